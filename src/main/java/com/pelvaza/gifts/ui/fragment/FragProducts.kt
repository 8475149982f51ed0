/*
 * Shows a product catalogue screen: a header banner, a horizontal strip of categories and a
 * two-column grid of products that loads further pages as the outer scroll view reaches its
 * bottom. initView sets up the grid, the scroll listener and the banner request; onResume then
 * resets both lists and asks for categories, whose first page inserts an "All Product" entry with
 * id 0 and requests page 1 of products for it. Choosing a category or scrolling to the bottom
 * feeds callCategorysProduct, which appends to featuredProductsSubList and keeps currentPage,
 * isLastPage and isLoading in step with the page numbers the server reports. Cart and wishlist
 * taps go to server calls for logged-in users, while guests keep their cart as a JSON list in
 * shared preferences, with cartCount holding the number shown on the badge. Every request shows
 * the shared loading indicator first and dismisses it in each response branch.
 */
package com.pelvaza.gifts.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.CategoriesListAdapter
import com.pelvaza.gifts.adapter.ProductCategoryAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseFragment
import com.pelvaza.gifts.databinding.DlgConfirmBinding
import com.pelvaza.gifts.databinding.FragProductsBinding
import com.pelvaza.gifts.model.FeaturedProductsSub
import com.pelvaza.gifts.model.HomeCategoriesItem
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActProductDetail
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class FragProducts : BaseFragment<FragProductsBinding>() {
    /**
     * Assigned only in getBinding; every view access in this class goes through it, so touching it
     * before getBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragProductsBinding
    private lateinit var managerProducts: LinearLayoutManager
    private lateinit var manager: GridLayoutManager
    /**
     * Both adapters are rebuilt on every onResume around the same backing lists, so these always
     * point at the adapter currently attached to its RecyclerView.
     */
    private lateinit var allCategoriesAdapter: CategoriesListAdapter
    private lateinit var categoriesProductAdapter: ProductCategoryAdapter

    /**
     * Paging state for the category strip: onResume puts the page back to 1, and callCategories
     * overwrites the page numbers with the ones the server reports.
     */
    private var isLastPageCategorirs: Boolean = false
    private var isLoadingCategorirs: Boolean = false
    private var currentPageCategorirs = 1
    private var total_pagesCategorirs: Int = 0

    /**
     * Paging state for the product grid, shared by the scroll listener, the category click handler
     * and callCategorysProduct; each new category selection resets it to page 1 with isLastPage
     * false.
     */
    internal var isLastPage: Boolean = false
    internal var isLoading: Boolean = false
    private var currentPage = 1
    private var total_pages: Int = 0
    var countItem = ""

    private fun init() {
        // A one-span horizontal grid makes the categories a single scrolling row; the product grid
        // below is two columns wide and scrolls vertically.
        manager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        managerProducts =
            GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)

        // Binds the grid to the still-empty product list so the adapter exists before any response
        // calls notifyDataSetChanged on it.
        categoriesProductsAdapter(featuredProductsSubList)
        nestedScrollViewPagination()
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
        // Makes sure cartCount holds "0" rather than nothing, because onResume copies the stored
        // value straight into the badge text.
        val cartCount = SharePreference.getStringPref(requireActivity(),SharePreference.cartCount)
        if (cartCount.isNullOrEmpty()){
            SharePreference.setStringPref(requireActivity(),SharePreference.cartCount,"0")
        }

        productBannerApi()
    }

    private fun nestedScrollViewPagination() {
        // With nested scrolling off, the outer NestedScrollView does the scrolling, so the end of
        // the list is detected from its scroll position rather than from the RecyclerView.
        _binding.rvFeaturedProduct.isNestedScrollingEnabled = false
        _binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (v == null) return@OnScrollChangeListener

                // The last child is the scroll view's content; the bottom is reached once scrollY
                // equals its height minus the viewport height. Example: content 3000 px tall in a
                // 1200 px view gives diff 1800, so a downward move to scrollY 1800 or more asks
                // for the next page.
                val view = v.getChildAt(v.childCount - 1)
                if (view != null) {
                    val diff: Int = view.measuredHeight - v.measuredHeight
                    // scrollY > oldScrollY limits this to downward scrolling, so bouncing or
                    // scrolling back up at the bottom does not start a load.
                    if (scrollY >= diff && scrollY > oldScrollY && !isLoading) {
                        if (!isLastPage) {
                            if (!isLoading) {
                                // isLoading is set before the page number is bumped, so the burst
                                // of scroll events near the bottom starts only one request. Its
                                // answer clears it again, and takes the page back if it brought no
                                // rows.
                                isLoading = true
                                currentPage += 1
                                callCategorysProduct()
                            }
                        }
                    }
                }
            })
    }

    //call bannerApi
    private fun productBannerApi() {
        // The banner request only sends theme_id; the image and title are filled in only when
        // status is 1, and the drawable placeholder stays otherwise.
        Utils.showLoadingProgress(requireActivity())
        val productBanner: HashMap<String, String> = HashMap()
        productBanner["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).productBanner(productBanner)) {

                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val bannerResponse = response.body.data
                    val bannersResponse = bannerResponse?.themJson?.productsHeaderBanner
                    if (response.body.status == 1) {
                        Glide.with(requireActivity())
                            .load(ApiClient.ImageURL.BASE_URL + bannersResponse?.productsHeaderBanner)
                            .placeholder(R.drawable.product_banner).into(_binding.ivProductBanner)
                        _binding.tvmess.text = bannersResponse?.productsHeaderBannerTitleText.toString()
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 on an API error goes to the shared invalid-token handling instead
                    // of showing the message.
                    if (response.body.status != 9) Utils.errorAlert(
                        requireActivity(),
                        response.body.message.toString()
                    ) else Utils.setInvalidToken(requireActivity())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    //call homecategories api
    private fun callCategories() {
        // The page number is sent as a separate argument from the body map, taken from
        // currentPageCategorirs, which onResume sets to 1 before calling this.
        Utils.showLoadingProgress(requireActivity())
        val categorieshashmap: HashMap<String, String> = HashMap()
        categorieshashmap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity())
                    .setHomeCategorys(currentPageCategorirs.toString(), categorieshashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesResponse = response.body.data
                    if (response.body.status == 1) {
                        if ((response.body.data?.data?.size ?: 0) > 0) {
                            _binding.rvAllCategories.show()
                            // The server's page numbers replace the local ones; both are forced
                            // non-null here, so a page with rows but no currentPage or lastPage
                            // throws.
                            currentPageCategorirs = categoriesResponse!!.currentPage!!
                            total_pagesCategorirs = categoriesResponse.lastPage!!
                            // The synthetic "All Product" entry with id 0 is added only for page
                            // 1, so it always sits at index 0 ahead of the server's categories.
                            if (currentPageCategorirs == 1)
                            {
                                homeCategoriesList.add(HomeCategoriesItem(name = "All Product", id = 0))
                            }
                            categoriesResponse.data?.let { homeCategoriesList.addAll(it) }
                            // After a first page, index 0 is "All Product", so the product request
                            // that follows uses id "0" and the grid starts with all products.
                            subcategory_id = homeCategoriesList[0].id.toString()
                            // Resetting the product paging and clearing the list before the
                            // request keeps rows from an earlier category out of the new results.
                            currentPage = 1
                            isLastPage = false
                            featuredProductsSubList.clear()
                            callCategorysProduct()
                            // Example: a response with currentPage 1 and lastPage 1 marks the
                            // category list as fully loaded.
                            if (currentPageCategorirs >= total_pagesCategorirs) {
                                isLastPageCategorirs = true
                            }
                            isLoadingCategorirs = false

                        } else {
                            // An empty category page hides the strip, but the product grid is not
                            // refreshed from this branch.
                            _binding.rvAllCategories.hide()
                        }

                        allCategoriesAdapter.notifyDataSetChanged()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            requireActivity(),
                            categoriesResponse?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            categoriesResponse?.message.toString()
                        )
                        // Status 9 inside a successful response shows the message and then opens
                        // the welcome screen.
                        openActivity(ActWelCome::class.java)
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) Utils.errorAlert(
                        requireActivity(),
                        response.body.message.toString()
                    ) else Utils.setInvalidToken(requireActivity())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * The click handler reads from the list passed in, which is the same homeCategoriesList
     * instance that callCategories fills, so positions match what the adapter shows.
     */
    private fun categoriesAdapter(homeCategoriesList: ArrayList<HomeCategoriesItem>) {
        _binding.rvAllCategories.layoutManager = manager
        allCategoriesAdapter =
            CategoriesListAdapter(requireActivity(), homeCategoriesList) { position, type ->
                if (type == Constants.itemClick) {
                    subcategory_id = homeCategoriesList[position].id.toString()
                    currentPage = 1
                    isLastPage = false
                    featuredProductsSubList.clear()
                    callCategorysProduct()
                }
            }
        _binding.rvAllCategories.adapter = allCategoriesAdapter
    }

    /**
     * Holds the selected category id, sent as maincategory_id in product requests; "0" selects the
     * "All Product" entry.
     */
    var subcategory_id = ""
    var maincategory_id = ""

    private fun callCategorysProduct() {
        Utils.showLoadingProgress(requireActivity())
        val categoriesProduct: HashMap<String, String> = HashMap()
        // subcategory_id is always sent as "0", and the selected category id goes in
        // maincategory_id.
        categoriesProduct["subcategory_id"] = "0"
        categoriesProduct["maincategory_id"] = subcategory_id
        categoriesProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {

            // Only a stored token that is exactly empty picks the guest endpoint; a token that is
            // missing entirely gives null here, which fails the == true check and uses the
            // logged-in endpoint.
            val response = if (SharePreference.getStringPref(requireActivity(), SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(requireActivity()).setCategorysProductGuest(currentPage.toString(), categoriesProduct)
            } else {
                ApiClient.getClient(requireActivity()).setCategorysProduct(currentPage.toString(), categoriesProduct)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    if (response.body.status == 1) {
                        if ((response.body.data?.data?.size ?: 0) > 0) {
                            // countItem keeps the size of this page only, not the total in the
                            // list.
                            countItem = categoriesProductResponse?.data?.size.toString()
                            _binding.rvFeaturedProduct.show()
                            _binding.vieww.hide()
                            // As with categories, the server's page numbers win and are forced
                            // non-null. Example: scrolling from page 2 sets currentPage to 3; if
                            // the answer reports currentPage 3 and lastPage 3, isLastPage turns
                            // true and further scrolling loads nothing.
                            currentPage = categoriesProductResponse!!.currentPage!!
                            total_pages = categoriesProductResponse.lastPage!!
                            categoriesProductResponse.data?.let { featuredProductsSubList.addAll(it) }
                            Log.d("Current Page", currentPage.toString())
                            Log.d("total_pages", total_pages.toString())
                            // isLoading is cleared only when rows arrived; for any other outcome
                            // it stays set and the block after the when undoes the page bump.
                            if (currentPage >= total_pages) {
                                isLastPage = true
                            }
                            isLoading = false
                        } else {
                            // An empty page hides the grid and shows the empty-state view,
                            // including when it was a later page of a list that already had rows.
                            _binding.rvFeaturedProduct.hide()
                            _binding.vieww.show()
                        }
                        categoriesProductAdapter.notifyDataSetChanged()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            requireActivity(),
                            categoriesProductResponse?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            categoriesProductResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                    // The found-products label shows 0 whenever the response has no "to" value,
                    // and otherwise the server's total across all pages, not just the rows loaded
                    // so far.
                    if (categoriesProductResponse?.to == null) {
                        _binding.tvFoundproduct.text = "${getString(R.string.found)} " + 0 + " ${getString(R.string.product)}"
                    } else {

                        _binding.tvFoundproduct.text = "${getString(R.string.found)} " + categoriesProductResponse.total + " ${getString(R.string.product)}"
                    }

                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) Utils.errorAlert(
                        requireActivity(),
                        response.body.message.toString()
                    ) else Utils.setInvalidToken(requireActivity())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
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
     * Backing list for the product grid, shared with the adapter; it is cleared on each category
     * change and on onResume, and pages are appended to it.
     */
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()

    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>) {
        _binding.rvFeaturedProduct.layoutManager = managerProducts
        // Called with an empty list from init and onResume, so this sets countItem to "0".
        countItem = featuredProductsSubList.size.toString()
        categoriesProductAdapter =
            ProductCategoryAdapter(requireActivity(), featuredProductsSubList) { position, type ->
                when (type) {
                    Constants.favClick -> {
                        // Wishlist taps check the "isLogin" preference; without it, the user is
                        // sent to the welcome screen and the host activity is closed.
                        if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                            Log.e("FavClick", "FavClick")
                            // Only an explicit false adds; a true or null flag sends "remove".
                            if (featuredProductsSubList[position].inWhishlist == false) {
                                callWishlist("add", featuredProductsSubList[position].id, "CategoriesProduct", position)
                            } else {
                                callWishlist("remove", featuredProductsSubList[position].id, "CategoriesProduct", position)
                            }

                        } else {
                            openActivity(ActWelCome::class.java)
                            activity?.finish()
                        }

                    }


                    Constants.cartClick -> {

                        // Cart taps use Utils.isLogin instead: guests get the local preference
                        // cart, and logged-in users get a server add with quantity 1 of the
                        // product's default variant.
                        if (!Utils.isLogin(requireActivity())) {
                            guestUserAddToCart(featuredProductsSubList[position], featuredProductsSubList[position].id)
                        } else {
                            val addtocart: HashMap<String, String> = HashMap()
                            addtocart["user_id"] =
                                SharePreference.getStringPref(requireActivity(), "userid").toString()
                            addtocart["product_id"] =
                                featuredProductsSubList[position].id.toString()
                            addtocart["variant_id"] =
                                featuredProductsSubList[position].defaultVariantId.toString()
                            addtocart["qty"] = "1"
                            addtocart["theme_id"] = resources.getString(R.string.theme_id)
                            addtocartApi(
                                addtocart,
                                featuredProductsSubList[position].id,
                                featuredProductsSubList[position].defaultVariantId,
                                position
                            )
                        }
                    }
                    Constants.itemClick -> {
                        // The product id is passed as a string extra under Constants.productId.
                        val intent = Intent(requireActivity(), ActProductDetail::class.java)
                        intent.putExtra(
                            Constants.productId,
                            featuredProductsSubList[position].id.toString()
                        )
                        startActivity(intent)

                    }
                }

            }

        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    override fun initView(view: View) {
        init()
    }

    /**
     * A null count is shown as the text "null".
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        // The product is turned into a cart line and compared with the guest cart stored as JSON;
        // a missing or unparsable entry leaves cartList null and starts a new one-item cart.
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData = SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)
        var cartList: ArrayList<ProductListItem>? =
            Gson().fromJson(cartListData, object : TypeToken<ArrayList<ProductListItem>>() {}.type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        if (cartList != null) {
            // An existing line makes the dialog offer to raise its quantity, passing the line's
            // index so the guest branch of dlgAlreadyCart can update that entry.
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for (i in 0 until cartList.size) {
                    // productId is stored as a string, so it is converted back to Int before
                    // comparing with the tapped product's id.
                    if (cartList[i].productId?.toInt() == id) {
                        Log.e("SelectId", cartList[i].toString())
                        dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                    }
                }
            } else {
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(
                    requireActivity(), SharePreference.guestCartList,
                    Gson().toJson(cartList)
                )
                SharePreference.setStringPref(
                    requireActivity(), SharePreference.cartCount,
                    cartList.size.toString()
                )
                // The badge and cartCount hold the number of distinct lines, not the sum of
                // quantities.
                _binding.tvCount.text = cartList.size.toString()
            }
        } else {
            dlgConfirm(cartData.name + " add successfully.")
            var cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            SharePreference.setStringPref(
                requireActivity(), SharePreference.guestCartList,
                Gson().toJson(cartDataList)
            )
            SharePreference.setStringPref(
                requireActivity(), SharePreference.cartCount,
                cartDataList.size.toString()
            )
            _binding.tvCount.text = cartDataList.size.toString()
        }
    }

    /**
     * Builds a guest cart line from the product, with a fixed 1 and two empty strings among the
     * positional values; each nullable field goes through toString, so a missing value is stored
     * as the text "null".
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

    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String
    ): Boolean {
        // Returns true only when exactly one line has this productId; zero matches or two or more
        // both count as not added.
        if (cartList.filter { (it.productId == id) }.size == 1)
            return true
        else
            return false
    }

    /**
     * The confirm dialog offers checkout, which opens the cart screen, or continuing, where both
     * continue and cancel just dismiss it.
     */
    private fun dlgConfirm(message: String?) {
        val _bindingDailog_fragment = DlgConfirmBinding.inflate(this.layoutInflater)

        val dialog_fragment = Dialog(requireActivity())
        dialog_fragment.setContentView(_bindingDailog_fragment.root)

        _bindingDailog_fragment.tvProductDesc.text = message
        _bindingDailog_fragment.tvCheckOut.setOnClickListener {
            dialog_fragment.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        _bindingDailog_fragment.tvContinueShopping.setOnClickListener {
            dialog_fragment.dismiss()
        }
        _bindingDailog_fragment.tvCancel.setOnClickListener {
            dialog_fragment.dismiss()
        }

        dialog_fragment.show()
    }

    /**
     * Asks whether to add one more of a product already in the cart. The dialog itself cannot be
     * closed by back or an outside tap, so the user must press yes or no.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, i: Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)

        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            var cartqty: HashMap<String, String> = hashMapOf()
            if (Utils.isLogin(requireActivity())) {
                // Logged-in users get a server "increase" request for the product and its default
                // variant; the local cart is left alone.
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] = SharePreference.getStringPref(
                    requireActivity(),
                    "userid"
                ).toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")
            } else {
                // Guests re-read the stored cart and raise the quantity at index i, which must
                // still be a valid line with a non-null qty, because both are forced non-null
                // here.
                var cartListData =
                    SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)
                var cartList: ArrayList<ProductListItem>? = Gson().fromJson(
                    cartListData,
                    object : TypeToken<ArrayList<ProductListItem>>() {}.type
                )
                var count = cartList!![i!!].qty!!
                Log.e("Count", count.toString())
                cartList[i].qty = count + 1
                // Saving through manageOfflineData rewrites cartCount with the line count, so a
                // quantity change leaves the badge number unchanged. Example: lines with qty 3 and
                // 1 store cartCount "2".
                manageOfflineData(cartList)

            }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        i: Int?,
    ) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartData = response.body.data
                    // On success the server's message is shown, and its cart count is both stored
                    // for onResume and written into the badge straight away.
                    if (response.body.status == 1) {
                        dlgConfirm(cartData?.message)
                        SharePreference.setStringPref(
                            requireActivity(), SharePreference.cartCount,
                            cartData?.count.toString()
                        )
                        setCount(cartData?.count)
                    } else if (response.body.status == 0) {
                        // Status 0 means either out of stock, shown as an error, or already in the
                        // cart, which falls through to the same increase dialog guests get.
                        if (response.body.data?.isOutOFStock == 1 && response.body.data != null) {
                            Utils.errorAlert(requireActivity(), response.body.data?.message.toString())
                        } else {
                            dlgAlreadyCart(response.body.data?.message, id, defaultVariantId, i)
                        }
                    } else if (response.body.status == 9) {
                        // Status 9 shows the message, opens the welcome screen and closes the host
                        // activity together with the activities below it in its task.
                        Utils.errorAlert(requireActivity(), cartData?.message.toString())
                        openActivity(ActWelCome::class.java)
                        requireActivity().finish()
                        requireActivity().finishAffinity()
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) Utils.errorAlert(
                        requireActivity(),
                        response.body.message.toString()
                    ) else Utils.setInvalidToken(requireActivity())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Set to 1 before each logged-in quantity increase in dlgAlreadyCart.
     */
    var count = 1

    // call api CartQty
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {

            when (val response = ApiClient.getClient(requireActivity()).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    // The server's count is stored before the status is checked, so it is written
                    // for any status inside a successful response. The badge text is not changed
                    // here; onResume reads the stored value back into it.
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )
                    if (response.body.status == 1) {
                        Utils.dismissLoadingProgress()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(requireActivity(), cartQtyResponse?.message.toString())
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(requireActivity(), cartQtyResponse?.message.toString())
                        openActivity(ActWelCome::class.java)
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) Utils.errorAlert(
                        requireActivity(),
                        response.body.message.toString()
                    ) else Utils.setInvalidToken(requireActivity())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Persists the guest cart as JSON and sets cartCount to its number of lines, not to its total
     * quantity.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            requireActivity(), SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(
            requireActivity(), SharePreference.cartCount,
            cartItemList.size.toString()
        )
    }

    private fun callWishlist(
        type: String,
        id: Int?,
        itemType: String,
        position: Int
    ) {
        // The product id is sent with wishlist_type "add" or "remove" and the stored user id.
        Utils.showLoadingProgress(requireActivity())
        val wishlist: HashMap<String, String> = HashMap()
        wishlist["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(requireActivity()).setWishlist(wishlist)) {

                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    if (response.body.status == 1) {
                        // type "add" sets the flag to true, and any other type sets it to false.
                        // Only "CategoriesProduct" rows are updated, at the position captured when
                        // the click happened, and only while that row still holds the product.
                        if (type == "add") {
                            if (itemType == "CategoriesProduct") {
                                featuredProductsSubList.getOrNull(position)?.takeIf { it.id == id }?.inWhishlist = true
                                categoriesProductAdapter.notifyItemChanged(position)
                            }
                        } else {
                            if (itemType == "CategoriesProduct") {
                                featuredProductsSubList.getOrNull(position)?.takeIf { it.id == id }?.inWhishlist = false
                                categoriesProductAdapter.notifyItemChanged(position)
                            }
                        }
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(
                            requireActivity(),
                            wishlistResponse?.message.toString()
                        )
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(
                            requireActivity(),
                            wishlistResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) Utils.errorAlert(
                        requireActivity(),
                        response.body.message.toString()
                    ) else Utils.setInvalidToken(requireActivity())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Inflates the layout and keeps the binding for every other method to use.
     */
    override fun getBinding(): FragProductsBinding {
        _binding = FragProductsBinding.inflate(this.layoutInflater)
        return _binding
    }

    override fun onResume() {
        super.onResume()
        // Both lists are rebuilt each time the screen comes back, with new adapters bound to the
        // cleared lists. The category request is started first, and when its first page answers,
        // it clears the products again and loads page 1 of the "All Product" entry.
        currentPageCategorirs = 1
        homeCategoriesList.clear()
        categoriesAdapter(homeCategoriesList)
        callCategories()

        // Reads the stored badge value, which the cart screens and the calls in this class may
        // have changed while the fragment was away.
        _binding.tvCount.text = SharePreference.getStringPref(
            requireActivity(),
            SharePreference.cartCount
        ).toString()

        featuredProductsSubList.clear()
        categoriesProductsAdapter(featuredProductsSubList)
    }

    /**
     * Backing list for the category strip, shared by categoriesAdapter and callCategories; it is
     * cleared and refilled from page 1 on each onResume.
     */
    private var homeCategoriesList: ArrayList<HomeCategoriesItem> = arrayListOf()
}
