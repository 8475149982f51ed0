/*
 * Internal extension that loads currency data by calling FragHome's callCurrencyApi.
 */
package com.pelvaza.gifts.ui.fragment

internal fun FragHome.loadCurrency() {
    callCurrencyApi()
}
