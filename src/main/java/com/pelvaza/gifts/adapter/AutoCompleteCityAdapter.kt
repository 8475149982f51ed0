package com.pelvaza.gifts.adapter

import android.app.Activity
import com.pelvaza.gifts.model.CityListData

/**
 * City suggestions for an AutoCompleteTextView, matched on the name.
 */
class AutoCompleteCityAdapter(
    context: Activity,
    cityList: ArrayList<CityListData?>,
    itemClick: (CityListData) -> Unit
) : AutoCompleteAdapter<CityListData>(context, cityList, { it.name }, itemClick)
