/*
 * Wraps the products-header-banner section of a theme JSON for Gson.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class ThemJsons(

    @SerializedName("products-header-banner")
    val productsHeaderBanner: ProductsHeaderBanners? = null
)
