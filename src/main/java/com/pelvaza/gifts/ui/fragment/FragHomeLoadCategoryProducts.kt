/*
 * Internal extension that loads category products by calling FragHome's callCategorysProduct.
 */
package com.pelvaza.gifts.ui.fragment

internal fun FragHome.loadCategoryProducts() {
    callCategorysProduct()
}
