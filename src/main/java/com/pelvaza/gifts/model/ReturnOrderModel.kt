/*
 * Reply envelope of a paged list of ProductItem order lines, each with its return status.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class ReturnOrderModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: PagedData<ProductItem>? = null
)
