package com.pelvaza.gifts.adapter

import android.app.Activity
import com.pelvaza.gifts.model.CountryDataItem

/**
 * Country suggestions for an AutoCompleteTextView, matched on the name.
 */
class AutoCompleteCountryAdapter(
    context: Activity,
    countryList: ArrayList<CountryDataItem?>,
    itemClick: (CountryDataItem) -> Unit
) : AutoCompleteAdapter<CountryDataItem>(context, countryList, { it.name }, itemClick)
