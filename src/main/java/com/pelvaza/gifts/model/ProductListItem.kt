package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Cart line: the guest cart (Gson JSON in prefs) and the server's cart and confirm lines share these keys.
 * The guest cart builders pass the first eleven arguments in this order.
 */
data class ProductListItem(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("variant_id")
    val variantId: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("discount_price")
    val discountPrice: String? = null,

    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("qty")
    var qty: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("extra_coins_status")
    val extraCoinsStatus: String? = null,

    @SerializedName("extra_coins_quantity")
    val extraCoinsQuantity: String? = null,

    @SerializedName("variant_name")
    val variantName: String? = null,

    @SerializedName("original_price")
    val originalPrice: String? = null
)
