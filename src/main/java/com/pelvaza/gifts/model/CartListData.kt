package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * A cart's lines and totals: cart-list fills all of it (line prices are line totals), tax-guest
 * everything but the lines. couponInfo is null without a valid coupon.
 */
data class CartListData(

    @SerializedName("product_list")
    val productList: ArrayList<ProductListItem>? = null,

    @SerializedName("tax_info")
    val taxInfo: ArrayList<TaxItem>? = null,

    @SerializedName("sub_total")
    val subTotal: String? = null,

    @SerializedName("coupon_info")
    val couponInfo: CouponData? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null
)
