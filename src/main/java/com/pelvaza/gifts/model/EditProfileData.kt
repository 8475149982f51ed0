/*
 * Extra wrapper level: the user sits at data.data as RegisterData.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class EditProfileData(

    @SerializedName("data")
    val data: RegisterData? = null
)
