package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * is_review is 0 while the user has not reviewed the product.
 */
data class ProductInfo(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("cover_image_path")
    val coverImagePath: String? = null,

    @SerializedName("in_whishlist")
    val inWhishlist: Boolean? = null,

    @SerializedName("tag_api")
    val tagApi: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("original_price")
    val originalPrice: String? = null,

    @SerializedName("discount_price")
    val discountPrice: String? = null,

    @SerializedName("default_variant_id")
    val defaultVariantId: Int? = null,

    @SerializedName("variant_name")
    val variantName: String? = null,

    @SerializedName("average_rating")
    val averageRating: Double? = null,

    @SerializedName("retuen_text")
    val retuen_text: String? = null,

    @SerializedName("is_review")
    val is_review: Int? = null,

    @SerializedName("product_stock")
    val productStock: Int? = null,

    @SerializedName("other_description_array")
    val otherDescriptionArray: ArrayList<OtherDescriptionArrayItem>? = null
)
