/*
 * Single-method callback interface that hands a CountryDataItem object to its implementer.
 */
package com.pelvaza.gifts.utils;

import com.pelvaza.gifts.model.CountryDataItem;

public interface OnItemClickListenerCountry {
    void onItemClick(CountryDataItem item);
}
