/*
 * Internal extension that loads best sellers by calling FragHome's callBestseller.
 */
package com.pelvaza.gifts.ui.fragment

internal fun FragHome.loadBestSeller() {
    callBestseller()
}
