/*
 * Holds homepage header content that Gson maps from hyphenated JSON keys: a list of background
 * image strings plus heading, sub, title and button text.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A key missing from the JSON leaves its property at the null default.
 */
data class HomepageHeader(
    @SerializedName("homepage-header-bg-img")
    val homepageHeaderBgImg: ArrayList<String>? = null,
    @SerializedName("homepage-header-heading")
    val homepageHeaderHeading: String? = null,
    @SerializedName("homepage-header-sub-text")
    val homepageHeaderSubText: String? = null,
    @SerializedName("homepage-header-title-text")
    val homepageHeaderTitleText: String? = null,
    @SerializedName("homepage-header-btn-text")
    val homepageHeaderBtnText: String? = null
)
