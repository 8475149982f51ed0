/*
 * Gson target for a cart reply with status, message, a top-level count, and CartListData holding
 * lines and totals.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class CartListModel(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("data")
    val data: CartListData? = null
)
