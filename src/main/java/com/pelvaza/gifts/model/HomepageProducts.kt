/*
 * Carries the products section title, which Gson binds to a hyphenated key.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class HomepageProducts(
    @SerializedName("homepage-products-title-text")
    val homepageProductsTitleText: String? = null
)
