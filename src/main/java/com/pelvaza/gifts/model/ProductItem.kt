package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * returnStatus "1" means the line was already returned.
 */
data class ProductItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("variant_name")
    val variantName: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("qty")
    val qty: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("return_status")
    val returnStatus: String? = null,

    // The line's product and variant, which a return names (order-detail).
    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("variant_id")
    val variantId: String? = null
)
