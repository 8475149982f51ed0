/*
 * Header banner image and title text, read from hyphenated keys only, with no underscore
 * alternates.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class ProductsHeaderBanners(

    @SerializedName("products-header-banner")
    val productsHeaderBanner: String? = null,

    @SerializedName("products-header-banner-title-text")
    val productsHeaderBannerTitleText: String? = null
)
