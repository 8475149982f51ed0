/*
 * Callback taking StateListData; its distinct method name lets one class also implement the state
 * listener.
 */
package com.pelvaza.gifts.utils;

import com.pelvaza.gifts.model.StateListData;

public interface OnItemClickListenerGuestState {
    void onItemClickStateGuest(StateListData stateListData);
}
