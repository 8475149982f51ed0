// Part of the replacement of the app's backend (stubs/server): its in-memory state, the users with
// their bearer tokens, wishlists and server-side carts. Nothing is written to disk.
package com.pelvaza.gifts.server

import java.util.UUID

class User(val id: Int, val email: String) {
    /** Ids of the wishlisted products. */
    val wishlist = mutableSetOf<Int>()
    val cart = mutableListOf<CartLine>()
}

class CartLine(val productId: Int, val variantId: Int, var qty: Int)

class Store {
    val users = mutableListOf<User>()
    private val tokens = HashMap<String, User>()

    fun addUser(email: String): User = User(users.size + 1, email).also { users.add(it) }

    fun issueToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    fun userByToken(token: String?): User? = token?.let { tokens[it] }

    // Product detail (issue 8): the reviews written through product-rating, and the
    // back-in-stock requests of notify_user as (user id, product id).
    val reviews = mutableListOf<Review>()
    val stockNotices = mutableSetOf<Pair<Int, Int>>()
}
