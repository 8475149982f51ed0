package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Shared shape of every paged data object. to is null on an empty page.
 */
data class PagedData<T>(

    @SerializedName("current_page")
    val currentPage: Int? = null,

    @SerializedName("last_page")
    val lastPage: Int? = null,

    @SerializedName("to")
    val to: Int? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("data")
    val data: ArrayList<T>? = null,

    @SerializedName("message")
    val message: String? = null
)
