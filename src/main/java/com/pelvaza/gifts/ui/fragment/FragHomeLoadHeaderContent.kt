/*
 * Internal extension that loads header content by calling FragHome's callHeaderContentApi.
 */
package com.pelvaza.gifts.ui.fragment

internal fun FragHome.loadHeaderContent() {
    callHeaderContentApi()
}
