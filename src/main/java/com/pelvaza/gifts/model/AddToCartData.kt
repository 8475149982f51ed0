package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * isOutOFStock 1 means out of stock; any other failure means the line is already in the cart.
 */
data class AddToCartData(

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName(value = "is_out_of_stock", alternate = ["isOutOFStock"])
    val isOutOFStock: Int? = null
)
