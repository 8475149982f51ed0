// Part of the replacement of the app's backend (stubs/server): its in-memory state, the users with
// their bearer tokens, wishlists, server-side carts, addresses and uploaded profile images. Nothing
// is written to disk.
package com.pelvaza.gifts.server

import java.util.UUID

class User(val id: Int, var email: String) {
    /** Ids of the wishlisted products. */
    val wishlist = mutableSetOf<Int>()
    val cart = mutableListOf<CartLine>()

    // Account fields the account tab shows and edits (issue 11), named after their wire keys.
    var firstName: String = ""
    var lastName: String = ""
    var mobile: String = ""
    var password: String = ""
    /** The uploaded profile image, as a path relative to the server root; "" for none. */
    var image: String = ""
    /** The saved addresses, in the order they were added. */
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

    // Account tab (issue 11): sessions end, addresses and uploads get ids, uploaded images are kept
    // by name.
    fun revokeToken(token: String?) {
        tokens.remove(token)
    }

    private var lastId = 0

    fun nextId(): Int = ++lastId

    val images = HashMap<String, StoredImage>()
}
