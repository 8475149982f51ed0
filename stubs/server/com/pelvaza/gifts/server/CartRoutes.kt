// Part of the replacement of the app's backend (stubs/server): the cart. A signed-in user's cart
// lives here (User.cart); a guest's lives on the device, so for it the server only prices the
// sub-total (tax-guest). Lines, stock, coupon discount, taxes and totals are computed by the
// functions below, one formula that the checkout routes reuse.
package com.pelvaza.gifts.server

import java.math.BigDecimal
import java.math.RoundingMode

val cartRoutes: Map<String, Route> = mapOf(
    "addtocart" to signedIn(::addToCart),
    "cart-qty" to signedIn(::cartQty),
    "cart-list" to signedIn(::cartList),
    "cart-check" to signedIn(::cartCheck),
    "apply-coupon" to ::applyCoupon,
    "tax-guest" to ::taxGuest,
)

/** Adds one line (qty, default 1) unless it is there already or the variant has too few left. */
fun addToCart(call: Call, user: User): Reply {
    val item = call.server.data.cartItem(call.param("product_id"), call.param("variant_id"))
        ?: return cartRefused("Product not found.", user)
    if (user.lineOf(item) != null) return cartRefused("Product already in cart.", user, "is_out_of_stock" to 0)
    val qty = call.param("qty")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    if (item.variant.stock < qty) return cartRefused(stockMessage(item), user, "is_out_of_stock" to 1)
    user.cart.add(CartLine(item.product.id, item.variant.id, qty))
    val message = "${item.product.name} has been added to your cart."
    return ok(message, mapOf("message" to message, "count" to user.cart.size))
}

/** quantity_type "increase" (within stock), "decrease" (a line at 0 goes) or "remove". */
fun cartQty(call: Call, user: User): Reply {
    val item = call.server.data.cartItem(call.param("product_id"), call.param("variant_id"))
    val line = item?.let { user.lineOf(it) } ?: return cartRefused("Product is not in the cart.", user)
    when (call.param("quantity_type")) {
        "increase" -> {
            if (line.qty + 1 > item.variant.stock) return cartRefused(stockMessage(item), user)
            line.qty += 1
        }
        "decrease" -> if (--line.qty < 1) user.cart.remove(line)
        "remove" -> user.cart.remove(line)
        else -> return cartRefused("Unknown quantity type.", user)
    }
    return ok("Cart updated.", mapOf("message" to "Cart updated."), "count" to user.cart.size)
}

/** The user's lines (final_price = line total) and totals, with the coupon of coupon_code if valid. */
fun cartList(call: Call, user: User): Reply {
    val data = call.server.data
    val items = data.cartItems(user)
    val totals = CartTotals(data, items.sumOf { it.total }, data.couponByCode(call.param("coupon_code")))
    return ok("Cart.", linkedMapOf<String, Any?>("product_list" to items.map { it.json() }) + totals.json(),
        "count" to user.cart.size)
}

/** Before checkout: the cart has lines and each is within its variant's stock. */
fun cartCheck(call: Call, user: User): Reply {
    val items = call.server.data.cartItems(user)
    if (items.isEmpty()) return failure(200, "Your cart is empty.")
    items.firstOrNull { it.qty > it.variant.stock }?.let { return failure(200, stockMessage(it)) }
    return ok("The cart is ready for checkout.", emptyMap<String, Any>())
}

/** The coupon's figures on the signed-in user's cart, or on a guest's sub_total. */
fun applyCoupon(call: Call): Reply {
    val data = call.server.data
    val code = call.param("coupon_code") ?: return failure(200, "Please enter a coupon code.")
    val coupon = data.couponByCode(code) ?: return failure(200, "The coupon code $code is not valid.")
    val user = call.user()
    val subTotal = if (user != null) data.cartItems(user).sumOf { it.total }
    else call.param("sub_total")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    return ok("Coupon applied.", CartTotals(data, subTotal, coupon).couponInfo())
}

/** A guest cart's taxes and totals from its sub_total, with the coupon of coupon_code if valid. */
fun taxGuest(call: Call): Reply {
    val data = call.server.data
    val subTotal = call.param("sub_total")?.toBigDecimalOrNull() ?: return failure(200, "The sub-total is missing.")
    return ok("Taxes.", CartTotals(data, subTotal, data.couponByCode(call.param("coupon_code"))).json())
}

/** Status 0 with the message where the cart callers read it (data.message) and the line count. */
private fun cartRefused(message: String, user: User, vararg data: Pair<String, Any?>): Reply = Reply(
    200,
    linkedMapOf("status" to 0, "message" to message, "data" to linkedMapOf("message" to message, *data),
        "count" to user.cart.size)
)

/** A line with its product and variant from the data file. */
class CartItem(val product: Product, val variant: Variant, val qty: Int) {
    val total: BigDecimal get() = BigDecimal(variant.finalPrice).multiply(BigDecimal(qty))

    /** The line as the app reads it (ProductListItem), final_price being the line total. */
    fun json(): Map<String, Any?> = linkedMapOf(
        "product_id" to product.id.toString(),
        "variant_id" to variant.id.toString(),
        "name" to product.name,
        "image" to product.coverImagePath,
        "variant_name" to variant.name,
        "qty" to qty,
        "final_price" to moneyText(total),
        "original_price" to variant.originalPrice,
        "discount_price" to variant.discountPrice,
    )
}

/** The line of [item]'s product and variant in the user's cart. */
fun User.lineOf(item: CartItem): CartLine? =
    cart.firstOrNull { it.productId == item.product.id && it.variantId == item.variant.id }

/** The product and variant the app names; no variant_id (or "0") means the default variant. */
fun ShopData.cartItem(productId: String?, variantId: String?, qty: Int = 1): CartItem? {
    val product = products.firstOrNull { it.id.toString() == productId } ?: return null
    val variant = if (variantId == null || variantId == "0") product.defaultVariant
    else product.variants.firstOrNull { it.id.toString() == variantId } ?: return null
    return CartItem(product, variant, qty)
}

/** The user's lines, priced from the data file. */
fun ShopData.cartItems(user: User): List<CartItem> =
    user.cart.mapNotNull { cartItem(it.productId.toString(), it.variantId.toString(), it.qty) }

/** The coupon of a code, in any letter case. */
fun ShopData.couponByCode(code: String?): Coupon? =
    coupons.orEmpty().firstOrNull { code != null && it.code.equals(code.trim(), ignoreCase = true) }

fun stockMessage(item: CartItem): String =
    if (item.variant.stock < 1) "${item.product.name} is out of stock."
    else "Only ${item.variant.stock} of ${item.product.name} are in stock."

/**
 * The one formula: the coupon takes its discount off the sub-total (a percentage of it, or a flat
 * sum up to it), each tax is a percentage of what is left or a flat sum (an empty cart pays none),
 * and the final price is what is left plus the taxes. Money is rounded to cents.
 */
class CartTotals(private val data: ShopData, val subTotal: BigDecimal, val coupon: Coupon?) {
    val discount: BigDecimal = when {
        coupon == null -> BigDecimal.ZERO
        coupon.type == "percentage" -> percent(subTotal, coupon.amount)
        else -> BigDecimal(coupon.amount).min(subTotal)
    }
    val taxable: BigDecimal = subTotal.subtract(discount)
    val taxes: List<Pair<Tax, BigDecimal>> = if (subTotal.signum() <= 0) emptyList() else data.taxes.orEmpty().map {
        it to if (it.type == "percentage") percent(taxable, it.amount) else BigDecimal(it.amount)
    }
    val finalPrice: BigDecimal = taxes.fold(taxable) { sum, tax -> sum.add(tax.second) }

    private val currency get() = data.currency["currency"].orEmpty()

    /** The TaxItem list. */
    fun taxInfo(): List<Map<String, Any?>> = taxes.map { (tax, price) ->
        linkedMapOf(
            "id" to tax.id.toString(),
            "tax_id" to tax.id,
            "tax_name" to tax.name,
            "tax_type" to tax.type,
            "tax_amount" to tax.amount,
            "tax_price" to moneyText(price),
            "tax_string" to if (tax.type == "percentage") "${tax.name} (${tax.amount}%)" else tax.name,
            "amountstring" to currency + moneyText(price),
        )
    }

    /** The CouponData, or null without a coupon; final_price is the sub-total less the discount. */
    fun couponInfo(): Map<String, Any?>? = coupon?.let {
        linkedMapOf(
            "id" to it.id,
            "name" to it.name,
            "code" to it.code,
            "coupon_discount_type" to it.type,
            "amount" to it.amount,
            "coupon_discount_amount" to moneyText(discount),
            "final_price" to moneyText(taxable),
            "discount_string" to (if (it.type == "percentage") "${it.amount}%" else currency + it.amount) + " off on all products",
            "discount_string2" to "-" + currency + moneyText(discount),
        )
    }

    /** The totals as the cart reads them. */
    fun json(): Map<String, Any?> = linkedMapOf(
        "tax_info" to taxInfo(),
        "sub_total" to moneyText(subTotal),
        "coupon_info" to couponInfo(),
        "final_price" to moneyText(finalPrice),
    )
}

private fun percent(of: BigDecimal, rate: String): BigDecimal =
    of.multiply(BigDecimal(rate)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)

/** Money as the app reads it: a plain decimal with cents, e.g. "25.00". */
fun moneyText(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()
