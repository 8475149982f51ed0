package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * data.message carries the new profile image path.
 */
data class EditProfileUpdateModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: Data? = null
)
