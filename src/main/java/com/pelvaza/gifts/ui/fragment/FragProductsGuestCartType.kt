/*
 * A Gson TypeToken subclass that keeps the ArrayList<ProductListItem> type argument from being
 * erased at runtime.
 */
package com.pelvaza.gifts.ui.fragment

import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.model.ProductListItem

class FragProductsGuestCartType : TypeToken<ArrayList<ProductListItem>>() {
}
