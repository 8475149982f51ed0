/*
 * Subclassing Gson's TypeToken keeps the ArrayList<ProductListItem> type argument available at
 * runtime.
 */
package com.pelvaza.gifts.ui.fragment

import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.model.ProductListItem

class FragHomeGuestCartType : TypeToken<ArrayList<ProductListItem>>() {
}
