/*
 * Shows one category's products in a two-column grid under a header banner, and loads more pages
 * as the user scrolls to the bottom of the outer scroll view. onResume resets the paging state,
 * empties the list, builds a new adapter and requests page 1. Each later page comes from the
 * scroll listener, which advances currentPageCatPro and calls callBestseller; that call appends to
 * categoriProductList, the same list the adapter shows. Taps on a card toggle the wishlist, add
 * the product to the cart or open its details. A logged-in user's cart lives on the server; a
 * guest's cart is a JSON list in shared preferences, and cartCount is kept equal to that list's
 * size.
 */
package com.pelvaza.gifts.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.ProductCategoryAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActCategoryProductBinding
import com.pelvaza.gifts.databinding.DlgConfirmBinding
import com.pelvaza.gifts.model.FeaturedProductsSub
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * NAME_SHADOWING covers the local count in dlgAlreadyCart's guest branch, which hides the count
 * field.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class ActMenuCatProduct : BaseActivity() {

    /**
     * Set by initView; setLayout and every view access throw UninitializedPropertyAccessException
     * if they run before it.
     */
    private lateinit var _binding: ActCategoryProductBinding
    /**
     * Set once the server reports currentPage >= lastPage; the scroll listener then stops asking
     * for pages until onResume clears it.
     */
    internal var isLastPageCatPro = false
    /**
     * True only from a scroll trigger until that request ends, so a scroll-triggered failure can
     * step the page back while a failed first load leaves it at 1.
     */
    internal var isLoadingCatPro = false
    /**
     * Two spans, vertical, not reversed; built in init and attached to the RecyclerView in
     * bestsellerAdapter.
     */
    private var managerCatProduct: GridLayoutManager? = null
    /**
     * The server's lastPage from the latest non-empty page.
     */
    private var total_pagesCatPro = 0
    private lateinit var productCategoryAdapter: ProductCategoryAdapter
    /**
     * Passed to the adapter by onResume, so appending here and calling notifyDataSetChanged shows
     * the new items; callWishlist also edits its entries by adapter position.
     */
    private val categoriProductList = ArrayList<FeaturedProductsSub>()
    /**
     * Page to request next; the scroll listener raises it, a successful response overwrites it
     * with the server's currentPage, and a failed scroll request lowers it back.
     */
    private var currentPageCatPro: Int = 1

    var name = ""
    var subID = ""
    var mainID = ""
    /**
     * Set back to 1 before a logged-in quantity increase; nothing else in this class reads it.
     */
    var count = 1

    /**
     * Needs initView to have inflated _binding first.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActCategoryProductBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", which is then sent to the server as the id.
        subID = intent.getStringExtra("sub_id").toString()
        mainID = intent.getStringExtra("main_id").toString()

        _binding.ivBack.setOnClickListener {
            finish()
        }

        // The adapter is not built here; bestsellerAdapter attaches this manager when onResume
        // runs.
        managerCatProduct = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // Only the listener and the banner request start here; the first product page is requested
        // from onResume.
        nestedScrollViewPagination()
        productBannerApi()
    }

    //product banner api
    private fun productBannerApi() {
        // Every branch below dismisses this progress, so the spinner ends however the request
        // finishes.
        Utils.showLoadingProgress(this)
        val productBanner = HashMap<String, String>()
        productBanner["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenuCatProduct).productBanner(productBanner)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Read before the status check; it may be null, and the string template then
                    // puts "null" into the URL and title.
                    val bannersResponse = response.body.data?.themJson?.productsHeaderBanner
                    if (response.body.status == 1) {
                        // The API returns a relative path, which is joined to the image base URL;
                        // Glide shows the placeholder drawable until the image loads or if it
                        // fails.
                        val imageUrl = "${ApiClient.ImageURL.BASE_URL}${bannersResponse?.productsHeaderBanner}"
                        Glide.with(this@ActMenuCatProduct).load(imageUrl).placeholder(R.drawable.product_banner).into(_binding.ivProductBanner)
                        _binding.tvmess.text = bannersResponse?.productsHeaderBannerTitleText.toString()
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 is handled as an invalid token through Utils.setInvalidToken; any
                    // other error status shows the server's message.
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActMenuCatProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    //best seller product api
    private fun callBestseller() {
        // Requests page currentPageCatPro of the products for subID and mainID, then appends the
        // results and updates the paging flags and the found-products label.
        Utils.showLoadingProgress(this)
        val categoriesProduct = HashMap<String, String>()
        // "0" from the menu (all of the main category); a subcategory's id from the categories tab.
        categoriesProduct["subcategory_id"] = subID
        // subID and mainID come from the launching intent, so they are the same for every page.
        categoriesProduct["maincategory_id"] = mainID
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // The guest endpoint is used only when the stored token is an empty string; a null
            // token makes the safe-call comparison false, so the authenticated endpoint is used.
            val response = if (SharePreference.getStringPref(this@ActMenuCatProduct, SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(this@ActMenuCatProduct).setCategorysProductGuest(currentPageCatPro.toString(), categoriesProduct)
            } else {
                ApiClient.getClient(this@ActMenuCatProduct).setCategorysProduct(currentPageCatPro.toString(), categoriesProduct)
            }

            when (response) {
                is NetworkResponse.Success -> {
                    val categoriProductResponse = response.body.data
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // A non-empty page shows the list and hides the empty view; an empty
                            // page hides the list, even when earlier pages were already shown.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                ExtensionFunctions.show(_binding.rvFeaturedProduct)
                                ExtensionFunctions.hide(_binding.vieww)

                                // A non-empty page must carry currentPage and lastPage, or the
                                // non-null assertions throw inside the coroutine.
                                currentPageCatPro = categoriProductResponse?.currentPage!!
                                total_pagesCatPro = categoriProductResponse.lastPage!!
                                categoriProductResponse.data?.let { categoriProductList.addAll(it) }

                                // Example: the server answers currentPage 3 with lastPage 3, so 3
                                // >= 3 sets isLastPageCatPro and the scroll listener makes no more
                                // requests.
                                if (currentPageCatPro >= total_pagesCatPro) isLastPageCatPro = true
                                isLoadingCatPro = false
                            } else {
                                ExtensionFunctions.hide(_binding.rvFeaturedProduct)
                                ExtensionFunctions.show(_binding.vieww)
                            }
                            // A full refresh is needed because appended items and the empty case
                            // both change what the adapter shows.
                            productCategoryAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            // Only a scroll-triggered request steps the page back, so the same
                            // page is asked for on the next trigger; the first load keeps page 1.
                            if (isLoadingCatPro) currentPageCatPro -= 1
                            isLoadingCatPro = false
                            Utils.errorAlert(
                                this@ActMenuCatProduct,
                                categoriProductResponse?.message.toString()
                            )
                        }
                        9 -> {
                            // For status 9 the message is taken from the first product entry, then
                            // the token is treated as invalid.
                            val message = categoriProductResponse?.data?.get(0)?.message
                            Utils.errorAlert(this@ActMenuCatProduct, message.toString())
                            Utils.setInvalidToken(this@ActMenuCatProduct)
                        }
                    }
                    // Runs for every status; when `to` is null the label says 0 products,
                    // otherwise it shows `total` from the response.
                    if (categoriProductResponse?.to == null) {
                        _binding.tvFoundproduct.text = "${getString(R.string.found)} 0 ${getString(R.string.product)}"
                    } else {
                        _binding.tvFoundproduct.text = "${getString(R.string.found)} ${categoriProductResponse.total} ${getString(R.string.product)}"
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // The same rollback runs on each failure branch below, so a failed page 2
                    // leaves currentPageCatPro at 1 and the next scroll asks for page 2 again.
                    if (isLoadingCatPro) currentPageCatPro -= 1
                    isLoadingCatPro = false
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActMenuCatProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoadingCatPro) currentPageCatPro -= 1
                    isLoadingCatPro = false
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoadingCatPro) currentPageCatPro -= 1
                    isLoadingCatPro = false
                    Utils.errorAlert(this@ActMenuCatProduct, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    //best seller product adapter
    private fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        // Takes the list that onResume passes in (categoriProductList) and sends the card click
        // callbacks to wishlist, cart or detail actions.
        _binding.rvFeaturedProduct.layoutManager = managerCatProduct
        productCategoryAdapter = ProductCategoryAdapter(this, bestsellersList) { position: Int, type: String ->
            if (type == Constants.favClick) {
                // The wishlist needs the stored "isLogin" flag; without it the user is sent to
                // ActWelCome and this screen closes.
                if (SharePreference.getBooleanPref(this@ActMenuCatProduct, "isLogin")) {
                    Log.e("FavClick", "FavClick")
                    // Sends "add" when inWhishlist is false and "remove" otherwise, including when
                    // it is null.
                    if (bestsellersList[position].inWhishlist == false) {
                        callWishlist("add", bestsellersList[position].id, "BestsellersList", position)
                    } else {
                        callWishlist("remove", bestsellersList[position].id, "BestsellersList", position)
                    }
                } else {
                    openActivity(ActWelCome::class.java)
                    finish()
                }
            } else if (type == Constants.cartClick) {
                // Guests keep a local cart; logged-in users add one unit of the product's default
                // variant through the API.
                if (!Utils.isLogin(this@ActMenuCatProduct)) {
                    guestUserAddToCart(bestsellersList[position], bestsellersList[position].id)
                } else {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(this@ActMenuCatProduct, "userid").toString()
                    addtocart["product_id"] = bestsellersList[position].id.toString()
                    addtocart["variant_id"] = bestsellersList[position].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    addtocartApi(addtocart, bestsellersList[position].id, bestsellersList[position].defaultVariantId, position)
                }
            } else if (type == Constants.itemClick) {
                // Only the product id is passed; ActProductDetail receives it under
                // Constants.productId.
                val intent = Intent(this@ActMenuCatProduct, ActProductDetail::class.java)
                intent.putExtra(
                    Constants.productId,
                    bestsellersList[position].id.toString()
                )
                startActivity(intent)
            }
        }
        _binding.rvFeaturedProduct.adapter = productCategoryAdapter
    }

    //guest user add to cart
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData =
            SharePreference.getStringPref(this, SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // Gson returns null when nothing is stored yet, which leads to the first-item branch
        // below.
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))

        // The first guest item starts a new list; cartCount becomes 1.
        if (cartList == null) {
            dlgConfirm(cartData.name + " add successfully.")
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartDataList))
            SharePreference.setStringPref(this, SharePreference.cartCount, cartDataList.size.toString())
        } else {
            // Only an exact single match counts as already added; the loop then opens the quantity
            // dialog with the cart index i, which dlgAlreadyCart uses as the position of the
            // stored entry.
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for (i in cartList.indices) {
                    // Compares the stored text id converted to Int with the product's Int id;
                    // toInt throws if the stored id is not numeric.
                    if (cartList[i].productId?.toInt() == id) {
                        Log.e("SelectId", cartList[i].toString())
                        dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                    }
                }
            } else {
                // cartCount stores the number of entries, not the sum of quantities; two entries
                // with quantities 3 and 1 give "2".
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartList))
                SharePreference.setStringPref(this, SharePreference.cartCount, cartList.size.toString())
            }
        }
    }

    // cart data
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        // Makes a guest cart entry with quantity 1; every field is converted to text, so a null
        // field is stored as the text "null".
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

    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>, id: String
    ): Boolean {
        // Counts the cart entries whose productId equals id and returns true only when the count
        // is exactly 1.
        return cartList.filter { it.productId == id }.size == 1
    }

    // add to wishlist api
    private fun callWishlist(type: String, id: Int?, itemtype: String, position: Int) {
        Utils.showLoadingProgress(this)
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        wishlist["product_id"] = id.toString()
        // type is the "add" or "remove" chosen in the click callback.
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenuCatProduct).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Only itemtype "BestsellersList" updates local state; position
                            // indexes categoriProductList and is refreshed with notifyItemChanged.
                            if (type == "add") {
                                when (itemtype) {
                                    "BestsellersList" -> {
                                        categoriProductList[position].inWhishlist = true
                                        productCategoryAdapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                when (itemtype) {
                                    "BestsellersList" -> {
                                        categoriProductList[position].inWhishlist = false
                                        productCategoryAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                        0 -> Utils.errorAlert(
                            this@ActMenuCatProduct,
                            wishlistResponse?.message.toString()
                        )
                        // Status 9 from a successful wishlist response shows the message, opens
                        // ActWelCome and closes this task's activities with finishAffinity.
                        9 -> {
                            Utils.errorAlert(this@ActMenuCatProduct, wishlistResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActMenuCatProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    //cat scroll pagination
    private fun nestedScrollViewPagination() {
        // With nested scrolling turned off the RecyclerView grows inside the outer scroll view, so
        // the outer view's scroll position decides when to load more.
        _binding.rvFeaturedProduct.isNestedScrollingEnabled = false
        _binding.scrollView.viewTreeObserver?.addOnScrollChangedListener {
            // The outer scroll view's last child holds the scrollable content; its bottom edge
            // shows how far the content reaches.
            val view = _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)
            // Example: content bottom 2400, view height 800 and scrollY 1600 give 2400 - 2400 = 0,
            // so the bottom has been reached.
            val diff = view.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
            // A load starts only at exactly zero difference, with no request running and more
            // pages left.
            if (diff == 0 && !isLoadingCatPro&& !isLastPageCatPro) {
                // The page is advanced before the request. On success, callBestseller overwrites
                // it with the server's current page. isLoadingCatPro stops a second request while
                // this one runs.
                isLoadingCatPro = true
                ++currentPageCatPro
                callBestseller()
            }
        }
    }

    //add to cart api
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        position: Int?
    ) {
        // Adds a product to the server cart; status 1 stores the server's new count, and status 0
        // means out of stock or already in the cart.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenuCatProduct).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtoCartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // The confirmation dialog shows the server's message and offers to
                            // open the cart.
                            dlgConfirm(response.body.data?.message)
                            SharePreference.setStringPref(
                                this@ActMenuCatProduct,
                                SharePreference.cartCount,
                                addtoCartData?.count.toString()
                            )
                        }
                        0 -> {
                            // An out-of-stock product only shows an error; any other status 0
                            // offers to raise the quantity of the item already in the cart.
                            if (response.body.data?.isOutOFStock == 1) {
                                Utils.errorAlert(
                                    this@ActMenuCatProduct,
                                    response.body.data?.message.toString()
                                )
                            } else {
                                dlgAlreadyCart(response.body.data?.message, id, defaultVariantId, position)
                            }
                        }
                        // Status 9 returns to ActWelCome and closes the task's activities, like
                        // the wishlist handler.
                        9 -> {
                            Utils.errorAlert(this@ActMenuCatProduct, addtoCartData?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActMenuCatProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    // cnfm dialog
    private fun dlgConfirm(message: String?) {
        // A plain Dialog built from DlgConfirmBinding: checkout opens ActShoppingCart, continue
        // shopping only closes the dialog.
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this@ActMenuCatProduct)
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

    //already cart dialog
    private fun dlgAlreadyCart(
        message: String?,
        id: Int?,
        defaultVariantId: Int?,
        position: Int?
    ) {
        // Asks whether to add the product again; yes increases the quantity on the server for a
        // logged-in user, or raises the stored guest entry's quantity by one.
        val builder = AlertDialog.Builder(this@ActMenuCatProduct)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(this)) {
                // The server request always asks for an "increase"; the quantity step is decided
                // by the server.
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] = SharePreference.getStringPref(this, "userid")
                    .toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")
            } else {
                // The cart list is read again from preferences, so the change starts from the
                // stored list rather than any copy held by the caller.
                val cartListData =
                    SharePreference.getStringPref(this, SharePreference.guestCartList)
                val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
                // position must be an index into the stored guest cart; a null list, null position
                // or null qty throws through the non-null assertions.
                var count = cartList!![position!!].qty!!
                Log.e("Count", count.toString())
                count++
                cartList[position].qty = count
                // Saving the list again also rewrites cartCount, which stays equal to the number
                // of entries because no entry was added.
                manageOfflineData(cartList)
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // The dialog cannot be dismissed by back or by tapping outside it, so one of the two
        // buttons must be chosen.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    // cart qty api
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        // Sends the quantity change to the server, then stores the returned count as the cart
        // count.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenuCatProduct).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    val cartQtyResponse = response.body.data
                    Utils.dismissLoadingProgress()
                    // cartCount is written before the status is checked, so an error status also
                    // stores whatever count the response carries.
                    SharePreference.setStringPref(
                        this@ActMenuCatProduct,
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )
                    when (response.body.status) {
                        // The progress was already dismissed above, so status 1 needs no further
                        // work here.
                        1 -> Utils.dismissLoadingProgress()
                        0 -> Utils.errorAlert(
                            this@ActMenuCatProduct,
                            cartQtyResponse?.message.toString()
                        )
                        // Unlike the other status 9 handlers this opens ActWelCome but does not
                        // finish this screen.
                        9 -> {
                            Utils.errorAlert(this@ActMenuCatProduct, cartQtyResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActMenuCatProduct, response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActMenuCatProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActMenuCatProduct,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    // offline data manage
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        // Saves the whole guest cart as JSON and sets cartCount to the number of entries.
        SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartItemList))
        SharePreference.setStringPref(this, SharePreference.cartCount, cartItemList.size.toString())
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts paging from page 1 with no loading or last-page flag, so the list
        // is rebuilt from scratch after returning from other screens.
        currentPageCatPro = 1
        isLastPageCatPro = false
        isLoadingCatPro = false
        categoriProductList.clear()
        // The list is cleared before the adapter is built, so the grid starts empty and the old
        // items do not appear twice.
        bestsellerAdapter(categoriProductList)
        // Loads the first page; isLoadingCatPro is false here, so a failure leaves
        // currentPageCatPro at 1.
        callBestseller()
    }
}
