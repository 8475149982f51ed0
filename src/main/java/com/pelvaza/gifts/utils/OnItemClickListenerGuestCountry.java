/*
 * Callback taking CountryDataItem; its distinct method name lets one class also implement the
 * country listener.
 */
package com.pelvaza.gifts.utils;

import com.pelvaza.gifts.model.CountryDataItem;

public interface OnItemClickListenerGuestCountry {
    void onItemClickGuest(CountryDataItem item);
}
