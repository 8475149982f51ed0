/*
 * Calls loadMoreItems when scrolling reaches the end of the list, unless the subclass reports that
 * a load is running or the last page is reached.
 */
package com.pelvaza.gifts.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager?.childCount
        val totalItemCount = layoutManager?.itemCount
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage() && visibleItemCount != null) {
            // Fires once the last visible position reaches the item count; for example, 5 visible
            // rows starting at index 15 of 20 gives 20 >= 20.
            if (visibleItemCount+firstVisibleItemPosition!! >= totalItemCount!!
                && firstVisibleItemPosition!! >= 0){
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
