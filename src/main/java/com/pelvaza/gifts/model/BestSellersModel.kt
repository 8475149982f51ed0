package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * count (cart lines of the token user) is top level.
 */
data class BestSellersModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("data")
    val data: PagedData<FeaturedProductsSub>? = null
)
