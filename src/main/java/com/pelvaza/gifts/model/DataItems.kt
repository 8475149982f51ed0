package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * expand is local state and is never null.
 */
data class DataItems(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    var expand: Boolean = false
)
