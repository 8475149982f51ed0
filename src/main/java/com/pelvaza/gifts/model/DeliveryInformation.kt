package com.pelvaza.gifts.model

/**
 * The delivery address of an order has the same fields as its billing address.
 */
typealias DeliveryInformation = BillingInformation
