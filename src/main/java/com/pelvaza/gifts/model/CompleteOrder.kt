/*
 * Wraps the order-complete texts; Gson reads the key order_complate or order-complate.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class CompleteOrder(

    @SerializedName(value = "order_complate", alternate = ["order-complate"])
    val orderComplate: OrderComplate? = null
)
