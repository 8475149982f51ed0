/*
 * One review in ProductDetailData: reviewer image and name, title, text, and a rating parsed as
 * Double so fractional values survive.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class ProductReview(

    @SerializedName("user_image")
    val userImage: String? = null,

    @SerializedName("user_name")
    val userName: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("review")
    val review: String? = null,

    @SerializedName("rating")
    val rating: Double? = null
)
