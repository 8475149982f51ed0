package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Body of place-order-guest. Keys follow ConfirmModel (billing_info, coupon_info) where the meaning is the same.
 */
data class GuestRequest(

    @SerializedName(value = "billing_info", alternate = ["billing_data"])
    var billingData: BillingDetailsAddress? = null,

    @SerializedName(value = "coupon_info", alternate = ["coupon_data"])
    var couponData: CouponInfoPost? = null,

    @SerializedName("product")
    var product: ArrayList<Product>? = null,

    @SerializedName(value = "tax_info", alternate = ["tax_item"])
    var taxItem: ArrayList<TaxItem>? = null,

    @SerializedName("payment_type")
    var paymentType: String? = null,

    @SerializedName("payment_comment")
    var paymentComment: String? = null,

    @SerializedName("delivery_id")
    var deliveryId: String? = null,

    @SerializedName("delivery_comment")
    var deliveryComment: String? = null,

    @SerializedName("theme_id")
    var themeId: String? = null
)
