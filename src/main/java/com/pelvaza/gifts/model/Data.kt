package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Message-only payload (forgot password, address calls, image upload).
 */
data class Data(

    @SerializedName("message")
    val message: String? = null
)
