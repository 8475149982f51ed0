package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * The title must contain "#" followed by the order number; the success screen splits on it.
 */
data class OrderComplate(

    @SerializedName(value = "order_complate_title", alternate = ["order-complate-title"])
    val orderComplateTitle: String? = null,

    @SerializedName(value = "order_complate_description", alternate = ["order-complate-description"])
    val orderComplateDescription: String? = null
)
