package com.pelvaza.gifts.adapter

/**
 * Search results are the same product cards as the category grids, with the same three taps.
 */
typealias SearchListAdapter = ProductCategoryAdapter
