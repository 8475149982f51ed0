package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * name is the machine key ("stripe" selects Stripe), nameString the label. status "off" hides the method.
 */
data class PaymentData(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("name_string")
    val nameString: String? = null,

    @SerializedName("detail")
    val detail: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("stripe_publishable_key")
    val stripePublishableKey: String? = null,

    @SerializedName("status")
    val status: String? = null,

    var isSelect: Boolean? = null
)
