/*
 * Connects PaginationScrollListener to FragHome's best-seller list state. It reports FragHome's
 * best-seller loading and last-page flags and asks for the next page through callBestseller.
 */
package com.pelvaza.gifts.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.gifts.utils.PaginationScrollListener

class FragHomeBestSellerPaginationListener(
    private val home: FragHome,
    layoutManager: GridLayoutManager
) : PaginationScrollListener(layoutManager) {

    override fun isLoading(): Boolean {
        return home.isLoadingBestSeller
    }

    override fun isLastPage(): Boolean {
        return home.isLastPageBestSeller
    }

    override fun loadMoreItems() {
        // The loading flag is raised and the page is advanced before the request is made, e.g.
        // currentPageBestSeller 3 becomes 4.
        home.isLoadingBestSeller = true
        home.currentPageBestSeller += 1
        home.callBestseller()
    }
}
