// Part of the replacement of the app's backend (stubs/server): the routes of the product detail
// screen (the product, its variants' prices and stock, related products, notify me, reviews) and
// of the wishlist.
package com.pelvaza.gifts.server

import java.math.BigDecimal
import java.math.RoundingMode

val productRoutes: Map<String, Route> = mapOf(
    "product-detail-guest" to { call -> productDetail(call, null) },
    "product-detail" to signedIn(::productDetail),
    "check-variant-stock" to ::variantStock,
    "releted-product-guest" to { call -> relatedProducts(call, null) },
    "releted-product" to signedIn(::relatedProducts),
    "notify_user" to signedIn(::notifyUser),
    "product-rating" to signedIn(::rateProduct),
    "wishlist" to signedIn(::wishlist),
    "wishlist-list" to signedIn(::wishlistList),
)

/** The product whose id the body gives under [key]. */
private fun Call.product(key: String): Product? =
    param(key)?.toIntOrNull()?.let { id -> server.data.products.firstOrNull { it.id == id } }

/** The reviews of [product]: the data file's, then those written since the server started. */
fun reviewsOf(server: StubServer, product: Product): List<Review> =
    (server.data.reviews.orEmpty() + server.store.reviews).filter { it.productId == product.id }

/** The mean of the product's review ratings to one decimal, 0 without reviews. */
fun averageRating(server: StubServer, product: Product): Double {
    val ratings = reviewsOf(server, product).map { it.rating }
    return if (ratings.isEmpty()) 0.0 else BigDecimal(ratings.average()).setScale(1, RoundingMode.HALF_UP).toDouble()
}

/**
 * The product with its default variant's prices and stock, its choices, images, reviews and
 * texts. is_review is 0 only for a signed-in user who has not reviewed it yet.
 */
fun productDetail(call: Call, user: User?): Reply {
    val product = call.product("id") ?: return refused("Product not found.")
    val variant = product.defaultVariant
    val attributes = product.attributes.orEmpty()
    val reviews = reviewsOf(call.server, product)
    val descriptions = listOfNotNull(product.description?.let { DetailText("Description", it) }) +
        call.server.data.detailTexts.orEmpty()
    val info = linkedMapOf(
        "id" to product.id,
        "name" to product.name,
        "cover_image_path" to product.coverImagePath,
        "in_whishlist" to (user?.wishlist?.contains(product.id) == true),
        "tag_api" to product.tag,
        "final_price" to variant.finalPrice,
        "original_price" to variant.originalPrice,
        "discount_price" to variant.discountPrice,
        "default_variant_id" to product.defaultVariantId,
        "variant_name" to if (attributes.isEmpty()) "" else variant.name,
        "average_rating" to averageRating(call.server, product),
        "retuen_text" to call.server.data.returnText.orEmpty(),
        "is_review" to if (user != null && reviews.none { it.userId == user.id }) 0 else 1,
        "product_stock" to variant.stock,
        "other_description_array" to descriptions.map { mapOf("title" to it.title, "description" to it.description) },
    )
    val images = call.server.data.gallery?.get(product.id.toString()) ?: listOf(product.coverImagePath)
    return ok("Product detail.", linkedMapOf(
        "product_info" to info,
        "variant" to attributes.map { mapOf("name" to it.name, "type" to it.type, "value" to it.value) },
        "product_image" to images.map { mapOf("image_path" to it) },
        "product_review" to reviews.map {
            mapOf(
                "user_image" to it.userImage.orEmpty(),
                "user_name" to it.userName,
                "title" to it.title,
                "review" to it.review,
                "rating" to it.rating,
            )
        },
    ))
}

/**
 * The variant named by variant_sku, the chosen values in quotes joined by "-" (e.g. "Large"):
 * matched by name, else the first whose name starts with it, else the default variant.
 */
fun variantStock(call: Call): Reply {
    val product = call.product("product_id") ?: return refused("Product not found.")
    val sku = call.param("variant_sku")?.replace("\"", "")?.trim().orEmpty()
    val variant = product.variants.firstOrNull { it.name.equals(sku, ignoreCase = true) }
        ?: product.variants.firstOrNull { sku.isNotEmpty() && it.name.startsWith(sku, ignoreCase = true) }
        ?: product.defaultVariant
    return ok("Variant.", linkedMapOf(
        "id" to variant.id,
        "variant" to variant.name,
        "final_price" to variant.finalPrice,
        "original_price" to variant.originalPrice,
        "discount_price" to variant.discountPrice,
        "stock" to variant.stock,
    ))
}

/** The other products of the product's category, all on one page (the app sends no page). */
fun relatedProducts(call: Call, user: User?): Reply {
    val product = call.product("product_id") ?: return refused("Product not found.")
    val related = call.server.data.products
        .filter { it.categoryId == product.categoryId && it.id != product.id }
        .map { card(it, user) }
    return ok("Related products.", linkedMapOf(
        "current_page" to 1,
        "last_page" to 1,
        "per_page" to related.size,
        "total" to related.size,
        "from" to if (related.isEmpty()) null else 1,
        "to" to if (related.isEmpty()) null else related.size,
        "data" to related,
    ))
}

/** Records that the user wants to hear when the product is back in stock. */
fun notifyUser(call: Call, user: User): Reply {
    val product = call.product("product_id") ?: return refused("Product not found.")
    call.server.store.stockNotices.add(user.id to product.id)
    return ok("Notify me.", mapOf("message" to "We will let you know when ${product.name} is back in stock."))
}

/** Adds the user's review (one per user and product); the product's rating follows from its reviews. */
fun rateProduct(call: Call, user: User): Reply {
    val product = call.product("id") ?: return refused("Product not found.")
    val rating = call.param("rating_no")?.toIntOrNull()?.takeIf { it in 1..5 }
        ?: return refused("Choose from 1 to 5 stars.")
    val title = call.param("title")?.trim().orEmpty()
    val text = call.param("description")?.trim().orEmpty()
    if (title.isEmpty() || text.isEmpty()) return refused("Write a title and a review.")
    if (reviewsOf(call.server, product).any { it.userId == user.id }) {
        return refused("You have already reviewed ${product.name}.")
    }
    call.server.store.reviews.add(Review(product.id, user.id, user.name, "", title, text, rating))
    return ok("Review saved.", mapOf("message" to "Thank you for reviewing ${product.name}."))
}

/** wishlist_type "add" or "remove" of a product; both may be repeated. */
fun wishlist(call: Call, user: User): Reply {
    val product = call.product("product_id") ?: return refused("Product not found.")
    return when (call.param("wishlist_type")) {
        "add" -> {
            user.wishlist.add(product.id)
            ok("Wishlist.", mapOf("message" to "${product.name} is in your wishlist."))
        }
        "remove" -> {
            user.wishlist.remove(product.id)
            ok("Wishlist.", mapOf("message" to "${product.name} is no longer in your wishlist."))
        }
        else -> refused("The wishlist_type must be add or remove.")
    }
}

/** A page of the user's wishlist in the order added, each with the product's default variant. */
fun wishlistList(call: Call, user: User): Reply {
    val items = user.wishlist.mapNotNull { id -> call.server.data.products.firstOrNull { it.id == id } }.map {
        val variant = it.defaultVariant
        linkedMapOf(
            "id" to it.id,
            "product_id" to it.id,
            "variant_id" to variant.id,
            "product_name" to it.name,
            "variant_name" to if (it.attributes.isNullOrEmpty()) "" else variant.name,
            "final_price" to variant.finalPrice,
            "image" to it.coverImagePath,
        )
    }
    return ok("Wishlist.", paged(items, call.page))
}
