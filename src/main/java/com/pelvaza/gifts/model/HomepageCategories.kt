/*
 * Holds one title string that Gson reads from a hyphenated JSON key.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class HomepageCategories(
    @SerializedName("homepage-categories-title-text")
    val homepageCategoriesTitleText: String? = null
)
