/*
 * Connects a GridLayoutManager scroll listener to the billing screen's paging state, reading and
 * updating isLastPage, isLoading and currentPage on the activity.
 */
package com.pelvaza.gifts.ui.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.pelvaza.gifts.utils.PaginationScrollListener

class BillingPaginationListener(private val activity: ActBillingDetails, layoutManager: GridLayoutManager    ) : PaginationScrollListener(layoutManager) {

    override fun isLastPage(): Boolean {
        return activity.isLastPage
    }

    override fun isLoading(): Boolean {
        return activity.isLoading
    }

    override fun loadMoreItems() {
        // isLoading is set first so that scroll events arriving during the request see a load in
        // progress; currentPage then rises by one, for example from 1 to 2, before callAddressList
        // is called.
        activity.isLoading = true
        activity.currentPage++
        activity.callAddressList()
    }
}
