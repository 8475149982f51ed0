package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Only clientSecret is read. Stripe backends often spell it clientSecret, so both keys are accepted.
 */
data class PaymentSheetModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName(value = "client_secret", alternate = ["clientSecret"])
    val clientSecret: String? = null
)
