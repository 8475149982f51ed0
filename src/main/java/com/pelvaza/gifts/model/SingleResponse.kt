package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Error body of every call (and the success body of logout).
 */
data class SingleResponse(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null
)
