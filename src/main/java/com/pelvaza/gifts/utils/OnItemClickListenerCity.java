/*
 * Single-method callback interface that hands a CityListData object to its implementer.
 */
package com.pelvaza.gifts.utils;

import com.pelvaza.gifts.model.CityListData;

public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData cityListData);
}
