/*
 * Payload of OrderModel: the order-complete texts under complete_order, plus an optional message.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class OrderData(

    @SerializedName("complete_order")
    val completeOrder: CompleteOrder? = null,

    @SerializedName("message")
    val message: String? = null
)
