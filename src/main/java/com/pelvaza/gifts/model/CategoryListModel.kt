/*
 * Gson target for a category list reply that carries max_price as a string next to a list of
 * CategorylistData.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class CategoryListModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("max_price")
    val maxPrice: String? = null,

    @SerializedName("data")
    val data: ArrayList<CategorylistData>? = null
)
