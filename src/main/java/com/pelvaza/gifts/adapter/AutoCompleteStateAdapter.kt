package com.pelvaza.gifts.adapter

import android.app.Activity
import com.pelvaza.gifts.model.StateListData

/**
 * State suggestions for an AutoCompleteTextView, matched on the name.
 */
class AutoCompleteStateAdapter(
    context: Activity,
    stateList: ArrayList<StateListData?>,
    itemClick: (StateListData) -> Unit
) : AutoCompleteAdapter<StateListData>(context, stateList, { it.name }, itemClick)
