package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * State and country are names, not ids.
 */
data class DeliveryInformation(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("postecode")
    val postecode: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("email")
    val email: String? = null
)
