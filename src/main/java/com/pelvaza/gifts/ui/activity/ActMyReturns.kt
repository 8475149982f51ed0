/*
 * Pages the returned products into one RecyclerView. onResume resets the paging state and the list
 * and loads page 1. The scroll listener from pagination asks for each next page, and
 * callReturnOrderList appends each page and updates currentPage, total_pages and isLastPage. The
 * list is created once and shared with the adapter, so it is only cleared and filled in place. The
 * cart badge is refreshed from preferences on each resume.
 */
package com.pelvaza.gifts.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.OrderDetailsListAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActMyReturnsBinding
import com.pelvaza.gifts.model.ProductItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.PaginationScrollListener
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * The products the user returned (return-order-list), a page at a time. They are order lines
 * already returned, so their rows show no return button.
 */
class ActMyReturns : BaseActivity() {
    private lateinit var _binding: ActMyReturnsBinding

    private var currentPage = 1
    /**
     * lastPage from the server's latest page with rows; it stays 0 until one arrives.
     */
    private var total_pages = 0
    /**
     * Read by the scroll listener, so no page is requested while one is loading or after the last
     * one.
     */
    internal var isLastPage: Boolean = false
    internal var isLoading: Boolean = false
    private lateinit var manager: LinearLayoutManager
    private lateinit var returnListAdapter: OrderDetailsListAdapter
    private var returnList = arrayListOf<ProductItem>()

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMyReturnsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        manager = LinearLayoutManager(this)
        _binding.rvMyReturn.layoutManager = manager
        // The click callback is empty, so row clicks do nothing here.
        returnListAdapter = OrderDetailsListAdapter(this, returnList) { _, _ -> }
        _binding.rvMyReturn.adapter = returnListAdapter
        // Only the listener is set here; the first load waits for onResume.
        pagination()
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
    }

    private fun pagination() {
        _binding.rvMyReturn.addOnScrollListener(object : PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean = this@ActMyReturns.isLastPage
            override fun isLoading(): Boolean = this@ActMyReturns.isLoading

            override fun loadMoreItems() {
                // Marked as loading before the request, so further scrolling does not ask for the
                // same page twice.
                this@ActMyReturns.isLoading = true
                // After page 1 this asks for page 2, and the answer's own page number then
                // replaces it.
                currentPage++
                callReturnOrderList()
            }
        })
    }

    private fun callReturnOrderList() {
        Utils.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        hashMap["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMyReturns).getReturnOrderList(currentPage.toString(), hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val returnListResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // A page with rows updates the paging state. An empty page shows the
                            // no-data text only when no rows loaded before.
                            if ((returnListResponse?.data?.size ?: 0) > 0) {
                                _binding.rvMyReturn.show()
                                _binding.tvNoDataFound.hide()
                                // With currentPage 3 and total_pages 3, isLastPage is set and no
                                // further page is asked. !! throws if a page with rows lacks
                                // either value.
                                currentPage = returnListResponse?.currentPage!!
                                total_pages = returnListResponse.lastPage!!
                                returnListResponse.data?.let { returnList.addAll(it) }
                                if (currentPage >= total_pages) isLastPage = true
                                isLoading = false
                            } else if (returnList.isEmpty()) {
                                _binding.rvMyReturn.hide()
                                _binding.tvNoDataFound.show()
                            }
                            // Notified for every status-1 answer, so the reset done in onResume
                            // also shows.
                            returnListAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            // Status 0 reads its message from the page data, not from the
                            // top-level message.
                            Utils.errorAlert(this@ActMyReturns, returnListResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActMyReturns, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // In an error body, status 9 goes to Utils.setInvalidToken instead of an
                    // alert.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActMyReturns)
                        }
                        else -> {
                            Utils.errorAlert(this@ActMyReturns, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMyReturns, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMyReturns, "Something went wrong")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart count shown comes from the preference, not from a request.
        _binding.tvCount.text = SharePreference.getStringPref(this, SharePreference.cartCount)
        // Each resume lists the returns again from the first page.
        currentPage = 1
        isLastPage = false
        // Also reset, because an earlier request answered with an error leaves isLoading true,
        // which would block paging.
        isLoading = false
        // Cleared before the request, so page 1 is not appended to the old rows; the adapter is
        // notified when the answer arrives.
        returnList.clear()
        callReturnOrderList()
    }
}
