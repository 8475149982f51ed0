/*
 * Callback taking CityListData; its distinct method name lets one class also implement the city
 * listener.
 */
package com.pelvaza.gifts.utils;

import com.pelvaza.gifts.model.CityListData;

public interface OnItemClickListenerGuestCity {
    void onItemClickCityGuest(CityListData cityListData);
}
