package com.pelvaza.gifts.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.WishlistsAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseFragment
import com.pelvaza.gifts.databinding.DlgConfirmBinding
import com.pelvaza.gifts.databinding.FragWishlistBinding
import com.pelvaza.gifts.model.WishListDataItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActProductDetail
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.PaginationScrollListener
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * Shows the signed-in user's wishlist as a paged list and lets each row be removed, added to the
 * cart or opened. Pages are fetched by callWishList and appended to wishList, which the adapter
 * shows directly. onResume and a successful removal both start again from page 1 by clearing the
 * list and resetting the paging flags. Cart actions keep the badge in tvCount and the cart count
 * stored in SharePreference in step.
 */
class FragWishList : BaseFragment<FragWishlistBinding>() {

    /**
     * Built once in wishListAdapter. onResume uses it, so init must have run before onResume or
     * the lateinit access throws.
     */
    private lateinit var wishlistAdapter: WishlistsAdapter
    /**
     * Set by getBinding and read by every view access in this class.
     */
    private lateinit var _binding: FragWishlistBinding
    /**
     * Page to request next. After a non-empty response it is replaced by the page number the
     * server reports.
     */
    private var currentPage = 1
    /**
     * Last page as reported by the server; compared with currentPage to set isLastPage.
     */
    private var total_pages = 0
    private lateinit var manager: LinearLayoutManager
    /**
     * This same list instance is handed to the adapter, so clear and addAll here change what the
     * adapter shows once it is notified.
     */
    private var wishList = ArrayList<WishListDataItem>()
    /**
     * True while a further page is being fetched; the scroll listener reads it through
     * isLoading().
     */
    internal var isLoading = false
    /**
     * Set once currentPage reaches total_pages. It is cleared only by the resets in onResume and
     * after a removal.
     */
    internal var isLastPage = false
    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragWishlistBinding {
        // Inflates a new binding on each call and keeps it so init and the network callbacks can
        // reach the views.
        _binding = FragWishlistBinding.inflate(layoutInflater)
        return _binding
    }

    private fun init() {
        // Created before the adapter and the scroll listener because both use it.
        manager = LinearLayoutManager(requireActivity())
        wishListAdapter(wishList)
        pagination()
        // The stored value goes through toString, so a missing preference shows as the text "null"
        // on the badge.
        _binding.tvCount.text = (SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)).toString()
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
    }

    /**
     * The listener keeps no state of its own and reads the fragment's isLastPage and isLoading
     * flags.
     */
    private fun pagination() {
        val paginationListener = object :
            PaginationScrollListener(
                manager
            ) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Marks the fetch as in progress before advancing the page, so the listener sees
            // isLoading true until callWishList clears it. Example: with page 2 shown, currentPage
            // becomes 3 and page 3 is requested.
            override fun loadMoreItems() {
                isLoading = true
                currentPage += 1
                callWishList()
            }
        }
        _binding.rvWishlist.addOnScrollListener(paginationListener)
    }

    /**
     * Fetches currentPage for the stored user id and theme id and appends its rows to wishList. It
     * is the only place that fills the list, and each response branch dismisses the progress shown
     * at its start.
     */
    private fun callWishList() {
        Utils.showLoadingProgress(requireActivity())
        val wishListRequest = HashMap<String, String>()
        wishListRequest["user_id"] =
            SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishListRequest["theme_id"] =
            getString(R.
            string.theme_id)
        // Runs in the fragment's lifecycleScope, so the request is cancelled when that lifecycle
        // is destroyed.
        lifecycleScope.launch {
            val apiInterface = ApiClient.getClient(requireActivity())
            when (val response =
                apiInterface.getwishliast(currentPage.toString(), wishListRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishListResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // A null body or a null row list counts as 0 rows.
                            val size = response.body.data?.data?.size ?: 0
                            if (size > 0) {
                                _binding.rvWishlist.show()
                                _binding.tvNoDataFound.hide()
                                // The server's page numbers replace the local counter. When rows
                                // came back, both numbers are asserted non-null, and a null one
                                // throws.
                                currentPage = wishListResponse!!.currentPage!!
                                total_pages = wishListResponse.lastPage!!
                                wishListResponse.data?.let { wishList.addAll(it) }
                                // Example: currentPage 3 and lastPage 3 make isLastPage true, and
                                // the scroll listener then reads that through isLastPage().
                                if (currentPage >= total_pages){
                                    isLastPage = true
                                }
                                // A non-empty page clears isLoading here. Any other outcome clears
                                // it at the end and takes back the page number advanced for it.
                                isLoading = false
                            } else {
                                // A page with no rows swaps the list for the no-data text.
                                _binding.rvWishlist.hide()
                                _binding.tvNoDataFound.show()
                            }
                            wishlistAdapter.notifyDataSetChanged()
                        }

                        // Status 0 shows the message from the data block, while status 9 below
                        // uses the top-level message.
                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                wishListResponse?.message.toString()
                            )
                        }

                        // Status 9 shows the message and opens ActWelCome without finishing this
                        // screen.
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // On an API error, status 9 goes to Utils.setInvalidToken and any other status
                    // shows the server message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }

                        else -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
            // A next page that brought no rows is asked for again on the next scroll.
            if (isLoading) {
                isLoading = false
                // Example: a failed request for page 3 sets currentPage back to 2, so the next
                // scroll asks for page 3 again.
                currentPage -= 1
            }
        }
    }

    /**
     * Sets the list's layout manager and adapter. The callback dispatches on the action type and
     * indexes the list by the reported position.
     */
    private fun wishListAdapter(arrayList: ArrayList<WishListDataItem>) {
        _binding.rvWishlist.layoutManager = manager
        // The adapter reports the item position and the kind of action taken on it
        wishlistAdapter = WishlistsAdapter(requireActivity(), arrayList) { position, type ->
            when (type) {
                Constants.itemDelete -> {
                    val wishlistRemove = HashMap<String, String>()
                    wishlistRemove["user_id"] =
                        SharePreference.getStringPref(requireActivity(), "userid")
                            .toString()
                    // arrayList is wishList itself, so position must still be in range of the
                    // current rows.
                    wishlistRemove["product_id"] =
                        arrayList[position].productId.toString()
                    wishlistRemove["wishlist_type"] = "remove"
                    wishlistRemove["theme_id"] = getString(
                        R.string.theme_id)
                    // The position is passed along, but a successful removal reloads the whole
                    // list.
                    callremoveWishListApi(wishlistRemove, position)
                }
                Constants.cartClick -> {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(requireActivity(), "userid")
                            .toString()
                    addtocart["product_id"] = arrayList[position].productId.toString()
                    addtocart["variant_id"] = arrayList[position].variantId.toString()
                    // Quantity is fixed at one. The variant id is also passed separately, so the
                    // follow-up dialog can reuse it.
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(
                        R.string.theme_id)
                    addtocartApi(addtocart, position, arrayList[position].variantId)
                }
                Constants.itemClick -> {
                    // Opens product detail with the product id passed as a string extra.
                    val intent = Intent(
                        requireActivity(),
                        ActProductDetail::class.java
                    )
                    intent.putExtra(
                        Constants.productId,
                        arrayList[position].productId.toString()
                    )
                    startActivity(intent)
                }
            }
        }
        _binding.rvWishlist.adapter = wishlistAdapter
    }

    /**
     * Posts the add-to-cart request. previousPosition is the tapped row: it is refreshed on
     * success and used to look up the product id if the item is already in the cart.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        previousPosition: Int,
        variantId: Int?
    ) {
        Utils.showLoadingProgress(requireActivity())

        lifecycleScope.launch {
            val apiInterface =
                ApiClient.getClient(
                    requireActivity()
                )
            when (val response = apiInterface.addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message)
                            // Stores the new count so init and onResume can show it later, then
                            // updates the badge now.
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.cartCount,
                                cartData?.count.toString()
                            )
                            updateCartCountText(cartData?.count)
                            wishlistAdapter.notifyItemChanged(previousPosition)
                        }

                        0 -> {
                            // Status 0 splits on isOutOFStock. A value of 1 shows an error.
                            // Anything else, null included, offers to raise the quantity of the
                            // item already in the cart.
                            if (response.body.data?.isOutOFStock == 1) {
                                Utils.errorAlert(
                                    requireActivity(),
                                    response.body.data?.message.toString()
                                )
                            } else {
                                dlgAlreadyCart(
                                    response.body.data?.message,
                                    wishList[previousPosition].productId,
                                    variantId
                                )
                            }
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                cartData?.message.toString()
                            )
                            // Unlike the other status 9 branches, this one also finishes the
                            // activity and its task affinity after opening ActWelCome.
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }

                        else -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Shows a custom dialog with the server's message. Checkout closes it and opens the cart;
     * continue only closes it.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        confirmDialogBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks whether to add one more of an item already in the cart. On yes, an increase request for
     * the same product and variant goes through cartQtyApi.
     */
    private fun dlgAlreadyCart(message: String?, productId: Int?, variantId: Int?) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            val cartqty = HashMap<String, String>()
            // The fragment's count field is set back to 1 each time yes is chosen.
            count = 1
            cartqty["product_id"] = productId.toString()
            cartqty["user_id"] =
                SharePreference.getStringPref(requireActivity(), "userid")
                    .toString()
            cartqty["variant_id"] = variantId.toString()
            cartqty["quantity_type"] = "increase"
            cartqty["theme_id"] = getString(R.string.theme_id)
            cartQtyApi(cartqty, "increase")
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // Cancelable is turned off on the created dialog, so back presses and outside taps don't
        // close it and one of the two buttons must be used.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends a cart quantity change. On status 1 it updates the badge and redraws the list.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val apiInterface = ApiClient.getClient(requireActivity())
            when (val response = apiInterface.cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    // The count is stored for every successful response before the status is
                    // checked, so responses with status 0 and 9 also overwrite it.
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                            updateCartCountText(response.body.count)
                            wishlistAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                cartQtyResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                cartQtyResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * A null count shows as the text "null", since Kotlin's toString on a null Int? returns that.
     */
    private fun updateCartCountText(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Posts the remove request. On status 1 the list is reloaded from page 1 instead of dropping
     * one row, so the page counter stays in line with the server's pages.
     */
    private fun callremoveWishListApi(wishlistRemove: HashMap<String, String>, position: Int) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val apiInterface = ApiClient.getClient(requireActivity())
            when (val response = apiInterface.setWishlist(wishlistRemove)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Same reset as onResume: page 1, both flags cleared, rows emptied and
                            // the adapter notified before the fetch.
                            currentPage = 1
                            isLastPage = false
                            isLoading = false
                            wishList.clear()
                            wishlistAdapter.notifyDataSetChanged()
                            callWishList()
                        }
                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                wishlistResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                wishlistResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }

    }
    /**
     * Set to 1 when the already-in-cart dialog is confirmed.
     */
    var count =1

    /**
     * Each resume rebuilds the list from page 1 and rereads the stored cart count, so changes made
     * on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        wishList.clear()
        wishlistAdapter.notifyDataSetChanged()
        callWishList()
        _binding.tvCount.text = (SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)).toString()
    }
}
