/*
 * Reply envelope whose data reuses the CartListData cart shape rather than a tax-specific type.
 */
package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

data class TaxGuestResponse(

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: CartListData? = null
)
