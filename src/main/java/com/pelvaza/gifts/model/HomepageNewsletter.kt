/*
 * Holds the newsletter section's sub text, description and title, each read by Gson from its
 * hyphenated key and null when that key is absent.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class HomepageNewsletter(
    @SerializedName("homepage-newsletter-sub-text")
    val homepageNewsletterSubText: String? = null,
    @SerializedName("homepage-newsletter-description")
    val homepageNewsletterDescription: String? = null,
    @SerializedName("homepage-newsletter-title-text")
    val homepageNewsletterTitleText: String? = null
)
