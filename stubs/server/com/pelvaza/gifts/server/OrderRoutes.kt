// Part of the replacement of the app's backend (stubs/server): a signed-in user's orders after the
// checkout placed them (Store.orders): the history and the detail of one order, cancelling it while
// it is confirmed, returning a product once it is delivered, the returned products, and the loyalty
// program with the points the orders earn. Delivering is the shop's part: Order.deliver below.
package com.pelvaza.gifts.server

val orderRoutes: Map<String, Route> = mapOf(
    "order-list" to signedIn(::orderList),
    "order-detail" to signedIn(::orderDetail),
    "order-status-change" to signedIn(::orderStatusChange),
    "product-return" to signedIn(::productReturn),
    "return-order-list" to signedIn(::returnOrderList),
    "loyality-program-json" to ::loyaltyProgram,
    "loyality-reward" to signedIn(::loyaltyReward),
)

/**
 * The shop marks a confirmed order delivered. No route of the app does this (the shop's own tools
 * are not part of it), so whoever plays the shop calls it, as the tests do. False if the order is
 * not confirmed.
 */
fun Order.deliver(): Boolean {
    if (status != "confirmed") return false
    status = "delivered"
    return true
}

/** The user's orders, newest first. */
private fun User.orders(call: Call): List<Order> = call.server.store.orders.filter { it.userId == id }.reversed()

/** The user's order of the body's order_id. */
private fun User.order(call: Call): Order? = orders(call).firstOrNull { it.id.toString() == call.param("order_id") }

/** Points the order earns; a cancelled order earns none. */
private fun Order.points(): Int = if (status == "cancelled") 0 else rewardPoints

/** "Confirmed", "Delivered" or "Cancelled", with how many products came back, e.g. "Delivered, 1 of 2 returned". */
private fun Order.statusText(): String {
    val returned = lines.count { it.returnStatus == "1" }
    return status.replaceFirstChar { it.uppercase() } + if (returned > 0) ", $returned of ${lines.size} returned" else ""
}

fun orderList(call: Call, user: User): Reply = ok("Orders.", paged(user.orders(call).map {
    linkedMapOf(
        "id" to it.id,
        "product_order_id" to it.number,
        "date" to it.date,
        "amount" to it.finalPrice,
        "delivered_status_string" to it.statusText(),
        "reward_points" to it.points().toString(),
    )
}, call.page))

/** One order as it was placed; delivered_status is "0" confirmed, "1" delivered, "2" cancelled. */
fun orderDetail(call: Call, user: User): Reply {
    val order = user.order(call) ?: return refused("Order not found.")
    return ok("Order detail.", linkedMapOf(
        "id" to order.id,
        "product_order_id" to order.number,
        "date" to order.date,
        "delivered_status" to when (order.status) { "delivered" -> "1"; "cancelled" -> "2"; else -> "0" },
        "delivered_status_string" to order.statusText(),
        "product" to order.lines.map { it.json() },
        "tax" to order.taxes,
        "sub_total" to order.subTotal,
        "coupon_info" to order.coupon,
        "final_price" to order.finalPrice,
        "billing_information" to order.billing.json(),
        "delivery_information" to order.delivery.json(),
        "payment_type" to order.payment.nameString,
        "delivery_type" to order.deliveryMethod.name,
    ))
}

/** order_status "cancel": a confirmed order is cancelled and its quantities go back to stock. */
fun orderStatusChange(call: Call, user: User): Reply {
    val order = user.order(call) ?: return refused("Order not found.")
    if (call.param("order_status") != "cancel") return refused("An order can only be cancelled here.")
    if (order.status != "confirmed") return refused("Order #${order.number} is ${order.status} and can no longer be cancelled.")
    order.status = "cancelled"
    order.lines.forEach { line ->
        call.server.data.cartItem(line.productId.toString(), line.variantId.toString())?.let { it.variant.stock += line.qty }
    }
    val message = "Order #${order.number} is cancelled."
    return ok(message, mapOf("message" to message))
}

/** Returns the line of product_id and variant_id of a delivered order, once. */
fun productReturn(call: Call, user: User): Reply {
    val order = user.order(call) ?: return refused("Order not found.")
    val line = order.lines.firstOrNull {
        it.productId.toString() == call.param("product_id") && it.variantId.toString() == call.param("variant_id")
    } ?: return refused("This product is not in order #${order.number}.")
    if (order.status != "delivered") return refused("Only products of a delivered order can be returned.")
    if (line.returnStatus == "1") return refused("${line.name} is returned already.")
    line.returnStatus = "1"
    val message = "${line.name} (${line.variantName}) is returned."
    return ok(message, mapOf("message" to message))
}

/** The user's returned products (ProductItem with their order's number and date), newest order first. */
fun returnOrderList(call: Call, user: User): Reply = ok("Returns.", paged(user.orders(call).flatMap { order ->
    order.lines.filter { it.returnStatus == "1" }.map {
        it.json() + mapOf("order_id" to order.id, "product_order_id" to order.number, "date" to order.date)
    }
}, call.page))

/** The program's texts of the data file. */
fun loyaltyProgram(call: Call): Reply {
    val texts = call.server.data.loyaltyProgram
        ?: return refused("There is no loyalty program.", mapOf("loyality_program" to mapOf("message" to "There is no loyalty program.")))
    return ok("Loyalty program.", mapOf("loyality_program" to texts))
}

/** The user's points: those of all their orders but the cancelled ones. */
fun loyaltyReward(call: Call, user: User): Reply =
    ok("Reward points.", mapOf("point" to user.orders(call).sumOf { it.points() }.toString()))
