// Part of the replacement of the app's backend (stubs/server): the routes the app calls at start
// and on its home tab (base URLs, links, currency, landing texts, categories, product rows).
package com.pelvaza.gifts.server

val catalogRoutes: Map<String, Route> = mapOf(
    "api" to ::api,
    "extra-url" to ::extraUrl,
    "currency" to ::currency,
    "landingpage" to ::landingPage,
    "category" to ::category,
    "categorys-product-guest" to { call -> categoryProducts(call, null) },
    "categorys-product" to signedIn(::categoryProducts),
    "bestseller-guest" to { call -> bestsellers(call, null) },
    "bestseller" to signedIn(::bestsellers),
)

/** The server's own URLs. The app appends "/" to base_url and payment_url, not to image_url. */
fun api(call: Call): Reply {
    val root = call.server.url
    return ok("Base URLs.", mapOf("base_url" to root + "api", "image_url" to root, "payment_url" to root.removeSuffix("/")))
}

fun extraUrl(call: Call): Reply = ok("Extra URLs.", call.server.data.links)

fun currency(call: Call): Reply = ok("Currency.", call.server.data.currency)

fun landingPage(call: Call): Reply =
    ok("Landing page.", mapOf("message" to "Landing page.", "them_json" to call.server.data.landing))

/** The main categories as a plain array. */
fun category(call: Call): Reply = ok("Categories.", call.server.data.categories.map {
    mapOf("maincategory_id" to it.id, "name" to it.name, "image_path" to it.imagePath)
})

/** A page of product cards of maincategory_id ("", "null" or "0" = all categories). */
fun categoryProducts(call: Call, user: User?): Reply {
    val categoryId = call.param("maincategory_id")?.takeUnless { it == "0" }
    val products = call.server.data.products.filter { categoryId == null || it.categoryId.toString() == categoryId }
    return ok("Products.", paged(products.map { card(it, user) }, call.page))
}

/** A page of the bestseller row, with the user's cart line count (0 for guests). */
fun bestsellers(call: Call, user: User?): Reply {
    val products = call.server.data.products.filter { it.bestseller != null }.sortedBy { it.bestseller }
    return ok("Bestsellers.", paged(products.map { card(it, user) }, call.page), "count" to (user?.cart?.size ?: 0))
}

/** The product card the app parses into FeaturedProductsSub, priced by the default variant. */
fun card(product: Product, user: User?): Map<String, Any?> {
    val variant = product.defaultVariant
    return mapOf(
        "id" to product.id,
        "name" to product.name,
        "cover_image_path" to product.coverImagePath,
        "final_price" to variant.finalPrice,
        "original_price" to variant.originalPrice,
        "discount_price" to variant.discountPrice,
        "tag_api" to product.tag,
        "in_whishlist" to (user?.wishlist?.contains(product.id) == true),
        "default_variant_id" to product.defaultVariantId,
        "variant_name" to variant.name,
    )
}
