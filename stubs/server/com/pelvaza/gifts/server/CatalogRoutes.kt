// Part of the replacement of the app's backend (stubs/server): the routes the app calls at start
// and on its home tab (base URLs, links, currency, landing texts, categories, product rows), and
// those of browsing (category lists, the product banner, the side menu, search and filter).
package com.pelvaza.gifts.server

import java.math.BigDecimal
import java.math.RoundingMode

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
    "home-categoty" to ::homeCategories,
    "product_banner" to ::productBanner,
    "navigation" to ::navigation,
    "category-list" to ::categoryList,
    "search-guest" to { call -> search(call, null) },
    "search" to signedIn(::search),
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

/**
 * A page of product cards of maincategory_id ("", "null" or "0" = all categories), narrowed to
 * the products of subcategory_id when one is given (not "0").
 */
fun categoryProducts(call: Call, user: User?): Reply {
    val categoryId = call.param("maincategory_id")?.takeUnless { it == "0" }
    val inSubcategory = call.param("subcategory_id")?.takeUnless { it == "0" }?.let { id ->
        call.server.data.subcategories.orEmpty().filter { it.id.toString() == id }.flatMap { it.products }.toSet()
    }
    val products = call.server.data.products.filter {
        (categoryId == null || it.categoryId.toString() == categoryId) && (inSubcategory == null || it.id in inSubcategory)
    }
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

/** The category lists are not paged: every item is on page 1 (an empty page past it). */
fun <T> onePage(items: List<T>, page: Int): Map<String, Any?> {
    val slice = if (page == 1) items else emptyList()
    return linkedMapOf(
        "current_page" to page,
        "last_page" to 1,
        "per_page" to maxOf(1, items.size),
        "total" to items.size,
        "from" to if (slice.isEmpty()) null else 1,
        "to" to if (slice.isEmpty()) null else slice.size,
        "data" to slice,
    )
}

/** The main categories, or with maincategory_id (not "0") the subcategories of that category. */
fun homeCategories(call: Call): Reply {
    val data = call.server.data
    val mainId = call.param("maincategory_id")?.takeUnless { it == "0" }
    val items = if (mainId == null) {
        data.categories.map { mapOf("id" to it.id, "name" to it.name, "image" to it.imagePath, "icon_path" to it.iconPath) }
    } else {
        data.subcategories.orEmpty().filter { it.maincategoryId.toString() == mainId }
            .map { mapOf("id" to it.id, "name" to it.name, "image" to it.imagePath, "icon_path" to it.imagePath) }
    }
    return ok("Categories.", onePage(items, call.page))
}

/** The banner above the product lists, in the landing page's them_json form. */
fun productBanner(call: Call): Reply {
    val banner = call.server.data.productsBanner
    val section = mapOf("products-header-banner" to banner?.image, "products-header-banner-title-text" to banner?.title)
    return ok("Products banner.", mapOf("them_json" to mapOf("products-header-banner" to section)))
}

/** The side menu: the main categories the data's menu names, in its order. */
fun navigation(call: Call): Reply {
    val categories = call.server.data.categories.associateBy { it.id }
    val items = call.server.data.menu.orEmpty().mapNotNull { categories[it] }.map { mapOf("id" to it.id, "name" to it.name) }
    return ok("Navigation.", items)
}

/** The price a card shows and the filter compares: the default variant's final price. */
fun cardPrice(product: Product): BigDecimal = BigDecimal(product.defaultVariant.finalPrice)

/** The filter's category tags, with max_price: the highest card price rounded up to a whole number. */
fun categoryList(call: Call): Reply {
    val data = call.server.data
    val maxPrice = data.products.maxOfOrNull { cardPrice(it) }?.setScale(0, RoundingMode.CEILING)?.toInt() ?: 0
    return ok("Categories.", data.categories.map { mapOf("id" to it.id, "name" to it.name) }, "max_price" to maxPrice)
}

/**
 * A page of the products whose name holds `name` (any case; none = all). type "product_filter"
 * also keeps only those of a category in `tag` (ids joined with ","), priced within min_price and
 * max_price, and rated at least `rating`; each of these left out (or "") does not narrow.
 */
fun search(call: Call, user: User?): Reply {
    val data = call.server.data
    val name = call.param("name")?.lowercase()
    var products = data.products.filter { name == null || it.name.lowercase().contains(name) }
    if (call.param("type") == "product_filter") {
        val tags = call.param("tag")?.split(",")?.map { it.trim() }
        val min = call.param("min_price")?.toBigDecimalOrNull()
        val max = call.param("max_price")?.toBigDecimalOrNull()
        val rating = call.param("rating")?.toDoubleOrNull()
        products = products.filter {
            (tags == null || it.categoryId.toString() in tags) &&
                (min == null || cardPrice(it) >= min) && (max == null || cardPrice(it) <= max) &&
                (rating == null || averageRating(call.server, it) >= rating)
        }
    }
    // The search screen asks a guest whose cart holds the product already with the row's message,
    // worded as the app's other screens ask it.
    val message = "message" to "This product is already in your cart. Do you want to add it again?"
    return ok("Products.", paged(products.map { card(it, user) + message }, call.page))
}
