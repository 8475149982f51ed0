/*
 * Carries payment, image and base URLs that Gson reads from snake_case keys; a missing key leaves
 * null.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class UrlData(

    @SerializedName("payment_url")
    val paymentUrl: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("base_url")
    val baseUrl: String? = null
)
