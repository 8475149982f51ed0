package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Shared by many small calls. count (cart lines) is top level and comes with every cart-qty reply.
 */
data class CommonModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("data")
    val data: CommonData? = null
)
