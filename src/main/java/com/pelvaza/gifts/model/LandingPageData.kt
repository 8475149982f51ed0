/*
 * Top-level response that holds a message and a nested ThemJson read from "them_json".
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class LandingPageData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("them_json")
    val themJson: ThemJson? = null
)
