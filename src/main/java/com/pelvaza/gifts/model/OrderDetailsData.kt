package com.pelvaza.gifts.model

import com.google.gson.annotations.SerializedName

/**
 * One order (order-detail). deliveredStatus is "0" confirmed, "1" delivered, "2" cancelled;
 * paymentType and deliveryType name the ways of payment and delivery.
 */
data class OrderDetailsData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("product_order_id")
    val productOrderId: String? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("delivered_status")
    val deliveredStatus: String? = null,

    @SerializedName("delivered_status_string")
    val deliveredStatusString: String? = null,

    @SerializedName("product")
    val product: ArrayList<ProductItem>? = null,

    @SerializedName("tax")
    val tax: ArrayList<TaxItem>? = null,

    @SerializedName("sub_total")
    val subTotal: String? = null,

    @SerializedName("coupon_info")
    val couponInfo: CouponData? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("billing_information")
    val billingInformation: BillingInformation? = null,

    @SerializedName("delivery_information")
    val deliveryInformation: DeliveryInformation? = null,

    @SerializedName("payment_type")
    val paymentType: String? = null,

    @SerializedName("delivery_type")
    val deliveryType: String? = null,

    @SerializedName("message")
    val message: String? = null
)
