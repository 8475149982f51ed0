/*
 * Shows a loyalty program screen with the program texts, the user's reward points, a copyable URL
 * and a paged list of the user's orders. initView inflates the binding and calls init, which
 * builds the list and scroll listener and then requests the program texts. A successful program
 * response chains into the reward request, which fills the points line and the URL. The order list
 * is loaded from page 1 in onResume, and later pages come from the scroll listener. Both paths go
 * through callOrderList and share currentPage, isLoading, isLastPage and orderList.
 */
package com.pelvaza.gifts.ui.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.LoyalitylistAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.api.ApiInterface
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActLoyaltyProgramBinding
import com.pelvaza.gifts.model.OrderListData
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.PaginationScrollListener
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActLoyaltyProgram : BaseActivity() {

    /**
     * The same list instance is handed to the adapter, so additions in callOrderList and the clear
     * in onResume show up after notifyDataSetChanged.
     */
    private var orderList = ArrayList<OrderListData>()
    private lateinit var loyalitylistAdapter: LoyalitylistAdapter
    private lateinit var _binding: ActLoyaltyProgramBinding
    /**
     * Page number sent to getOrderList, starting at 1. It is raised before a scroll load and
     * lowered again if that load fails.
     */
    private var currentPage = 1
    /**
     * Last page number reported by the server, compared with currentPage to decide when scrolling
     * stops loading.
     */
    private var total_pages = 0
    /**
     * Read by the scroll listener through its isLoading override. It is true only while a
     * scroll-triggered request is pending.
     */
    internal var isLoading: Boolean = false
    internal var isLastPage: Boolean = false

    /**
     * Shared by the RecyclerView and PaginationScrollListener, so it has to be assigned before
     * either of them is set up.
     */
    private lateinit var manager: LinearLayoutManager

    /**
     * Reads the lateinit binding, so initView must have run first or the property access throws.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActLoyaltyProgramBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {

        // Created before orderListAdapter and pagination, because both of them read it.
        manager = LinearLayoutManager(this)
        orderListAdapter(orderList)
        pagination()
        _binding.ivBack.setOnClickListener { finish() }

        // Copies whatever tvURL holds at click time. Before the reward response arrives, that is
        // the layout's own text.
        _binding.btnCopyURl.setOnClickListener {
            dlgCopyOrderNumber(
                _binding.tvURL.text.toString()
            )
        }

        // Only the program-text request starts here. The reward request is started from its
        // success branch, so the cash line always has the program's label.
        loyalityProgram()
    }

    /**
     * The message parameter goes to the clipboard only, while the dialog shows a fixed string.
     * Copying happens only on the positive button, and the dialog cannot be dismissed by back
     * press or outside touch.
     */
    private fun dlgCopyOrderNumber(message: String) {
        val builder = AlertDialog.Builder(this).apply {
            setTitle(R.string.app_name)
            setMessage(R.string.url_copied)
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                val clipBoard = getSystemService((Context.CLIPBOARD_SERVICE)) as ClipboardManager
                val clipData = ClipData.newPlainText("Url_copied", message)
                clipBoard.setPrimaryClip(clipData)
            }
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun pagination() {
        _binding.rvLoyality.addOnScrollListener(object :
            PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean = this@ActLoyaltyProgram.isLastPage
            override fun isLoading(): Boolean = this@ActLoyaltyProgram.isLoading

            override fun loadMoreItems() {
                // Set before the request so further scrolling does not trigger a second load. It
                // is cleared after a page with items arrives, or a failed request.
                this@ActLoyaltyProgram.isLoading = true
                // Advancing first means the request asks for the next page. For example, 2 becomes
                // 3, and a failure path lowers it back to 2.
                currentPage++
                callOrderList()
            }
        })
    }

    private fun loyalityProgram() {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            // The program-text request carries only the theme id, unlike the user-specific reward
            // and order requests.
            val hashMap = HashMap<String, String>()
            hashMap.put("theme_id", resources.getString(R.string.theme_id))
            val mApiService: ApiInterface = ApiClient.getClient(this@ActLoyaltyProgram)
            when (val response = mApiService.loyalityProgramJson(hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val loyalityProgramModel = response.body.data?.loyalityProgram
                    // Status 1 fills the texts, 0 shows the program's own message, and 9 shows the
                    // server message and opens ActWelCome. Any other status leaves the screen
                    // unchanged.
                    when (response.body.status) {
                        1 -> {
                            _binding.tvProgramTitle.text =
                                loyalityProgramModel?.loyalityProgramTitle
                            _binding.tvProgramDesc.text =
                                loyalityProgramModel?.loyalityProgramDescription
                            _binding.tvYourFriend.text =
                                loyalityProgramModel?.loyalityProgramCopyThisLinkAndSendToYourFriends
                            loyalityReward(loyalityProgramModel?.loyalityProgramYourCash)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActLoyaltyProgram, loyalityProgramModel?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActLoyaltyProgram, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    // A status of 9 on an API error is handled through setInvalidToken instead of
                    // an alert.
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLoyaltyProgram)
                        }
                        else -> {
                            Utils.errorAlert(this@ActLoyaltyProgram, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoyaltyProgram, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoyaltyProgram, "Something went wrong")
                }
            }
        }
    }

    /**
     * Receives the label from the program response and builds the cash line from it plus the
     * server's point value and the stored currency name.
     */
    private fun loyalityReward(loyalityProgramYourCash: String?) {
        val params = HashMap<String, String>()
        params["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        params["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val mApiService: ApiInterface = ApiClient.getClient(this@ActLoyaltyProgram)
            when (val response = mApiService.loyalityReward(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val loyalityReward = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Label "Your cash", point 20 and currency "USD" give "Your cash:
                            // +20USD". No space is added before the currency.
                            _binding.tvProgramYourCash.text =
                                loyalityProgramYourCash?.let { "$it: " } + "+" + loyalityReward?.point + SharePreference.getStringPref(
                                    this@ActLoyaltyProgram, SharePreference.currency_name
                                )
                            // The URL shown, and later copied, is ApiClient.ImageURL.BASE_URL, not
                            // a value from the reward response.
                            _binding.tvURL.text = ApiClient.ImageURL.BASE_URL
                        }
                        0 -> {
                            Utils.errorAlert(this@ActLoyaltyProgram, loyalityReward?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActLoyaltyProgram, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLoyaltyProgram)
                        }
                        else -> {
                            Utils.errorAlert(this@ActLoyaltyProgram, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoyaltyProgram, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoyaltyProgram, "Something went wrong")
                }
            }
        }
    }

    /**
     * currentPage is read inside the coroutine when the request is built, so it already includes
     * any increment from loadMoreItems.
     */
    private fun callOrderList() {
        val params = HashMap<String, String>()
        params["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        params["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val mApiService: ApiInterface = ApiClient.getClient(this@ActLoyaltyProgram)
            when (val response = mApiService.getOrderList(currentPage.toString(),params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val pagination = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // An empty page hides the list and leaves isLoading unchanged. An
                            // empty page from a scroll load therefore blocks further scroll loads
                            // until onResume resets the flags.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvLoyality.show()
                                // Page numbers are taken from the response, so the local counter
                                // follows the server. With currentPage 3 and lastPage 3,
                                // isLastPage becomes true and scrolling stops loading.
                                currentPage = pagination?.currentPage!!
                                total_pages = pagination.lastPage!!
                                pagination.data?.let { orderList.addAll(it) }
                                if (currentPage >= total_pages) {
                                    isLastPage = true
                                }
                                isLoading = false
                            } else {
                                _binding.rvLoyality.hide()
                            }
                            // Runs for both empty and non-empty pages, so the list redraws after
                            // every status-1 response.
                            loyalitylistAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            // The rollback happens only when isLoading is true, meaning the
                            // request came from scrolling. The page-1 request from onResume keeps
                            // its page.
                            if (isLoading) currentPage--
                            isLoading = false
                            Utils.errorAlert(
                                this@ActLoyaltyProgram, (response.body.data?.data?.getOrNull(0)?.message ?: response.body.message).toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoyaltyProgram, response.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // This is the same rollback as the status-0 branch, so the next scroll retries
                    // the page that failed.
                    if (isLoading) currentPage--
                    isLoading = false
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLoyaltyProgram)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActLoyaltyProgram, response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage--
                    isLoading = false
                    Utils.errorAlert(this@ActLoyaltyProgram, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage--
                    isLoading = false
                    Utils.errorAlert(this@ActLoyaltyProgram, "Something went wrong")
                }
            }
        }
    }

    private fun orderListAdapter(
        orderHistorylist: ArrayList<OrderListData>,
    ) {
        // The manager is the same instance the scroll listener watches, so its visible positions
        // drive pagination.
        _binding.rvLoyality.layoutManager = manager
        // Item clicks are not handled on this screen
        loyalitylistAdapter = LoyalitylistAdapter(
            this, orderHistorylist
        ) { _, _ -> }
        _binding.rvLoyality.adapter = loyalitylistAdapter
    }

    /**
     * Each return to the screen restarts the order list from page 1 and clears old rows, so
     * reloading does not duplicate items. This relies on init having created the adapter.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        orderList.clear()
        // The cleared list is shown before the new request, so stale rows do not stay visible
        // while page 1 loads.
        loyalitylistAdapter.notifyDataSetChanged()
        callOrderList()
    }
}
