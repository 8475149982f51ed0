/*
 * Internal extension that loads categories by calling FragHome's callCategories.
 */
package com.pelvaza.gifts.ui.fragment

internal fun FragHome.loadCategories() {
    callCategories()
}
