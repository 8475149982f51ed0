package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class RelatedProductDataItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("default_variant_id")
    val defaultVariantId: Int? = null,

    @SerializedName("in_whishlist")
    var inWhishlist: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("cover_image_path")
    val coverImagePath: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("original_price")
    val originalPrice: String? = null,

    @SerializedName("discount_price")
    val discountPrice: String? = null,

    @SerializedName("tag_api")
    val tagApi: String? = null,

    @SerializedName("message")
    val message: String? = null
)
