package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Guest billing JSON kept in prefs and sent with the guest order. Country and state are ids; *Name fields are for display.
 */
data class BillingDetailsAddress(

    @SerializedName("firstname")
    val firstname: String? = null,

    @SerializedName("lastname")
    val lastname: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("billing_user_telephone")
    val billing_user_telephone: String? = null,

    @SerializedName("billing_company_name")
    val billing_company_name: String? = null,

    @SerializedName("billing_address")
    val billing_address: String? = null,

    @SerializedName("billing_city")
    val billing_city: String? = null,

    @SerializedName("billing_postecode")
    val billing_postecode: String? = null,

    @SerializedName("billing_country")
    val billing_country: String? = null,

    @SerializedName("billing_state")
    val billing_state: String? = null,

    @SerializedName("billing_country_name")
    val billingCountryName: String? = null,

    @SerializedName("billing_state_name")
    val billingStateName: String? = null,

    @SerializedName("delivery_address")
    val delivery_address: String? = null,

    @SerializedName("delivery_city")
    val delivery_city: String? = null,

    @SerializedName("delivery_postcode")
    val delivery_postcode: String? = null,

    @SerializedName("delivery_country")
    val delivery_country: String? = null,

    @SerializedName("delivery_state")
    val delivery_state: String? = null,

    @SerializedName("delivery_country_name")
    val deliveryCountryName: String? = null,

    @SerializedName("delivery_state_name")
    val deliveryStateName: String? = null
)
