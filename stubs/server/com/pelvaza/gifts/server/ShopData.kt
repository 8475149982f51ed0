// Part of the replacement of the app's backend (stubs/server): the shop's data file,
// stubs/server/data.json, read once when the server is built.
package com.pelvaza.gifts.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.File
import java.math.BigDecimal

class ShopData(
    /** {"currency": symbol, "currency_name": ISO code}, served as is by `currency`. */
    val currency: Map<String, String>,
    /** The extra links (terms, contact_us, ...), served as is by `extra-url`. */
    val links: Map<String, String>,
    /** The landing page's them_json sections, served as is by `landingpage`. */
    val landing: JsonObject,
    val categories: List<Category>,
    val products: List<Product>,
    // Browsing (may be absent: Gson leaves a missing key null).
    /** The subcategories of the main categories, each with the ids of its products. */
    val subcategories: List<Subcategory>?,
    /** The ids of the main categories the side menu lists, in its order (`navigation`). */
    val menu: List<Int>?,
    /** The banner of the product lists (`product_banner`). */
    @SerializedName("products_banner") val productsBanner: Banner?,
    /** Average star rating by product id, as the search filter compares it; unrated = 0. */
    val ratings: Map<String, Double>?,
) {
    companion object {
        fun load(file: File): ShopData = file.reader().use { Gson().fromJson(it, ShopData::class.java) }
    }
}

class Category(
    val id: Int,
    val name: String,
    @SerializedName("image_path") val imagePath: String,
    @SerializedName("icon_path") val iconPath: String?,
)

class Subcategory(
    val id: Int,
    @SerializedName("maincategory_id") val maincategoryId: Int,
    val name: String,
    @SerializedName("image_path") val imagePath: String,
    val products: List<Int>,
)

class Banner(val image: String, val title: String)

class Product(
    val id: Int,
    val name: String,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("cover_image_path") val coverImagePath: String,
    val tag: String,
    /** Place in the bestseller row (1 = first); absent for products that are not bestsellers. */
    val bestseller: Int?,
    @SerializedName("default_variant_id") val defaultVariantId: Int,
    val variants: List<Variant>,
) {
    val defaultVariant: Variant get() = variants.first { it.id == defaultVariantId }
}

class Variant(
    val id: Int,
    val name: String,
    /** Prices are plain decimal strings, e.g. "25.00". */
    @SerializedName("original_price") val originalPrice: String,
    @SerializedName("final_price") val finalPrice: String,
    val stock: Int,
) {
    /** The money off: original minus final price. */
    val discountPrice: String get() = BigDecimal(originalPrice).subtract(BigDecimal(finalPrice)).setScale(2).toPlainString()
}
