/*
 * One summary row of the paged order history. Only id is numeric; the order number, date, amount,
 * status text and reward points are all strings as received.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class OrderListData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("product_order_id")
    val productOrderId: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("delivered_status_string")
    val deliveredStatusString: String? = null,

    @SerializedName("reward_points")
    val rewardPoints: String? = null,

    @SerializedName("message")
    val message: String? = null
)
