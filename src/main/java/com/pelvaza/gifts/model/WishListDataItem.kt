/*
 * One wish-list row as Gson reads it: each JSON key is mapped by @SerializedName, and every field
 * is nullable with a null default, so a missing key leaves null.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class WishListDataItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("product_id")
    val productId: Int? = null,

    @SerializedName("variant_id")
    val variantId: Int? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("variant_name")
    val variantName: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("image")
    val image: String? = null
)
