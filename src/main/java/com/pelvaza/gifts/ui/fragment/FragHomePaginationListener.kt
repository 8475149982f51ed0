/*
 * Drives category-product paging for FragHome. It reads FragHome's shared isLoading and isLastPage
 * fields and fetches the next page through callCategorysProduct.
 */
package com.pelvaza.gifts.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.gifts.utils.PaginationScrollListener

class FragHomePaginationListener(
    private val home: FragHome,
    layoutManager: GridLayoutManager
) : PaginationScrollListener(layoutManager) {

    override fun isLoading(): Boolean {
        return home.isLoading
    }

    override fun isLastPage(): Boolean {
        return home.isLastPage
    }

    override fun loadMoreItems() {
        // Marks loading before advancing currentPage, e.g. from 1 to 2, then sends the request.
        home.isLoading = true
        home.currentPage += 1
        home.callCategorysProduct()
    }
}
