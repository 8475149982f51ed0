/*
 * Single-method callback interface that hands a StateListData object to its implementer.
 */
package com.pelvaza.gifts.utils;

import com.pelvaza.gifts.model.StateListData;

public interface OnItemClickListenerState {
    void onItemClickState(StateListData stateListData);
}
