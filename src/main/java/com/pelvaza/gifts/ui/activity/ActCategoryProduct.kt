/*
 * Shows the products of one main category, taken from the maincategory_id intent extra, in a
 * two-column grid under a header banner, and lets the user add them to the cart or wishlist or
 * open their details. onResume resets the paging state, rebuilds the adapter over
 * featuredProductsSubList and fetches page 1; later pages are requested when the outer scroll view
 * reaches its bottom, guarded by isLoading and isLastPage. Cart actions take one of two paths:
 * logged-in users go through the add-to-cart and quantity APIs, while guests keep a JSON list of
 * ProductListItem in preferences. The cart badge text is mirrored in the cartCount preference.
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
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * Paging fields are shared by the scroll listener and the request coroutines; both run on the main
 * thread, because lifecycleScope dispatches to it, so these fields are read and written without
 * locking.
 */
class ActCategoryProduct : BaseActivity() {
    private lateinit var binding: ActCategoryProductBinding
    /**
     * Set when the server reports that the returned page has reached its last page; only onResume
     * clears it, so paging stops until the screen is resumed.
     */
    internal var isLastPage = false
    internal var isLoading = false
    /**
     * Last page number from the most recent non-empty response; compared with currentPage to
     * decide isLastPage.
     */
    private var total_pages = 0
    private lateinit var categoriesProductAdapter: ProductCategoryAdapter
    /**
     * Page to request next. The scroll listener increments it before a request, and a successful
     * non-empty response overwrites it with the server's currentPage. Failed requests started by
     * scrolling step it back by one.
     */
    private var currentPage: Int = 1
    private var managerAllCategories: GridLayoutManager? = null
    private var countItem = ""
    /**
     * Relies on initView having assigned binding first; reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View = binding.root

    override fun initView() {
        binding = ActCategoryProductBinding.inflate(layoutInflater)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Two columns, vertical. It is attached to the RecyclerView each time onResume rebuilds
        // the adapter.
        managerAllCategories = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        init()
        nestedScrollViewPagination()
    }

    private fun init() {
        // The badge starts from the stored cartCount; onResume reads it again so changes made on
        // other screens show on return.
        binding.tvCount.text =
            SharePreference.getStringPref(this@ActCategoryProduct, SharePreference.cartCount)
                .toString()
        binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
        // Only the banner is fetched here; the product list is loaded by onResume.
        productBannerApi()
    }
    private fun productBannerApi() {
        Utils.showLoadingProgress(this)
        val productBanner: HashMap<String, String> = HashMap()
        // theme_id is the only parameter, and the same value goes into every request this screen
        // sends.
        productBanner["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response = ApiClient.getClient(this@ActCategoryProduct).productBanner(productBanner)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val bannersResponse = response.body.data?.themJson?.productsHeaderBanner
                    // Only status 1 changes the UI; any other status in a successful response
                    // leaves the placeholder banner and the default texts.
                    when(response.body.status){
                        1-> {
                            // The server returns a path that is appended to the image base URL;
                            // the product_banner drawable shows while the image loads.
                            Glide.with(this@ActCategoryProduct)
                                .load(ApiClient.ImageURL.BASE_URL +bannersResponse?.productsHeaderBanner)
                                .placeholder(R.drawable.product_banner)
                                .into(binding.ivProductBanner)
                            // A null title becomes the text "null", because toString on a null
                            // reference returns that string.
                            binding.tvmess.text =
                                bannersResponse?.productsHeaderBannerTitleText.toString()
                            binding.tvCategories.text = "CATEGORIES"

                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 in an error body goes to Utils.setInvalidToken instead of showing
                    // the message.
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }else {
                        Utils.errorAlert(this@ActCategoryProduct, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }
    private fun nestedScrollViewPagination() {
        // With nested scrolling off, the RecyclerView does not scroll on its own and the outer
        // scroll view moves the whole page, so the scroll view's listener is what drives paging.
        binding.rvFeaturedProduct.isNestedScrollingEnabled = false
        binding.scrollView.viewTreeObserver?.addOnScrollChangedListener {
            // The last child of the scroll view holds the content, so its bottom edge marks the
            // end of what can be scrolled.
            val view =
                binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
            // Distance between the content bottom and the visible bottom. Example: content bottom
            // 2400, scroll view height 1800 and scrollY 600 give 2400 - 2400 = 0, so the bottom is
            // reached and the next page is requested; scrollY 550 gives 50 and nothing happens.
            val diff: Int =
                view.bottom - (binding.scrollView.height + binding.scrollView
                    .scrollY)
            if (diff == 0) {
                // The listener fires on every scroll change, so isLoading stops a second request
                // while one is running. It is cleared after a non-empty page arrives, or a failed
                // request that steps the page back.
                if (!isLoading) {
                    // Once isLastPage is set, reaching the bottom again sends no request.
                    if (!isLastPage) {
                        isLoading = true
                        // Incremented before the request. The failure branches of
                        // callCategorysProduct undo this only while isLoading is true, which
                        // separates a scroll-started request from the page-1 load in onResume.
                        currentPage += 1
                        callCategorysProduct()
                    }
                }
            }
        }
    }
    /**
     * Products of all pages loaded so far, appended in page order. It is handed to the adapter in
     * categoriesProductsAdapter and cleared in onResume, and wishlist updates index it with
     * adapter positions.
     */
    private var featuredProductsSubList = arrayListOf<FeaturedProductsSub>()
    private fun callCategorysProduct() {
        Utils.showLoadingProgress(this)
        val categoriesProduct: HashMap<String, String> = HashMap()
        // A missing extra becomes the string "null", because toString is called on the nullable
        // result.
        categoriesProduct["maincategory_id"] = intent.getStringExtra("maincategory_id").toString()
        categoriesProduct["subcategory_id"] = "0"
        categoriesProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // A stored token that is empty selects the guest endpoint. A non-empty token selects
            // the authenticated endpoint, and so does a missing one, because the safe call then
            // yields null, which is not equal to true.
            var response = if(SharePreference.getStringPref(this@ActCategoryProduct , SharePreference.token)?.isEmpty() == true) ApiClient.getClient(this@ActCategoryProduct).setCategorysProductGuest(currentPage.toString(), categoriesProduct)
            else ApiClient.getClient(this@ActCategoryProduct).setCategorysProduct(currentPage.toString(), categoriesProduct)
            when(response){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when(response.body.status){
                        1-> {
                            // Only a non-empty page updates the paging state; an empty one hides
                            // the grid and shows vieww instead.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                countItem = categoriesProductResponse?.data?.size.toString()
                                binding.rvFeaturedProduct.show()
                                binding.vieww.hide()
                                // The server's page numbers replace the local counter, so the next
                                // scroll asks for the page after the one the server actually
                                // returned.
                                currentPage = categoriesProductResponse?.currentPage!!
                                total_pages = categoriesProductResponse.lastPage!!
                                categoriesProductResponse.data?.let { featuredProductsSubList.addAll(it) }

                                Log.d("Current Page", currentPage.toString())
                                Log.d("total_pages", total_pages.toString())
                                // Example: currentPage 3 and lastPage 3 set isLastPage, so the
                                // scroll listener stops requesting; with lastPage 5 it stays
                                // false.
                                if (currentPage >= total_pages) isLastPage = true
                                isLoading = false
                            } else {
                                binding.rvFeaturedProduct.hide()
                                binding.vieww.show()
                            }
                            // Runs for every status-1 response, empty or not, so the grid redraws
                            // from whatever featuredProductsSubList now holds.
                            categoriesProductAdapter.notifyDataSetChanged()
                        }
                        0-> {
                            // Undoes the scroll listener's increment, so the same page is
                            // requested again on the next scroll to the bottom.
                            if (isLoading) currentPage -= 1
                            isLoading = false
                            Utils.errorAlert(this@ActCategoryProduct, categoriesProductResponse?.message.toString())
                        }
                        9-> {
                            Utils.errorAlert(this@ActCategoryProduct, categoriesProductResponse?.message.toString())
                            // Status 9 shows the message and opens the welcome screen; this
                            // activity is not finished.
                            openActivity(ActWelCome::class.java)
                        }
                    }
                    // This runs for every status of a successful response. The check is on the to
                    // field, but total is what gets printed. A missing to shows 0 whatever total
                    // holds. Example: to 20 and total 57 print 57 between the found and product
                    // strings.
                    if(categoriesProductResponse?.to==null){
                        binding.tvFoundproduct.text = "${getString(R.string.found)} 0 ${getString(R.string.product)}"
                    }
                    else{
                        binding.tvFoundproduct.text = "${getString(R.string.found)} ${categoriesProductResponse.total} ${getString(R.string.product)}"
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Same rollback as the status-0 branch; the network and unknown error branches
                    // below repeat it.
                    if (isLoading) currentPage -= 1
                    isLoading = false
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }else {
                        Utils.errorAlert(this@ActCategoryProduct, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage -= 1
                    isLoading = false
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage -= 1
                    isLoading = false
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds a new adapter over the given list and attaches it with the shared grid manager.
     * onResume calls this every time, and the click handlers below index the same list by adapter
     * position.
     */
    private fun categoriesProductsAdapter(featuredProductSubModel: java.util.ArrayList<FeaturedProductsSub>) {
        binding.rvFeaturedProduct.layoutManager = managerAllCategories
        countItem = featuredProductSubModel.size.toString()
        categoriesProductAdapter =
            ProductCategoryAdapter(
                this,
                featuredProductSubModel
            ) { pos, button ->
                when (button) {
                    // Wishlist changes need the isLogin boolean preference; without it the user is
                    // sent to the welcome screen and this screen closes.
                    Constants.favClick -> {
                        if (SharePreference.getBooleanPref(this,"isLogin")) {
                            Log.e("FavClick","FavClick")
                            // Only an explicit false means add; true and also null take the remove
                            // path.
                            if (featuredProductSubModel[pos].inWhishlist == false) {
                                callWishlist(
                                    "add",
                                    featuredProductSubModel[pos].id,
                                    "CategoriesProduct",
                                    pos
                                )
                            } else {
                                callWishlist(
                                    "remove",
                                    featuredProductSubModel[pos].id,
                                    "CategoriesProduct",
                                    pos
                                )
                            }
                        } else {
                            openActivity(ActWelCome::class.java)
                            finish()
                        }
                    }
                    Constants.cartClick -> {
                        // Cart clicks check Utils.isLogin, not the isLogin preference read for
                        // favourites. Guests keep their cart on the device.
                        if (!Utils.isLogin(this)){ // guest user
                            guestUserAddToCart(featuredProductSubModel[pos],featuredProductSubModel[pos].id)
                        }else{
                            val addtocart: HashMap<String, String> = HashMap()
                            addtocart["user_id"] =
                                SharePreference.getStringPref(this@ActCategoryProduct, "userid")
                                    .toString()
                            addtocart["product_id"] =
                                featuredProductSubModel[pos].id.toString()
                            addtocart["variant_id"] =
                                featuredProductSubModel[pos].defaultVariantId.toString()
                            // Always one unit of the default variant. A repeat request for a
                            // product already in the cart is handled through dlgAlreadyCart.
                            addtocart["qty"] = "1"
                            addtocart["theme_id"] = getString(R.string.theme_id)
                            addtocartApi(
                                addtocart,
                                featuredProductSubModel[pos].id,
                                featuredProductSubModel[pos].defaultVariantId,
                                pos
                            )
                        }

                    }
                    // Opens product details with the product id as a string extra; no result is
                    // awaited, and onResume reloads the list on return.
                    Constants.itemClick -> {
                        val intent = Intent(this, ActProductDetail::class.java)
                        intent.putExtra(Constants.productId, featuredProductSubModel[pos].id.toString())
                        startActivity(intent)
                    }
                }
            }
        binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    /**
     * Adds one product to the guest cart, which is stored as JSON under guestCartList. If the
     * product id appears exactly once in the stored list, the user is asked whether to increase
     * its quantity instead of adding a second entry. Otherwise the item is appended, the list is
     * saved, and cartCount and the badge are set to the number of entries.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        var cartData = cartData(data)
        Log.e("cartData2",Gson().toJson(cartData))
        var cartListData = SharePreference.getStringPref(this@ActCategoryProduct, SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // When nothing usable is stored, Gson returns null and a fresh one-item list is written.
        var cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2",Gson().toJson(cartList))
        if (cartList==null){
            dlgConfirm("${cartData.name} add successfully.")
            val cartDataList = arrayListOf<ProductListItem>()
            cartDataList.add(cartData)
            SharePreference.setStringPref(this@ActCategoryProduct,SharePreference.guestCartList,Gson().toJson(cartDataList))
            // cartCount counts entries, not units: a cart holding one product with qty 3 and
            // another with qty 1 stores 2.
            SharePreference.setStringPref(this, SharePreference.cartCount,cartDataList.size.toString())
            setCount(cartDataList.size)
        }else{
            if (isProductAlreadyAdded(cartList,data.id.toString())){
                for (i in cartList.indices){
                    // productId is stored as a string, so it is converted to Int before the
                    // comparison with id; toInt throws if a stored value is not a number.
                    if (cartList[i].productId?.toInt() == id){
                        Log.e("SelectId",cartList[i].toString())
                        // i is the entry's index in the stored list; the guest branch of
                        // dlgAlreadyCart uses it to find the entry again.
                        dlgAlreadyCart(data.message,data.id,data.defaultVariantId,i)
                    }
                }
            }else{
                dlgConfirm("${data.name} add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(this@ActCategoryProduct,SharePreference.guestCartList,Gson().toJson(cartList))
                SharePreference.setStringPref(this, SharePreference.cartCount,cartList.size.toString())
                setCount(cartList.size)
            }
        }
    }

    /**
     * Copies the product into a guest cart entry with qty 1 and empty extra-coin fields. Each
     * field goes through toString, so a null value is stored as the text "null".
     */
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        return ProductListItem(
            image = data.coverImagePath.toString(),
            variantId = data.defaultVariantId.toString(),
            finalPrice = data.finalPrice.toString(),
            discountPrice = data.discountPrice.toString(),
            productId = data.id.toString(),
            qty = 1,
            name = data.name.toString(),
            extraCoinsStatus = "",
            extraCoinsQuantity = "",
            variantName = data.variantName.toString(),
            originalPrice = data.originalPrice.toString()
        )
    }

    /**
     * Returns true only for exactly one match. Zero matches return false, and so do two or more,
     * so a list that already holds the id twice is treated as not containing it.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, id: String) : Boolean {
            val filterList = cartList.filter { it.productId == id }
            return filterList.size == 1
    }

    /**
     * Sends the logged-in add-to-cart request. id, defaultVariantId and position are not sent to
     * the server; they are kept for dlgAlreadyCart in case the server answers status 0 without the
     * out-of-stock flag.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        position: Int?
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when(val response = ApiClient.getClient(this@ActCategoryProduct).addtocart(addtocart)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val addtocartData = response.body.data
                    when(response.body.status){
                        1->{
                            dlgConfirm(addtocartData?.message)
                            // The badge and cartCount take the count returned by the server, not a
                            // local tally.
                            setCount(addtocartData?.count)
                            SharePreference.setStringPref(this@ActCategoryProduct, SharePreference.cartCount,addtocartData?.count.toString())

                        }
                        0-> {
                            // Status 0 covers two cases here. isOutOFStock equal to 1 gives an
                            // error alert; any other value, including a missing flag, offers to
                            // raise the quantity.
                            val isOutOfStock = addtocartData?.isOutOFStock == 1
                            if (isOutOfStock){
                                Utils.errorAlert(
                                    this@ActCategoryProduct,
                                    response.body.data?.message.toString()
                                )
                            }else{
                                dlgAlreadyCart(response.body.data?.message,id,defaultVariantId,position)
                            }
                        }
                        9 -> {
                            Utils.errorAlert(this@ActCategoryProduct, addtocartData?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            // finishAffinity also finishes the activities below this one in the
                            // task, so back navigation from the welcome screen does not return to
                            // them.
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }else {
                        Utils.errorAlert(this@ActCategoryProduct, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Confirmation dialog showing the given message. tvCheckOut opens the shopping cart;
     * tvContinueShopping only closes the dialog.
     */
    private fun dlgConfirm(message: String?) {

        val dialog = Dialog(this)
        val bindingDlg = DlgConfirmBinding.inflate(layoutInflater)
        dialog.setContentView(bindingDlg.root)
        bindingDlg.tvProductDesc.text= message
        bindingDlg.tvCheckOut.setOnClickListener {
                dialog.dismiss()
                openActivity(ActShoppingCart::class.java)
        }
        bindingDlg.tvContinueShopping.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Asks whether to add one more unit of a product already in the cart. The dialog cannot be
     * dismissed by back or by an outside touch, only by its buttons. Yes raises the quantity on
     * the server for logged-in users, or in the stored guest list for guests; No leaves the cart
     * unchanged.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, position: Int?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            val cartqty: HashMap<String, String> = HashMap()
            if (Utils.isLogin(this)) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(this@ActCategoryProduct, "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                // quantity_type increase asks the server for one more unit; the same word is also
                // passed as cartQtyApi's type argument.
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")
            } else {
                var cartListData = SharePreference.getStringPref(this@ActCategoryProduct,SharePreference.guestCartList)
                val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                // The list is read again from preferences, and position indexes it, so it must be
                // a position found in the stored guest cart.
                var cartList: ArrayList<ProductListItem> = Gson().fromJson(cartListData, type)
                val count = cartList.get(position!!).qty
                Log.e("Count",count.toString())
                // Example: a stored qty of 2 becomes 3. A null qty throws here because of the
                // non-null assertion.
                cartList[position!!].qty = count!!+1
                // The number of entries does not change, so cartCount is rewritten with the same
                // size and the badge keeps its text.
                manageOfflineData(cartList)
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            builder.setCancelable(true)
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    private var count =1
    /**
     * Sends the quantity change for logged-in users. The server's count is written to cartCount
     * before the status is checked, so it is stored for status 0 and 9 too. The badge is not
     * updated here; onResume refreshes it from cartCount.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
            Utils.showLoadingProgress(this)
            lifecycleScope.launch {
                when(val response = ApiClient.getClient(this@ActCategoryProduct).cartQty(cartqty)){
                    is NetworkResponse.Success->{
                        Utils.dismissLoadingProgress()
                        val cartQtyResponse = response.body.data
                        SharePreference.setStringPref(this@ActCategoryProduct, SharePreference.cartCount,response.body.count.toString())
                        when(response.body.status){
                            1-> {
                                Utils.dismissLoadingProgress()
                            }
                            0->{
                                Utils.errorAlert(this@ActCategoryProduct, cartQtyResponse?.message.toString())
                            }
                            9 -> {
                                Utils.errorAlert(this@ActCategoryProduct, cartQtyResponse?.message.toString())
                                openActivity(ActWelCome::class.java)
                            }
                        }
                    }
                    is NetworkResponse.ApiError -> {
                        Utils.dismissLoadingProgress()
                        if (response.body.status == 9) {
                            Utils.setInvalidToken(this@ActCategoryProduct)
                        }else {
                            Utils.errorAlert(this@ActCategoryProduct, response.body.message.toString())
                        }
                    }
                    is NetworkResponse.NetworkError -> {
                        Utils.dismissLoadingProgress()
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            resources.getString(R.string.internet_connection_error)
                        )
                    }
                    is NetworkResponse.UnknownError -> {
                        Utils.dismissLoadingProgress()
                        Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                    }
                }
            }
    }

    /**
     * Saves the guest cart back as JSON and sets cartCount to its number of entries. Unlike
     * guestUserAddToCart, it does not update the badge.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>
    ) {
        SharePreference.setStringPref(
            this,
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(
            this, SharePreference.cartCount,cartItemList.size.toString())
    }

    private fun setCount(count: Int?) {
        // A null count shows as the text "null".
        binding.tvCount.text = count.toString()
    }
    /**
     * type is sent as wishlist_type and is checked again on the response: "add" marks the item as
     * wishlisted, and any other value clears the mark. itemType only selects which list is
     * updated.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(this)
        val wishlist: HashMap<String, String> = HashMap()
        wishlist["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response = ApiClient.getClient(this@ActCategoryProduct).setWishlist(wishlist)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when(response.body.status){
                        1->{
                            if (type=="add") {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        // The adapter position is used as an index into
                                        // featuredProductsSubList, the list the adapter was built
                                        // from. Only the "CategoriesProduct" item type is updated.
                                        featuredProductsSubList[position].inWhishlist = true
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = false
                                        categoriesProductAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                        0->{
                            Utils.errorAlert(this@ActCategoryProduct, wishlistResponse?.message.toString())
                        }
                        // Status 9 shows the server message and opens the welcome screen, leaving
                        // this activity open.
                        9 -> {
                            Utils.errorAlert(this@ActCategoryProduct, wishlistResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }else {
                        Utils.errorAlert(this@ActCategoryProduct, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Runs on every return to this screen, so the badge is reread and the list is reloaded from
     * page 1, dropping the pages loaded before. binding must already be set by initView.
     */
    override fun onResume() {
        super.onResume()
        binding.tvCount.text =
            SharePreference.getStringPref(this@ActCategoryProduct, SharePreference.cartCount)
                .toString()
        currentPage = 1
        isLastPage = false
        isLoading = false
        // Cleared before the adapter is rebuilt, so page 1 is not appended after products kept
        // from an earlier visit.
        featuredProductsSubList.clear()
        categoriesProductsAdapter(featuredProductsSubList)
        // isLoading is false for this call, so a failed request does not step currentPage below 1.
        callCategorysProduct()
    }
}
