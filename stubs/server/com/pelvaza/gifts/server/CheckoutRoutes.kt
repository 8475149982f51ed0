// Part of the replacement of the app's backend (stubs/server): checkout. The ways of delivery and
// payment of the data file, the payment sheet's client secret, the review of a signed-in user's
// order (confirm-order) and the orders themselves (place-order, place-order-guest), priced by the
// cart's one formula (CartRoutes.kt) and kept in Store.orders.
package com.pelvaza.gifts.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

val checkoutRoutes: Map<String, Route> = mapOf(
    "delivery-list" to ::deliveryList,
    "payment-list" to ::paymentList,
    "payment-sheet" to ::paymentSheet,
    "confirm-order" to signedIn(::confirmOrder),
    "place-order" to signedIn(::placeOrder),
    "place-order-guest" to ::placeOrderGuest,
)

/** The ways of delivery, each with the date it would arrive if ordered today. */
fun deliveryList(call: Call): Reply = ok("Delivery methods.", call.server.data.deliveryMethods.orEmpty().map {
    linkedMapOf(
        "id" to it.id,
        "name" to it.name,
        "description" to it.description,
        "image_path" to it.imagePath,
        "expeted_delivery" to LocalDate.now().plusDays(it.days.toLong()).toString(),
        "charges_type" to it.chargesType,
        "amount" to it.amount,
    )
})

/** The ways of payment, those not offered ("off") too: the app leaves them out. */
fun paymentList(call: Call): Reply = ok("Payment methods.", call.server.data.paymentMethods.orEmpty())

/** A client secret for paying price (cents) in currency by card. */
fun paymentSheet(call: Call): Reply {
    val amount = call.param("price")?.toLongOrNull()?.takeIf { it > 0 } ?: return failure(200, "The price is missing.")
    val currency = call.param("currency") ?: return failure(200, "The currency is missing.")
    val intents = call.server.store.paymentIntents
    val intent = PaymentIntent("pi_${intents.size + 1}_secret_${amount}_${currency.lowercase()}", amount, currency)
    intents.add(intent)
    return Reply(200, linkedMapOf("status" to 1, "message" to "Payment sheet.", "client_secret" to intent.clientSecret))
}

/** The signed-in user's cart as it would be ordered: lines, taxes, coupon, totals, addresses and icons. */
fun confirmOrder(call: Call, user: User): Reply {
    val data = call.server.data
    val items = data.cartItems(user)
    val coupon = couponCode(call)?.let { data.couponByCode(it) ?: return refused("The coupon code $it is not valid.") }
    val totals = CartTotals(data, items.sumOf { it.total }, coupon)
    val info = call.json("billing_info")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    return ok("Order summary.", linkedMapOf(
        "product" to items.map { it.json() },
        "tax" to totals.taxInfo(),
        "subtotal" to moneyText(totals.subTotal),
        "final_price" to moneyText(totals.finalPrice),
        "coupon_info" to totals.couponInfo(),
        "billing_information" to address(data, info, "billing", user).json(),
        "delivery_information" to address(data, info, "delivery", user).json(),
        "paymnet" to data.paymentMethod(call.param("payment_type"))?.image,
        "delivery" to data.deliveryMethod(call.param("delivery_id"))?.imagePath,
    ))
}

/** Orders the signed-in user's cart, which is then empty. */
fun placeOrder(call: Call, user: User): Reply {
    val items = call.server.data.cartItems(user)
    if (items.isEmpty()) return refused("Your cart is empty.")
    return place(call, user, items)
}

/** Orders a guest's lines (product: product_id, variant_id, qty), priced here, not by the device. */
fun placeOrderGuest(call: Call): Reply {
    val lines = call.json("product")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
    if (lines.isEmpty()) return refused("Your cart is empty.")
    val items = lines.map { line ->
        val qty = line.text("qty")?.toIntOrNull()?.takeIf { it > 0 } ?: return refused("The quantity is missing.")
        call.server.data.cartItem(line.text("product_id"), line.text("variant_id"), qty) ?: return refused("Product not found.")
    }
    return place(call, null, items)
}

/**
 * Checks what is ordered (stock, coupon, addresses, ways of payment and delivery), then keeps the
 * order, takes its quantities from stock and empties a signed-in user's cart. The title names the
 * order number after "#", where the app splits it.
 */
private fun place(call: Call, user: User?, items: List<CartItem>): Reply {
    val data = call.server.data
    items.firstOrNull { it.qty > it.variant.stock }?.let { return refused(stockMessage(it)) }
    val coupon = couponCode(call)?.let { data.couponByCode(it) ?: return refused("The coupon code $it is not valid.") }
    val info = call.json("billing_info")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    val billing = address(data, info, "billing", user)
    val delivery = address(data, info, "delivery", user)
    if (billing.email.isEmpty()) return refused("Please enter your email address.")
    for ((address, kind) in listOf(billing to "billing", delivery to "delivery")) {
        if (address.address.isEmpty()) return refused("Please enter the $kind address.")
        if (address.country.isEmpty() || address.state.isEmpty()) return refused("Please choose the $kind country and region from the lists.")
    }
    val payment = data.paymentMethod(call.param("payment_type"))?.takeIf { it.status != "off" }
        ?: return refused("Please choose a way of payment.")
    val deliveryMethod = data.deliveryMethod(call.param("delivery_id")) ?: return refused("Please choose a way of delivery.")

    val totals = CartTotals(data, items.sumOf { it.total }, coupon)
    val orders = call.server.store.orders
    val id = orders.size + 1
    val order = Order(
        id = id,
        number = (1000 + id).toString(),
        date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
        userId = user?.id,
        email = billing.email,
        lines = items.map {
            OrderLine(it.product.id, it.variant.id, it.product.name, it.variant.name, it.product.coverImagePath,
                it.variant.finalPrice, it.qty, moneyText(it.total))
        },
        taxes = totals.taxInfo(),
        coupon = totals.couponInfo(),
        subTotal = moneyText(totals.subTotal),
        finalPrice = moneyText(totals.finalPrice),
        billing = billing,
        delivery = delivery,
        payment = payment,
        paymentComment = call.param("payment_comment").orEmpty(),
        deliveryMethod = deliveryMethod,
        deliveryComment = call.param("delivery_comment").orEmpty(),
        rewardPoints = totals.finalPrice.setScale(0, RoundingMode.DOWN).toInt(),
    )
    orders.add(order)
    items.forEach { it.variant.stock -= it.qty }
    user?.cart?.clear()
    val title = "Your order has been placed #${order.number}"
    val description = "Thank you for your order of ${currencyText(data, totals.finalPrice)}. " +
        "Its details go to ${order.email}; it is delivered by ${deliveryMethod.name.lowercase()}."
    return ok(title, mapOf("complete_order" to mapOf("order_complate" to
        mapOf("order_complate_title" to title, "order_complate_description" to description))))
}

/** The code of the order's coupon_info, null without one. */
private fun couponCode(call: Call): String? =
    call.json("coupon_info")?.takeIf { it.isJsonObject }?.asJsonObject?.text("coupon_code")

/**
 * The billing or delivery address ([kind]) of billing_info: the person's name, phone, email and
 * company are the same for both, and a signed-in user's account fills those the body leaves out;
 * state and country are named from their ids ("" for ids the data file does not hold).
 */
private fun address(data: ShopData, info: JsonObject, kind: String, user: User?): OrderAddress {
    val countryId = info.text("${kind}_country")?.toIntOrNull() ?: 0
    val stateId = info.text("${kind}_state")?.toIntOrNull() ?: 0
    val country = data.countries.orEmpty().firstOrNull { it.id == countryId }
    val name = listOfNotNull(info.text("firstname"), info.text("lastname")).joinToString(" ")
    return OrderAddress(
        name = name.ifEmpty { user?.name.orEmpty() },
        company = info.text("billing_company_name").orEmpty(),
        address = info.text("${kind}_address").orEmpty(),
        city = info.text("${kind}_city").orEmpty(),
        postcode = info.text(if (kind == "billing") "billing_postecode" else "delivery_postcode").orEmpty(),
        countryId = countryId,
        country = country?.name.orEmpty(),
        stateId = stateId,
        state = country?.states?.firstOrNull { it.id == stateId }?.name.orEmpty(),
        phone = info.text("billing_user_telephone") ?: user?.mobile.orEmpty(),
        email = info.text("email") ?: user?.email.orEmpty(),
    )
}

/** The way of payment of a payment_type, by its name or its label, in any letter case. */
fun ShopData.paymentMethod(type: String?): PaymentMethod? = paymentMethods.orEmpty()
    .firstOrNull { type != null && (it.name.equals(type, ignoreCase = true) || it.nameString.equals(type, ignoreCase = true)) }

fun ShopData.deliveryMethod(id: String?): DeliveryMethod? = deliveryMethods.orEmpty().firstOrNull { it.id.toString() == id }

/** A string value of a nested object; "" and "null" count as not given, as in Call.param. */
private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeUnless { it.isEmpty() || it == "null" }

private fun currencyText(data: ShopData, value: BigDecimal): String = data.currency["currency"].orEmpty() + moneyText(value)
