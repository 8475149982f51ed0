package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * Every field must stay null by default: serialising to {} means "no coupon".
 */
data class CouponData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("coupon_discount_type")
    val couponDiscountType: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("coupon_discount_amount")
    val couponDiscountAmount: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("discount_string")
    val discountString: String? = null,

    @SerializedName("discount_string2")
    val discountString2: String? = null
)
