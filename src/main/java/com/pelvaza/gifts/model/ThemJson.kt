/*
 * Maps a theme JSON object, whose hyphenated keys name homepage sections, onto nested section
 * objects through Gson.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class ThemJson(

    @SerializedName("homepage-header")
    val homepageHeader: HomepageHeader? = null,

    @SerializedName("homepage-bestproducts")
    val homepageBestproducts: HomepageBestproducts? = null,

    @SerializedName("homepage-review")
    val homepageReview: HomepageReview? = null,

    @SerializedName("homepage-newsletter")
    val homepageNewsletter: HomepageNewsletter? = null,

    @SerializedName("homepage-products")
    val homepageProducts: HomepageProducts? = null,

    @SerializedName("homepage-categories")
    val homepageCategories: HomepageCategories? = null
)
