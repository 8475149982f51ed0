package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Guest order line; all values are strings.
 */
data class Product(

    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("qty")
    val qty: String? = null,

    @SerializedName("variant_id")
    val variantId: String? = null
)
