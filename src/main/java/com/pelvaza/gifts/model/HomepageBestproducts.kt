/*
 * Holds a section's title and button text, which Gson fills from the hyphenated JSON keys below.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class HomepageBestproducts(
    @SerializedName("homepage-bestproducts-title-text")
    val homepageBestproductsTitleText: String? = null,
    @SerializedName("homepage-bestproducts-btn-text")
    val homepageBestproductsBtnText: String? = null
)
