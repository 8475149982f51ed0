/*
 * Holds the review section's title, heading and sub text, each bound by Gson to its hyphenated key
 * and left null when absent.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class HomepageReview(
    @SerializedName("homepage-review-title-text")
    val homepageReviewTitleText: String? = null,
    @SerializedName("homepage-review-heading")
    val homepageReviewHeading: String? = null,
    @SerializedName("homepage-review-sub-text")
    val homepageReviewSubText: String? = null
)
