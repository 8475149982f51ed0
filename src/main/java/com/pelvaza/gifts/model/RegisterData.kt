package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user. image is a path relative to the payment URL.
 */
data class RegisterData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("token_type")
    val tokenType: String? = null,

    @SerializedName("message")
    val message: String? = null
)
