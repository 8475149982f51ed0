package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Body of confirm-order and place-order, filled field by field.
 */
data class ConfirmModel(

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("payment_type")
    var paymentType: String? = null,

    @SerializedName("payment_comment")
    var paymentComment: String? = null,

    @SerializedName("delivery_id")
    var deliveryId: Int? = null,

    @SerializedName("delivery_comment")
    var deliveryComment: String? = null,

    @SerializedName("coupon_info")
    var couponInfo: CouponInfoPost? = null,

    @SerializedName("billing_info")
    var billingInfo: BillingInfoPost? = null,

    @SerializedName("theme_id")
    var themeId: String? = null
)
