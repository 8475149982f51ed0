// Part of the replacement of the app's backend (stubs/server): its in-memory state, the users with
// their bearer tokens, wishlists, server-side carts, addresses and uploaded profile images, the
// reviews, password-reset codes and the orders. Nothing is written to disk.
package com.pelvaza.gifts.server

import java.util.UUID

class User(val id: Int, var email: String) {
    /** Ids of the wishlisted products. */
    val wishlist = mutableSetOf<Int>()
    val cart = mutableListOf<CartLine>()

    // Account fields (AccountRoutes.kt, ProfileRoutes.kt). A user made by addUser(email) alone has
    // no password and empty names, mobile and image.
    /** Null for an account made through Google or Facebook that never set one. */
    var password: String? = null
    var firstName = ""
    var lastName = ""
    var mobile = ""
    /** Profile image path, relative to the server's root ("" for none). */
    var image = ""
    /** The device's push (FCM) token sent with the last sign-up or login. */
    var pushToken = ""
    var googleId: String? = null
    var facebookId: String? = null

    val name: String get() = "$firstName $lastName".trim()

    /** The saved addresses, in the order they were added (account tab). */
    val addresses = mutableListOf<Address>()
}

class Address(
    val id: Int,
    var title: String,
    var address: String,
    var countryId: Int,
    var stateId: Int,
    var city: String,
    var postcode: String,
    var isDefault: Boolean,
)

/** An uploaded file, kept in memory and served back at images/<name>. */
class StoredImage(val contentType: String, val bytes: ByteArray)

class CartLine(val productId: Int, val variantId: Int, var qty: Int)

class Store {
    val users = mutableListOf<User>()
    private val tokens = HashMap<String, User>()

    fun addUser(email: String): User = User(users.size + 1, email).also { users.add(it) }

    fun issueToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    fun userByToken(token: String?): User? = token?.let { tokens[it] }

    // Account tab: sessions end, addresses and uploads get ids, uploaded images are kept
    // by name.
    fun revokeToken(token: String?) {
        tokens.remove(token)
    }

    private var lastId = 0

    fun nextId(): Int = ++lastId

    val images = HashMap<String, StoredImage>()

    // Accounts: password reset. The code sent for each user id (written to the server's log), and
    // the users whose code was verified and who may now save a new password.
    val resetCodes = HashMap<Int, String>()
    val verifiedResets = mutableSetOf<Int>()

    fun userByEmail(email: String?): User? = email?.trim()?.ifEmpty { null }?.let { e -> users.firstOrNull { it.email.equals(e, ignoreCase = true) } }

    // Product detail: the reviews written through product-rating, and the
    // back-in-stock requests of notify_user as (user id, product id).
    val reviews = mutableListOf<Review>()
    val stockNotices = mutableSetOf<Pair<Int, Int>>()

    // Checkout (CheckoutRoutes.kt): the orders placed, signed in or as a guest, oldest first, and
    // the client secrets handed to the payment sheet.
    val orders = mutableListOf<Order>()
    val paymentIntents = mutableListOf<PaymentIntent>()
}

/**
 * A placed order: its lines, taxes, coupon and totals as priced when it was placed, the billing
 * and delivery addresses, and the ways of payment and delivery.
 */
class Order(
    val id: Int,
    /** The order number, shown after "#". */
    val number: String,
    /** "yyyy-MM-dd HH:mm:ss". */
    val date: String,
    /** The signed-in user's id, or null for a guest's order. */
    val userId: Int?,
    /** The user's or the guest's email. */
    val email: String,
    val lines: List<OrderLine>,
    /** The TaxItem list (CartTotals.taxInfo). */
    val taxes: List<Map<String, Any?>>,
    /** The CouponData (CartTotals.couponInfo), null without a coupon. */
    val coupon: Map<String, Any?>?,
    val subTotal: String,
    val finalPrice: String,
    val billing: OrderAddress,
    val delivery: OrderAddress,
    val payment: PaymentMethod,
    val paymentComment: String,
    val deliveryMethod: DeliveryMethod,
    val deliveryComment: String,
    /** Loyalty points the order earns: one per whole unit of its final price. */
    val rewardPoints: Int,
) {
    /** "confirmed", then "delivered" or "cancelled". */
    var status = "confirmed"
}

/** A line of an order; price is the line total (unit price times qty), as in the cart. */
class OrderLine(
    val productId: Int,
    val variantId: Int,
    val name: String,
    val variantName: String,
    val image: String,
    val unitPrice: String,
    val qty: Int,
    val price: String,
) {
    /** "1" once the line is returned, else "0". */
    var returnStatus = "0"

    /** The line as the app reads it (ProductItem). */
    fun json(): Map<String, Any?> = linkedMapOf(
        "product_id" to productId.toString(),
        "variant_id" to variantId.toString(),
        "name" to name,
        "variant_name" to variantName,
        "image" to image,
        "qty" to qty,
        "final_price" to price,
        "return_status" to returnStatus,
    )
}

/** A billing or delivery address of an order; state and country by id and by name. */
class OrderAddress(
    val name: String,
    val company: String,
    val address: String,
    val city: String,
    val postcode: String,
    val countryId: Int,
    val country: String,
    val stateId: Int,
    val state: String,
    val phone: String,
    val email: String,
) {
    /** The address as the app reads it (BillingInformation). */
    fun json(): Map<String, Any?> = linkedMapOf(
        "name" to name,
        "address" to address,
        "city" to city,
        "state" to state,
        "country" to country,
        "postecode" to postcode,
        "phone" to phone,
        "email" to email,
    )
}

/** A client secret the payment sheet was given, for an amount in cents. */
class PaymentIntent(val clientSecret: String, val amount: Long, val currency: String)
