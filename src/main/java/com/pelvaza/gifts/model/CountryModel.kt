package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Elements are nullable because the screen keeps an ArrayList<CountryDataItem?>.
 */
data class CountryModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: ArrayList<CountryDataItem?>? = null
)
