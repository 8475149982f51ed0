package com.pelvaza.gifts.model

/**
 * A related product arrives as the same product card as the category and bestseller lists.
 */
typealias RelatedProductDataItem = FeaturedProductsSub
