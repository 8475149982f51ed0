/*
 * Shows the user's orders as a paged list and opens the details screen when a row is tapped. Each
 * onResume resets the paging state, binds a fresh adapter to the shared orderList and fetches page
 * 1. After that, the scroll listener advances currentPage and calls callOrderList for each later
 * page. Successful responses append to orderList and take currentPage and total_pages from the
 * server. Error branches, other than a status-9 success body, undo a load-more increment.
 */
package com.pelvaza.gifts.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.OrderHistorylistAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActOrderHistoryBinding
import com.pelvaza.gifts.model.OrderListData
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.PaginationScrollListener
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActOrderHistory : BaseActivity() {

    /**
     * setLayout dereferences this, so it can only be called after initView has inflated the
     * binding.
     */
    private lateinit var _binding : ActOrderHistoryBinding
    override fun setLayout(): View {
        return _binding.root
    }

    private var currentPage : Int = 1
    /**
     * Both flags are read by the scroll listener so that it stops asking for pages while one is in
     * flight or none remain.
     */
    internal var isLastPage: Boolean = false
    internal var isLoading: Boolean = false
    private lateinit var manager: LinearLayoutManager

    /**
     * Holds the last page number reported by the server; it is compared with currentPage to set
     * isLastPage.
     */
    private var total_pages = 0
    private lateinit var orderlistAdapter: OrderHistorylistAdapter
    /**
     * The adapter holds this same instance, which is cleared and appended to in place, so
     * notifyDataSetChanged is enough to show new items.
     */
    private var orderList= arrayListOf<OrderListData>()

    override fun initView() {
        _binding = ActOrderHistoryBinding.inflate(layoutInflater)
        init()
    }

    private fun init(){
        // The manager must exist before pagination and orderListAdapter use it, since the scroll
        // listener and the RecyclerView share it.
        manager = LinearLayoutManager(this)
        pagination()
        _binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun pagination() {
        val paginationListener = object : PaginationScrollListener(manager) {

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // isLoading is set before the increment so the error branches can tell this was a
                // load-more. For example, if page 2 fails, currentPage drops back to 1 and the
                // next scroll asks for page 2 again.
                isLoading = true
                currentPage++
                callOrderList()
            }
        }
        _binding.rvOrderHistory.addOnScrollListener(paginationListener)
    }

    private fun callOrderList() {
        Utils.showLoadingProgress(this)


        val orderListMap: HashMap<String, String> = HashMap()
        // If no user id is stored, the value sent is whatever toString gives for that result.
        orderListMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        orderListMap["theme_id"] = resources.getString(R.string.theme_id)

        lifecycleScope.launch{
            when (val response = ApiClient.getClient(this@ActOrderHistory).getOrderList(
                currentPage.toString(),
                orderListMap
            )) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val orderListResponse = response.body.data
                    when(response.body.status){
                        1->{
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvOrderHistory.show()
                                _binding.tvNoDataFound.hide()
                                // The server's paging overrides the local counter. For example,
                                // with currentPage 3 and lastPage 3, isLastPage becomes true and
                                // no further loads are triggered.
                                currentPage = orderListResponse?.currentPage!!
                                total_pages = orderListResponse.lastPage!!

                                orderListResponse.data?.let {
                                    orderList.addAll(it)
                                }
                                if (currentPage >= total_pages) isLastPage = true
                                isLoading = false

                            } else {
                                _binding.rvOrderHistory.hide()
                                _binding.tvNoDataFound.show()
                            }
                            orderlistAdapter.notifyDataSetChanged()
                        }
                        0->{
                            // The alert text is the first item's message if one exists, otherwise
                            // the body's message.
                            if (isLoading) currentPage--
                            isLoading = false
                            Utils.errorAlert(
                                this@ActOrderHistory,
                                (orderListResponse?.data?.getOrNull(0)?.message ?: response.body.message).toString()
                            )
                        }
                        // Status 9 in a success body shows the message and opens the welcome
                        // screen, leaving currentPage and isLoading unchanged.
                        9->{
                            Utils.errorAlert(this@ActOrderHistory,response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage--
                    isLoading = false
                    // Status 9 in an API error is handled by Utils.setInvalidToken instead of a
                    // plain alert.
                    when(response.body.status){
                        9->{
                            Utils.setInvalidToken(this@ActOrderHistory)
                        }
                        else->{
                            Utils.errorAlert(this@ActOrderHistory,response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage--
                    isLoading = false
                    Utils.errorAlert(
                        this@ActOrderHistory,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage--
                    isLoading = false
                    Utils.errorAlert(this@ActOrderHistory,"Something went wrong")
                }

            }
        }

    }

    /**
     * Only Constants.itemClick events are handled; they pass the tapped order's id to
     * ActOrderDetails under the "order_ID" extra.
     */
    private fun orderListAdapter(orderHistorylist: ArrayList<OrderListData>) {
        _binding.rvOrderHistory.layoutManager = manager
        orderlistAdapter = OrderHistorylistAdapter(this,orderHistorylist){position,type->
            when(type){
                Constants.itemClick->{
                    startActivity(Intent(this,ActOrderDetails::class.java)
                        .putExtra("order_ID",orderHistorylist[position].id.toString())
                    )
                }
            }
        }
        _binding.rvOrderHistory.adapter = orderlistAdapter
    }

    /**
     * Resetting on every resume makes a return from the details screen reload from page 1 instead
     * of appending duplicates to the existing list.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        orderList.clear()
        orderListAdapter(orderList)
        callOrderList()
    }
}
