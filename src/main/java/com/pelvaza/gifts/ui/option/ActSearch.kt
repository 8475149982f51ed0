/*
 * Runs a product search screen where text typed in the search box or criteria returned from a
 * filter screen start a new paged search, and results fill a two-column grid. Every request goes
 * through callsearchApi, which appends each page to searchList; searchList is the same list the
 * adapter shows. The text watcher, the filter result callback and the scroll listener share
 * currentPage, isLoading, isLastPage and filterType to decide which page and request type comes
 * next. Each row can toggle the wishlist, add to the cart or open the product detail screen. A
 * logged-in user's cart lives on the server, while a guest's cart is a JSON list kept in shared
 * preferences.
 */
package com.pelvaza.gifts.ui.option

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.SearchListAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActSearchBinding
import com.pelvaza.gifts.databinding.DlgConfirmBinding
import com.pelvaza.gifts.model.FeaturedProductsSub
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActProductDetail
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions
import com.pelvaza.gifts.utils.PaginationScrollListener
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale

class ActSearch : BaseActivity() {
    private lateinit var _binding: ActSearchBinding
    /**
     * Read by the pagination listener through its overrides. While true, a further next-page load
     * is held back.
     */
    internal var isLoading = false
    /**
     * Set once the server's current page reaches its last page, so scrolling asks for no more
     * pages until a new search resets it.
     */
    internal var isLastPage = false
    /**
     * Holds the server's lastPage from the most recent page that returned rows.
     */
    private var total_pages = 0
    /**
     * One-based page number sent with every search request. The server's reply overwrites it.
     */
    private var currentPage = 1
    private lateinit var searchAdapter: SearchListAdapter
    private lateinit var managersearch: GridLayoutManager
    private var searchList = ArrayList<FeaturedProductsSub>()
    /**
     * Holds the latest search coroutine so a new request can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * ratting, id, minValue and maxValue keep the last filter selection, so later filter pages
     * resend the same criteria.
     */
    var ratting = ""
    private var name = ""
    var id = ""
    var minValue = ""
    var maxValue = ""
    /**
     * Equals "filter" only after a filter result that carried that value, and a text change clears
     * it. It picks the request type for later pages.
     */
    var filterType = ""
    private var count = 1
    /**
     * The lowercased search text, sent as "name" in both product_search and product_filter
     * requests.
     */
    var text = ""

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The filter screen returns its selection with result code 500
        if (result?.resultCode == 500) {
            // Kotlin's toString on a null String? gives the text "null", so a missing extra is
            // stored as that text rather than as null.
            ratting = result.data?.getStringExtra("ratting").toString()
            name = result.data?.getStringExtra("name").toString()
            id = result.data?.getStringExtra("id").toString()
            minValue = result.data?.getStringExtra("minValue").toString()
            maxValue = result.data?.getStringExtra("maxValue").toString()
            filterType = result.data?.getStringExtra("filter").toString()
            Log.e("filterType", filterType)

            Log.e("SearchData", id + minValue + maxValue + ratting)
            // A filter result starts a new search: paging flags and the page counter go back to
            // their first-page values before the request.
            isLoading = false
            isLastPage = false
            currentPage = 1
            total_pages = 0
            // The adapter is told of the cleared list at once, so no row of the old results stays
            // on screen if the request fails.
            searchList.clear()
            searchAdapter.notifyDataSetChanged()
            // The filter request also sends the current search text as "name", so the filter
            // applies to whatever is typed in the box.
            val searchmap : HashMap<String,String> = hashMapOf()
            searchmap["type"] = "product_filter"
            searchmap["name"] = text
            searchmap["tag"] = result.data?.getStringExtra("id").toString()
            searchmap["min_price"] = result.data?.getStringExtra("minValue").toString()
            searchmap["max_price"] = result.data?.getStringExtra("maxValue").toString()
            searchmap["rating"] = result.data?.getStringExtra("ratting").toString()
            searchmap["theme_id"] = getString(R.string.theme_id)
            callsearchApi(searchmap)
        }
    }

    /**
     * Reading _binding before initView has inflated it throws
     * UninitializedPropertyAccessException, because the field is lateinit.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflating first is required, because init and all listeners reach views through
        // _binding.
        _binding = ActSearchBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // Two columns. PaginationScrollListener is built on this manager, so it must exist before
        // pagination runs.
        managersearch = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        pagination()
        // searchList is passed as the adapter's list, so searchResults in the click callback is
        // this same ArrayList. Positions index into searchList.
        searchListAdapter(searchList)
        if (filterType == "filter") {
            _binding.edSearch.text.clear()
        }
        _binding.ivFilter.setOnClickListener {
            val intent = Intent(
                this,
                ActFilter::class.java
            )
            resultLauncher.launch(intent)
        }
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every keystroke. Each change resets paging and sends a page-1 product_search
            // for the whole lowercased text, so its next pages are product_search pages too.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every change, so the keyboard is hidden after each typed character.
                ExtensionFunctions.hideKeyboard(this@ActSearch)
                // Lowercased with the device's default locale before it is sent.
                text = _binding.edSearch.text.toString().lowercase(Locale.getDefault())
                currentPage = 1
                isLastPage = false
                isLoading = false
                // Clearing filterType here makes later scroll pages use product_search rather than
                // the last filter.
                filterType = ""
                searchList.clear()
                searchAdapter.notifyDataSetChanged()
                val searchmap : HashMap<String,String> = hashMapOf()
                searchmap["type"] = "product_search"
                searchmap["name"] = text
                searchmap["theme_id"] = getString(R.string.theme_id)
                callsearchApi(searchmap)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun pagination() {
        // The two overrides give the listener the activity's current flags. loadMoreItems is where
        // the next request is built.
        val paginationListener: PaginationScrollListener = object : PaginationScrollListener(managersearch) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // isLoading is set before the page number is raised. If the page brings no rows,
                // the tail of callsearchApi undoes both. For example, a failed request for page 3
                // puts currentPage back to 2 and clears isLoading.
                isLoading = true
                currentPage += 1
                // The request type follows filterType. Only a filter result sets it, and a text
                // change resets it.
                if (filterType == "filter") {
                    val searchmap : HashMap<String,String> = hashMapOf()
                    searchmap["type"] = "product_filter"
                    searchmap["name"] = text
                    searchmap["tag"] = id
                    searchmap["min_price"] = minValue
                    searchmap["max_price"] = maxValue
                    searchmap["rating"] = ratting
                    searchmap["theme_id"] = getString(R.string.theme_id)
                    callsearchApi(searchmap)
                } else {
                    val searchmap : HashMap<String,String> = hashMapOf()
                    searchmap["type"] = "product_search"
                    searchmap["name"] = text
                    searchmap["theme_id"] = getString(R.string.theme_id)
                    callsearchApi(searchmap)
                }
            }
        }
        // Attached once, from init, so one listener serves every search run on this screen.
        _binding.rvSearch.addOnScrollListener(paginationListener)
    }

    /**
     * Sends one page request using the current value of currentPage. Results are appended to
     * searchList, so callers clear the list first when starting over. A request still running is
     * cancelled first, so the answer to an older text never lands in the newer list.
     */
    fun callsearchApi(searchmap : HashMap<String,String>) {
        // Each response branch below dismisses this progress indicator.
        Utils.showLoadingProgress(this@ActSearch)
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // A stored token that is empty selects the guest endpoint. A null token makes
            // ?.isEmpty() yield null, and null == true is false, so null uses the member endpoint
            // like a real token.
            val response = if (SharePreference.getStringPref(this@ActSearch, SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(this@ActSearch).searchListGuest(currentPage.toString(), searchmap)
            }else {
                ApiClient.getClient(this@ActSearch).searchList(currentPage.toString(), searchmap)
            }
            when(response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val searchRespond = response.body.data
                    // Status 1 means data, 0 means a server message for the user, and 9 means the
                    // token is no longer valid.
                    when (response.body.status) {
                        1 -> {
                            // A null data list counts as zero rows, so the grid and the count
                            // label are hidden.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                ExtensionFunctions.show(_binding.rvSearch)
                                ExtensionFunctions.show(_binding.tvResultsFound)
                                // The page number now comes from the server. For example,
                                // currentPage 3 with lastPage 3 makes isLastPage true, and
                                // scrolling stops asking for more.
                                currentPage = searchRespond!!.currentPage!!
                                total_pages = searchRespond.lastPage!!
                                searchRespond.data?.let { searchList.addAll(it) }
                                if (currentPage >= total_pages) isLastPage = true
                                // Clearing isLoading here is what stops the tail block from
                                // rolling the page number back.
                                isLoading = false
                            } else {
                                ExtensionFunctions.hide(_binding.rvSearch)
                                ExtensionFunctions.hide(_binding.tvResultsFound)
                            }
                            // Called for both branches, so an empty reply still redraws the grid
                            // that the caller cleared.
                            searchAdapter.notifyDataSetChanged()
                        }

                        0 -> {
                            ExtensionFunctions.hide(_binding.rvSearch)
                            ExtensionFunctions.hide(_binding.tvResultsFound)
                            // The message is taken from the nested data object, not from the
                            // top-level body.
                            Utils.errorAlert(this@ActSearch, "${searchRespond?.message}")
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSearch, response.body.message.toString())
                            // Runs after the alert for the same response, so both actions happen
                            // for status 9.
                            Utils.setInvalidToken(this@ActSearch)
                        }
                    }
                    // Runs for every successful HTTP reply whatever the status. When "to" is null
                    // the label reads zero; otherwise it shows the server's total, not the number
                    // of rows loaded.
                    if (searchRespond?.to == null) {
                        _binding.tvResultsFound.text = "0 ${getString(R.string.result_fund)}"
                    } else {
                        _binding.tvResultsFound.text = "${searchRespond.total} ${getString(R.string.result_fund)}"
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 sends the user through setInvalidToken; any other API error is
                    // shown as an alert.
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActSearch, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActSearch)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, this@ActSearch.getString(R.string.something_went_wrong))
                }
            }
            // A next page that brought no rows is asked for again on the next scroll.
            if (isLoading) {
                isLoading = false
                currentPage -= 1
            }
        }
    }

    /**
     * The callback receives a row position and a click type from Constants. Positions index into
     * searchResults, which is searchList.
     */
    private fun searchListAdapter(searchResults: ArrayList<FeaturedProductsSub>) {
        _binding.rvSearch.layoutManager = managersearch
        searchAdapter = SearchListAdapter(this, searchResults, { position: Int, type : String ->
            when (type) {
                Constants.favClick -> {
                    // Wishlist changes use the "isLogin" boolean preference. Without it the
                    // welcome screen opens and this screen finishes.
                    if (SharePreference.getBooleanPref(this@ActSearch, "isLogin")
                    ) {
                        Log.e("FavClick", "FavClick")
                        // Only an explicit false sends "add". True or null sends "remove".
                        if (searchResults[position].inWhishlist == false) {
                            // The "BestsellersList" item type is what callWishlist checks before
                            // it updates this row.
                            callWishlist("add", searchResults[position].id, "BestsellersList", position)
                        } else {
                            callWishlist("remove", searchResults[position].id, "BestsellersList", position)
                        }
                    } else {
                        openActivity(ActWelCome::class.java)
                        finish()
                    }
                }

                Constants.cartClick -> {
                    // A guest adds to the local JSON cart. A logged-in user sends one unit of the
                    // product's default variant to the server.
                    if (!Utils.isLogin(this@ActSearch)) {
                        guestUserAddToCart(searchResults[position], searchResults[position].id)
                    } else {
                        val addtocart : HashMap<String,String> = hashMapOf()
                        addtocart["user_id"] =SharePreference.getStringPref(this@ActSearch,"userid").toString()
                        addtocart["product_id"] = searchResults[position].id.toString()
                        addtocart["variant_id"] = searchResults[position].defaultVariantId.toString()
                        addtocart["qty"] = "1"
                        addtocart["theme_id"] = getString(R.string.theme_id)
                        addtocartApi(addtocart, searchResults[position].id, searchResults[position].defaultVariantId, position)
                    }
                }

                // Opens the detail screen with the product id as text. Returning here keeps the
                // current results.
                Constants.itemClick -> {
                    val intent = Intent(this@ActSearch, ActProductDetail::class.java)
                    intent.putExtra(Constants.productId, searchResults[position].id.toString())
                    startActivity(intent)
                }
            }
        })
        _binding.rvSearch.adapter = searchAdapter
    }

    /**
     * Reads the guest cart from preferences and either creates it, shows the already-in-cart
     * dialog, or appends the product. It then writes the list and its entry count back.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id : Int?) {
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData = SharePreference.getStringPref(this, SharePreference.guestCartList)
        val dType = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, dType)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        // A null list means no stored cart could be read, so a new list holding just this product
        // is saved.
        if (cartList == null) {
            dlgConfirm(cartData.name + " add successfully.")
            val cartDataList = arrayListOf<ProductListItem>()
            cartDataList.add(cartData)
            val dataString = Gson().toJson(cartDataList)
            SharePreference.setStringPref(this, SharePreference.guestCartList, dataString)
            // cartCount stores the number of entries, not the sum of quantities.
            SharePreference.setStringPref(this, SharePreference.cartCount, cartDataList.size.toString())
        } else {
            // Only a single matching entry counts as already added. The loop then finds that
            // entry's index by comparing the numeric productId with id.
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                cartList.forEachIndexed { index, element ->
                    if (element.productId?.toInt() == id) {
                        Log.e("SelectId", element.toString())
                        // The index is passed so the dialog's yes button raises the quantity of
                        // this same entry in the stored list.
                        dlgAlreadyCart(data.message, data.id, data.defaultVariantId, index)
                    }
                }
            } else {
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                val dataString = Gson().toJson(cartList)
                SharePreference.setStringPref(this, SharePreference.guestCartList, dataString)
                SharePreference.setStringPref(this, SharePreference.cartCount, cartList.size.toString())
            }
        }
    }

    /**
     * Builds a guest cart entry with quantity 1. Kotlin's toString turns any null field of data
     * into the text "null".
     */
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        return ProductListItem(
            data.coverImagePath.toString(),
            data.defaultVariantId.toString(),
            data.finalPrice.toString(),
            data.discountPrice.toString(),
            data.id.toString(),
            1,
            data.name.toString(),
            "",
            "",
            data.variantName.toString(),
            data.originalPrice.toString()
        )
    }

    /**
     * Matches by productId text, so the id must be given in the same string form the entries
     * store.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, id: String): Boolean {
        val result = cartList.filter { it.productId == id }
        return result.size == 1
    }

    /**
     * id, defaultVariantId and i are not sent. They are kept only for the already-in-cart dialog
     * when the server refuses with status 0.
     */
    private fun addtocartApi(addtocart: HashMap<String, String>, id: Int?, defaultVariantId: Int?, i: Int?) {
        Utils.showLoadingProgress(this@ActSearch)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActSearch).addtocart(addtocart)
            when(response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartRespond = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(addtocartRespond?.message)
                            // The server's cart count replaces the stored count.
                            SharePreference.setStringPref(this@ActSearch, SharePreference.cartCount, addtocartRespond?.count.toString())
                        }

                        0 -> {
                            // An out-of-stock reply only shows its message. Any other status 0
                            // offers to raise the quantity of the existing cart line.
                            if (addtocartRespond?.isOutOFStock != null && addtocartRespond.isOutOFStock == 1) {
                                Utils.errorAlert(this@ActSearch, "${addtocartRespond.message}")
                            } else {
                                dlgAlreadyCart(addtocartRespond?.message, id, defaultVariantId, i)
                            }
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSearch, "${addtocartRespond?.message}")
                            openActivity(ActWelCome::class.java)
                            finish()
                            // finishAffinity also closes the screens beneath this one, so the
                            // welcome screen is left on top.
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActSearch, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActSearch)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }

    /**
     * Shows the message with two choices: check out, which opens the shopping cart, or continue
     * shopping, which only closes the dialog.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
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
     * Yes raises the quantity by one, through the server for a logged-in user and in the stored
     * JSON list for a guest. No just closes the dialog.
     */
    private fun dlgAlreadyCart(message: String?, id : Int?, defaultVariantId : Int? , i : Int?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            val cartqty : HashMap<String,String> = hashMapOf()
            // This uses Utils.isLogin, the same check as the cart click, rather than the "isLogin"
            // preference that the wishlist uses.
            if (Utils.isLogin(this)) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")
            } else {
                val cartListData = SharePreference.getStringPref(this, SharePreference.guestCartList)
                val dType = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, dType)
                // This local count hides the field of the same name. For example, a stored qty of
                // 2 becomes 3, and a null qty becomes 1.
                var count = cartList[i!!].qty ?: 0
                Log.e("Count", count.toString())
                cartList[i].qty = count.plus(1)
                manageOfflineData(cartList)
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // The dialog cannot be dismissed with back or an outside tap, so the user must pick yes or
        // no.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends a quantity change for a cart line. The cart count is stored from the reply before its
     * status is checked, so even a status 0 reply updates it.
     */
    private fun cartQtyApi(cartqty : HashMap<String,String>, type: String) {
        Utils.showLoadingProgress(this@ActSearch)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActSearch).cartQty(cartqty)
            when(response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartRespond = response.body.data
                    SharePreference.setStringPref(
                        this@ActSearch,
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )

                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(this@ActSearch, cartRespond?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSearch, cartRespond?.message.toString())
                            // Unlike the other status 9 handlers, this one opens the welcome
                            // screen without finishing this screen.
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActSearch, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActSearch)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }

    /**
     * Overwrites the stored guest cart with this list. cartCount becomes the number of entries, so
     * a quantity increase alone leaves it unchanged.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        val dataString = Gson().toJson(cartItemList)
        SharePreference.setStringPref(this, SharePreference.guestCartList, dataString)
        SharePreference.setStringPref(this, SharePreference.cartCount, cartItemList.size.toString())
    }

    /**
     * Sends an add or remove for one product. On success it updates inWhishlist for the row at
     * position in searchList and redraws only that row.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(this)
        val wishlist : HashMap<String, String> = hashMapOf()
        wishlist["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActSearch).setWishlist(wishlist)
            when(response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistRespond = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if (type == "add") {
                                // Only the "BestsellersList" type updates the row, and that is the
                                // type every call from this screen passes.
                                if (itemType == "BestsellersList") {
                                    searchList[position].inWhishlist = true
                                    searchAdapter.notifyItemChanged(position)
                                }
                            } else {
                                if (itemType == "BestsellersList") {
                                    searchList[position].inWhishlist = false
                                    searchAdapter.notifyItemChanged(position)
                                }
                            }
                        }

                        0 -> {
                            Utils.errorAlert(this@ActSearch, wishlistRespond?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSearch, wishlistRespond?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            // finishAffinity also clears the screens below, so after an invalid
                            // token the welcome screen is left on top.
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActSearch, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActSearch)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }
}
