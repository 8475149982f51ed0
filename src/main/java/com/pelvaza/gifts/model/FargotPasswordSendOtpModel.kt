package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Shared by send-otp, verify-otp and save. On failure the text is in data.message.
 */
data class FargotPasswordSendOtpModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: Data? = null
)
