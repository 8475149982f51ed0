package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * paymnet and delivery are image paths.
 */
data class ConfirmOrderData(

    @SerializedName("product")
    val product: ArrayList<ProductListItem>? = null,

    @SerializedName("tax")
    val tax: ArrayList<TaxItem>? = null,

    @SerializedName("subtotal")
    val subtotal: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("coupon_info")
    val couponInfo: CouponData? = null,

    @SerializedName("billing_information")
    val billingInformation: BillingInformation? = null,

    @SerializedName("delivery_information")
    val deliveryInformation: DeliveryInformation? = null,

    @SerializedName("paymnet")
    val paymnet: String? = null,

    @SerializedName("delivery")
    val delivery: String? = null,

    @SerializedName("message")
    val message: String? = null
)
