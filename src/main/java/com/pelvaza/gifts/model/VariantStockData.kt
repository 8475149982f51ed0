package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * stock 0 turns the button into Notify me.
 */
data class VariantStockData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("variant")
    val variant: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("original_price")
    val originalPrice: String? = null,

    @SerializedName("discount_price")
    val discountPrice: String? = null,

    @SerializedName("stock")
    val stock: Int? = null
)
