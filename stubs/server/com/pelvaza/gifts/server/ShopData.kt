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
    /** The taxes every cart pays; absent in the file = none. */
    val taxes: List<Tax>?,
    /** The coupon codes a cart may use; absent in the file = none. */
    val coupons: List<Coupon>?,
    /** The countries with their states and cities; null when data.json has none. */
    val countries: List<Country>?,
    // Product detail; each may be absent from the file.
    /** The return policy text shown on every product. */
    @SerializedName("return_text") val returnText: String? = null,
    /** Texts listed under each product's own description (delivery, gift wrap). */
    @SerializedName("detail_texts") val detailTexts: List<DetailText>? = null,
    /** The images of a product's pager by product id; a product not named shows its cover image. */
    val gallery: Map<String, List<String>>? = null,
    /** The reviews the shop starts with; product-rating adds to Store.reviews. */
    val reviews: List<Review>? = null,
    // Browsing (may be absent: Gson leaves a missing key null).
    /** The subcategories of the main categories, each with the ids of its products. */
    val subcategories: List<Subcategory>?,
    /** The ids of the main categories the side menu lists, in its order (`navigation`). */
    val menu: List<Int>?,
    /** The banner of the product lists (`product_banner`). */
    @SerializedName("products_banner") val productsBanner: Banner?,
    // Checkout (CheckoutRoutes.kt); absent in the file = none.
    @SerializedName("delivery_methods") val deliveryMethods: List<DeliveryMethod>? = null,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethod>? = null,
    // Orders (OrderRoutes.kt); absent in the file = no loyalty program.
    /** The loyalty program's texts, by the keys the app reads (loyality_program_title, ...). */
    @SerializedName("loyalty_program") val loyaltyProgram: Map<String, String>? = null,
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
    // Product detail; each may be absent from the file.
    val description: String? = null,
    /** The choices the detail screen offers; absent for a product with one variant. */
    val attributes: List<Attribute>? = null,
) {
    val defaultVariant: Variant get() = variants.first { it.id == defaultVariantId }
}

class Variant(
    val id: Int,
    val name: String,
    /** Prices are plain decimal strings, e.g. "25.00". */
    @SerializedName("original_price") val originalPrice: String,
    @SerializedName("final_price") val finalPrice: String,
    /** Units left; mutable for the orders that take from it. */
    var stock: Int,
) {
    /** The money off: original minus final price. */
    val discountPrice: String get() = BigDecimal(originalPrice).subtract(BigDecimal(finalPrice)).setScale(2).toPlainString()
}

class Tax(
    val id: Int,
    val name: String,
    /** "percentage" (amount is the rate) or "flat" (amount is money). */
    val type: String,
    val amount: String,
)

class Coupon(
    val id: Int,
    val name: String,
    val code: String,
    /** "percentage" (amount is the rate) or "flat" (amount is money). */
    val type: String,
    val amount: String,
)

// Address lists: ids are unique across the whole file, per kind.
class Country(val id: Int, val name: String, val states: List<CountryState>)

class CountryState(val id: Int, val name: String, val cities: List<City>)

class City(val id: Int, val name: String)

// Product detail

/** One choice of a product, e.g. Size with the values Small and Large; type is "dropdown" or "collection_horizontal". */
class Attribute(val name: String, val type: String, val value: List<String>)

class DetailText(val title: String, val description: String)

/** A review of a product; user_id is null for the data file's reviews. */
class Review(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("user_name") val userName: String,
    @SerializedName("user_image") val userImage: String?,
    val title: String,
    val review: String,
    /** 1 to 5 stars. */
    val rating: Int,
)

/**
 * A way of delivery. An order's total holds no delivery charge (a guest's total is fixed in the
 * cart, before the method is chosen), so the data file's methods are free of charge.
 */
class DeliveryMethod(
    val id: Int,
    val name: String,
    val description: String,
    @SerializedName("image_path") val imagePath: String,
    /** Days from the order to the expected delivery. */
    val days: Int,
    /** "percentage" (amount is the rate) or "flat" (amount is money). */
    @SerializedName("charges_type") val chargesType: String,
    val amount: String,
)

/** A way of payment; "stripe" is paid by card through the payment sheet, the others on delivery. */
class PaymentMethod(
    val name: String,
    @SerializedName("name_string") val nameString: String,
    val detail: String,
    val image: String,
    /** "on", or "off" for a method not offered. */
    val status: String,
    @SerializedName("stripe_publishable_key") val stripePublishableKey: String,
)
