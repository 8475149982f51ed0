package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * chargesType "percentage" shows amount as a percentage. isSelect is local selection state.
 */
data class DeliveryData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("image_path")
    val imagePath: String? = null,

    @SerializedName("expeted_delivery")
    val expeted_delivery: String? = null,

    @SerializedName("charges_type")
    val chargesType: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    var isSelect: Boolean? = null
)
