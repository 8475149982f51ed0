/*
 * Payload of a product detail reply: the product's info plus its variant, image and review lists.
 * A list is null when its key is missing.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class ProductDetailData(

    @SerializedName("product_info")
    val productInfo: ProductInfo? = null,

    @SerializedName("variant")
    val variant: ArrayList<VariantItem>? = null,

    @SerializedName("product_image")
    val productImage: ArrayList<ProductImageItem>? = null,

    @SerializedName("product_review")
    val productReview: ArrayList<ProductReview>? = null
)
