package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * defaultAddress "1" marks the default address. isSelect is local selection state.
 */
data class AddressListData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("company_name")
    val companyName: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("postcode")
    val postcode: String? = null,

    @SerializedName("country_id")
    val countryId: Int? = null,

    @SerializedName("state_id")
    val stateId: Int? = null,

    @SerializedName("country_name")
    val countryName: String? = null,

    @SerializedName("state_name")
    val stateName: String? = null,

    @SerializedName("default_address")
    val defaultAddress: String? = null,

    var isSelect: Boolean? = null
)
