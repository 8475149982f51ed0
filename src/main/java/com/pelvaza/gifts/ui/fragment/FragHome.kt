/*
 * Builds the home screen: each time the fragment resumes it resets paging state, clears the
 * backing lists, builds fresh adapters over them, and starts separate requests for currency,
 * header content, categories, one page of featured products and one page of bestsellers. Every
 * request runs in lifecycleScope behind the shared loading dialog; the list requests fill their
 * ArrayList in place and then notify the adapter built in onResume, so those adapters must exist
 * before any answer arrives. The two product rows share one wishlist path and one add-to-cart
 * path, where logged-in users go through the server and guests through a JSON cart kept in
 * SharePreference. Page counters and loading flags live in fields that the scroll listeners, which
 * are handed this fragment, can reach. A status of 9 mostly leads to the welcome screen or to
 * Utils.setInvalidToken.
 */
package com.pelvaza.gifts.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.denzcoskun.imageslider.models.SlideModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.BestsellerAdapter
import com.pelvaza.gifts.adapter.CategoryAdapter
import com.pelvaza.gifts.adapter.FeaturedProductsAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseFragment
import com.pelvaza.gifts.databinding.DlgConfirmBinding
import com.pelvaza.gifts.databinding.FragHomeBinding
import com.pelvaza.gifts.model.CategoryDataItem
import com.pelvaza.gifts.model.FeaturedProductsSub
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActCategoryProduct
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.ui.activity.ActProductDetail
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.ui.option.ActMenu
import com.pelvaza.gifts.ui.option.ActSearch
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The screen is a BaseFragment bound to FragHomeBinding; the entry points it overrides are
 * getBinding, initView and onResume.
 */
class FragHome : BaseFragment<FragHomeBinding>() {

    /**
     * Assigned only in getBinding and read by every other method, so getBinding must have run
     * before init, the list builders or any answer handler touches a view.
     */
    private lateinit var _binding: FragHomeBinding

    /**
     * All three adapters are replaced on every onResume; answer handlers always notify whichever
     * instance is current, so a handler must not run before the matching builder has.
     */
    private lateinit var categoriesProductsAdapter: FeaturedProductsAdapter
    private lateinit var categoriesAdapter: CategoryAdapter
    private lateinit var bestSellersAdapter: BestsellerAdapter

    /**
     * Created once in init and reattached by the list builders on each resume, so the scroll
     * listeners and the RecyclerViews keep sharing the same manager objects.
     */
    private lateinit var manager: GridLayoutManager
    private lateinit var managerCategories: GridLayoutManager
    private lateinit var managerBestsellers: GridLayoutManager

    /**
     * Holds the lastPage of the latest non-empty featured answer; with currentPage 2 and
     * total_pages 5 isLastPage stays false, and with 5 and 5 it becomes true.
     */
    private var total_pages = 0
    private var total_pagesBestSeller = 0

    /**
     * Set back to 1 before a logged-in quantity increase in dlgAlreadyCart; the guest branch there
     * declares a local of the same name instead.
     */
    var count = 1

    /**
     * Internal visibility lets other classes of this module, such as the pagination listeners that
     * receive this fragment, read and set these flags; onResume resets all four to false before
     * reloading.
     */
    internal var isLoading = false
    internal var isLastPage = false
    internal var isLoadingBestSeller = false
    internal var isLastPageBestSeller = false

    /**
     * These same ArrayList objects are handed to the adapters and are only cleared or appended in
     * place, so an adapter sees new rows once it is notified.
     */
    private val featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private val categories = ArrayList<CategoryDataItem>()
    private val bestsellersList = ArrayList<FeaturedProductsSub>()

    /**
     * Both counters start at 1 and are reset to 1 in onResume; each successful non-empty page
     * overwrites them with the currentPage the server reports.
     */
    var currentPageBestSeller = 1
    var currentPage = 1

    var subcategory_id: String = ""
    var maincategory_id: String = ""

    /**
     * Delegates to init, which wires the clicks and scroll listeners but sends no requests;
     * loading starts in onResume.
     */
    override fun initView(view: View) {
       init()
    }

    /**
     * Inflates a new binding from layoutInflater on every call and stores it in _binding,
     * replacing any earlier one.
     */
    override fun getBinding(): FragHomeBinding {
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }

    /**
     * Sets up clicks, layout managers and scroll listeners, and seeds the stored cart count; none
     * of the steps here depend on server data.
     */
    private fun init() {
        // Both the header button and the bestseller show-more button open ActMain with the same
        // "pos" extra of "2".
        _binding.btnCheckMore.setOnClickListener {
            val actCategory = Intent(requireActivity(), ActMain::class.java)
            actCategory.putExtra("pos", "2")
            startActivity(actCategory)
        }
        _binding.btnShowMoreProduct.setOnClickListener {
            val actCategory = Intent(requireActivity(), ActMain::class.java)
            actCategory.putExtra("pos", "2")
            startActivity(actCategory)
        }
        _binding.clSearch.setOnClickListener {
            val actSearch = Intent(requireActivity(), ActSearch::class.java)
            actSearch.putExtra("Searched", "")
            startActivity(actSearch)
        }
        // Forwarding to clSearch means tapping the text field and tapping its container both open
        // ActSearch with an empty "Searched" extra.
        _binding.edSearch.setOnClickListener {
            _binding.clSearch.performClick()
        }

        // Span count 1 with horizontal orientation gives a single row that scrolls sideways. These
        // managers must exist before pagination() and paginationBestSeller() hand them to
        // the scroll listeners.
        manager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        managerCategories = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        managerBestsellers = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        // The listeners are added once here; later resumes swap adapters on the same RecyclerViews
        // without adding more listeners, so each list keeps exactly one pagination listener from
        // this method.
        paginationBestSeller()
        pagination()

        // A null or empty stored count becomes "0", so onResume has a number to show in tvCount
        // before any cart request answers.
        if (SharePreference.getStringPref(requireActivity(), SharePreference.cartCount).isNullOrEmpty()) {
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, "0")
        }

        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        _binding.ivMenu.setOnClickListener {
            openActivity(ActMenu::class.java)
        }


    }

    /**
     * On status 1 stores currency and currency_name; because toString on a null gives the text
     * "null", a missing data object stores "null" in both keys.
     */
    fun callCurrencyApi() {
        Utils.showLoadingProgress(requireActivity())
        val currencyMap = HashMap<String, String>()
        currencyMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            when (val response = apiService.setcurrency(currencyMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val currencyResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            SharePreference.setStringPref(requireActivity(), SharePreference.currency, currencyResponse?.currency.toString())
                            SharePreference.setStringPref(requireActivity(), SharePreference.currency_name, currencyResponse?.currency_name.toString())
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), currencyResponse?.message.toString())
                        }
                        // A status 9 inside a successful answer sends the user to the welcome
                        // screen and finishes every activity in the task, while an ApiError with
                        // status 9 only calls setInvalidToken.
                        9 -> {
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
     * Maps the sections of themJson onto the header, review, category, bestseller and newsletter
     * texts; a missing section sets null text, which a TextView shows as empty.
     */
    fun callHeaderContentApi() {
        Utils.showLoadingProgress(requireActivity())
        val hashmap = HashMap<String, String>()
        hashmap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            when (val response =apiService.setLandingPage(hashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val headerContenResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            headerContenResponse?.let {
                                val homepageHeader = headerContenResponse.themJson?.homepageHeader
                                val imageList = ArrayList<SlideModel>()
                                homepageHeader?.homepageHeaderBgImg?.let {
                                    // Each background path is prefixed with
                                    // ApiClient.ImageURL.BASE_URL, so two paths in
                                    // homepageHeaderBgImg give a slider of two images; a null list
                                    // gives an empty slider.
                                    for (i in 0 until it.size) {
                                        imageList.add(SlideModel(ApiClient.ImageURL.BASE_URL + it[i]))
                                    }
                                }
                                _binding.imageSlider.setImageList(imageList)
                                _binding.tvAppTitle.text = homepageHeader?.homepageHeaderHeading
                                _binding.tvAllOccasions.text = homepageHeader?.homepageHeaderTitleText
                                _binding.tvDescription.text = homepageHeader?.homepageHeaderSubText
                                _binding.btnCheckMore.text = homepageHeader?.homepageHeaderBtnText

                                val homepageProducts = headerContenResponse.themJson?.homepageProducts
                                _binding.tvAllOccasionsTitle.text = homepageProducts?.homepageProductsTitleText

                                val homepageReview = headerContenResponse.themJson?.homepageReview
                                _binding.tvGiftyTitle.text = homepageReview?.homepageReviewHeading
                                _binding.tvGiftySubTitle.text = homepageReview?.homepageReviewTitleText
                                _binding.tvGiftyDescription.text = homepageReview?.homepageReviewSubText

                                val homepageCategories = headerContenResponse.themJson?.homepageCategories
                                _binding.tvCategoryTitle.text = homepageCategories?.homepageCategoriesTitleText

                                val homepageBestproducts = headerContenResponse.themJson?.homepageBestproducts
                                _binding.tvShowMoreAllOccasions.text = homepageBestproducts?.homepageBestproductsTitleText
                                _binding.btnShowMoreProduct.text = homepageBestproducts?.homepageBestproductsBtnText

                                val homepageNewsletter = headerContenResponse.themJson?.homepageNewsletter
                                _binding.tvSubscribeTitle.text = homepageNewsletter?.homepageNewsletterTitleText
                                _binding.tvSubscribeDescription.text = homepageNewsletter?.homepageNewsletterSubText
                                _binding.tvNewsDescription.text = homepageNewsletter?.homepageNewsletterDescription

                            }
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), headerContenResponse?.message.toString())
                        }
                        // Unlike the other requests here, status 9 on this answer only shows the
                        // message and keeps the user on the screen.
                        9 -> {
                            Utils.errorAlert(requireActivity(), headerContenResponse?.message.toString())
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
     * Builds a new BestsellerAdapter over the given list; every callback indexes that same list by
     * position, so rows and click data stay aligned as long as the list is only changed in place.
     */
    private fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        _binding.rvBestsellers.layoutManager = managerBestsellers
        bestSellersAdapter = BestsellerAdapter(requireActivity(), bestsellersList) { position, type ->
            if (type== Constants.favClick){
                // The favourite path reads the "isLogin" boolean preference directly, while the
                // cart path below asks Utils.isLogin.
                if(SharePreference.getBooleanPref(requireActivity(), "isLogin")){

                    Log.e("FavClick", "FavClick")
                    // Only an explicit false sends "add"; true or null sends "remove", so an item
                    // with an unknown wishlist state is treated as already wished.
                    if (bestsellersList[position].inWhishlist == false){
                        callWishlist(type = "add",bestsellersList[position].id,"BestsellersList", position)
                    }
                    else{
                        callWishlist(type = "remove",bestsellersList[position].id,"BestsellersList", position)
                    }
                }
                else{
                    // Guests tapping the heart are sent to the welcome screen and the host
                    // activity finishes.
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }


            }
            else if (type == Constants.cartClick) {

                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(bestsellersList[position], bestsellersList[position].id)

                } else {
                    // The logged-in cart request always asks for one unit of the product's default
                    // variant.
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                    addtocart["product_id"] = bestsellersList[position].id.toString()
                    addtocart["variant_id"] = bestsellersList[position].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)

                    // The list position travels on to dlgAlreadyCart, where it is read only in the
                    // guest branch as an index into the stored guest cart.
                    addtocartApi(addtocart, bestsellersList[position].id, bestsellersList[position].defaultVariantId, position)

                }

            }
            else if (type== Constants.itemClick){
                val intent = Intent(requireActivity(), ActProductDetail::class.java)
                intent.putExtra(Constants.productId, bestsellersList[position].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvBestsellers.adapter = bestSellersAdapter
    }

    /**
     * Category rows have only an item click, which opens ActCategoryProduct with that row's
     * maincategoryId as a string.
     */
    private fun categoriesAdapter(categories: ArrayList<CategoryDataItem>) {
        _binding.rvCategory.layoutManager = managerCategories
        categoriesAdapter = CategoryAdapter(requireActivity(), categories) { position, type ->
            if (type== Constants.itemClick){
                val actCategory = Intent(requireActivity(), ActCategoryProduct::class.java)
                actCategory.putExtra("maincategory_id", categories[position].maincategoryId.toString())
                startActivity(actCategory)
            }
        }
        _binding.rvCategory.adapter = categoriesAdapter
    }

    /**
     * Mirrors bestsellerAdapter for the featured row; the "CategoriesProduct" tag tells
     * callWishlist to update featuredProductsSubList rather than bestsellersList.
     */
    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>) {
        _binding.rvProducts.layoutManager = manager
        categoriesProductsAdapter = FeaturedProductsAdapter(requireActivity(), featuredProductsSubList) { position, type ->
            if (type== Constants.favClick){
                if(SharePreference.getBooleanPref(requireActivity(), "isLogin")){

                    Log.e("FavClick", "FavClick")
                    if (featuredProductsSubList[position].inWhishlist == false){
                        callWishlist(type = "add",featuredProductsSubList[position].id,"CategoriesProduct", position)
                    }
                    else{
                        callWishlist(type = "remove",featuredProductsSubList[position].id,"CategoriesProduct", position)
                    }
                }
                else{
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            }
            else if (type == Constants.cartClick) {

                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(featuredProductsSubList[position], featuredProductsSubList[position].id)

                } else {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                    addtocart["product_id"] = featuredProductsSubList[position].id.toString()
                    addtocart["variant_id"] = featuredProductsSubList[position].defaultVariantId.toString()
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)

                    addtocartApi(addtocart, featuredProductsSubList[position].id, featuredProductsSubList[position].defaultVariantId, position)

                }

            }
            else if (type== Constants.itemClick){
                val intent = Intent(requireActivity(), ActProductDetail::class.java)
                intent.putExtra(Constants.productId, featuredProductsSubList[position].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvProducts.adapter = categoriesProductsAdapter
    }

    /**
     * The listener gets the same manager that categoriesProductsAdapter attaches to rvProducts, so
     * it measures the list it is added to.
     */
    private fun pagination() {
        _binding.rvProducts.addOnScrollListener(FragHomePaginationListener(this, manager))
    }

    private fun paginationBestSeller() {
        _binding.rvBestsellers.addOnScrollListener(FragHomeBestSellerPaginationListener(this, managerBestsellers))
    }

    /**
     * Loads page currentPageBestSeller of bestsellers and appends it to bestsellersList; the same
     * method serves the first load from onResume and later pages.
     */
    fun callBestseller() {
        Utils.showLoadingProgress(requireActivity())
        val bestseller = HashMap<String, String>()
        bestseller["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            // A stored token that is empty selects the guest endpoint; a null token makes the
            // check false and uses the logged-in endpoint, as does any non-empty token.
            when (
                val response = if (SharePreference.getStringPref(
                        requireActivity(),
                        SharePreference.token
                    )?.isEmpty() == true
                ) {
                    apiService.setBestSellerGuest(currentPageBestSeller.toString(), bestseller)
                } else {
                    apiService.setBestSeller(currentPageBestSeller.toString(), bestseller)
                }) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val bestsellerResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                // Only logged-in users take their cart count from this answer;
                                // guests keep the count saved with their local cart.
                                if(Utils.isLogin(requireActivity())){
                                  SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, response.body.count.toString())
                                    _binding.tvCount.text = response.body.count.toString()
                                }
                                show(_binding.rvBestsellers)
                                bestsellerResponse?.let {

                                    // currentPage and lastPage are required here: a null in either
                                    // throws a NullPointerException and ends this coroutine. With
                                    // page 3 of 3, isLastPageBestSeller becomes true.
                                    currentPageBestSeller = it.currentPage!!
                                    total_pagesBestSeller = it.lastPage!!
                                    it.data?.let { products -> bestsellersList.addAll(products) }
                                    if (currentPageBestSeller >= total_pagesBestSeller) {
                                        isLastPageBestSeller = true
                                    }
                                    // isLoadingBestSeller is cleared here after a non-empty page.
                                    // An empty or failed page clears it at the end and takes back
                                    // the page number advanced for it.
                                    isLoadingBestSeller = false
                                }
                            } else {
                                // An empty answer hides the whole row, whatever rows earlier pages
                                // already added.
                                hide(_binding.rvBestsellers)
                            }
                            bestSellersAdapter.notifyDataSetChanged()
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), bestsellerResponse?.message.toString())
                        }
                        // Status 9 in a successful answer shows the message and then calls
                        // setInvalidToken.
                        9 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                            Utils.setInvalidToken(requireActivity())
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
            // A next page that brought no rows is asked for again on the next scroll.
            if (isLoadingBestSeller) {
                isLoadingBestSeller = false
                currentPageBestSeller -= 1
            }
        }
    }

    /**
     * Fetches all categories in one request with no paging and appends them to the list that
     * onResume cleared.
     */
    fun callCategories() {
        Utils.showLoadingProgress(requireActivity())
        val categoiesshashmap = HashMap<String, String>()
        categoiesshashmap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            when (val response = apiService.setcategory(categoiesshashmap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoryResponse = response.body
                    when (response.body.status) {
                        1 -> {

                            if ((response.body.data?.size ?: 0) > 0) {
                                show(_binding.rvCategory)
                                // _binding.view is toggled here and by callCategorysProduct, so
                                // its final visibility follows whichever of the two answers
                                // arrives last.
                                hide(_binding.view)
                                categoryResponse.data?.let {
                                    categories.addAll(it)
                                }

                            } else {
                                hide(_binding.rvCategory)
                                show(_binding.view)

                            }
                            categoriesAdapter.notifyDataSetChanged()

                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), categoryResponse.message.toString())
                        }
                        // Here status 9 opens the welcome screen without finishing the current
                        // activity.
                        9 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
     * Requests page currentPage of products for maincategory_id as the field holds it; the
     * guest/logged-in choice follows the same token test as callBestseller.
     */
    fun callCategorysProduct() {
        Utils.showLoadingProgress(requireActivity())
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["maincategory_id"] = maincategory_id
        categoriesProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            when (
                val response =
                    if (SharePreference.getStringPref(
                            requireActivity(),
                            SharePreference.token
                        )?.isEmpty() == true
                    ) {
                        apiService.setCategorysProductGuest(currentPage.toString(), categoriesProduct)
                    } else {
                        apiService.setCategorysProduct(currentPage.toString(), categoriesProduct)
                    }
            ) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                show(_binding.rvProducts)
                                hide(_binding.view)
                                categoriesProductResponse?.let {
                                    // As in callBestseller, a null currentPage or lastPage throws;
                                    // page 4 of 4 sets isLastPage so no further page is asked for.
                                    currentPage = it.currentPage!!
                                    total_pages = it.lastPage!!
                                    it.data?.let { products -> featuredProductsSubList.addAll(products) }
                                    if (currentPage >= total_pages) {
                                        isLastPage = true
                                    }
                                    // isLoading is cleared here after a non-empty page, and at the
                                    // end after any other answer.
                                    isLoading = false
                                }
                            } else {
                                hide(_binding.rvProducts)
                                show(_binding.view)
                            }
                            categoriesProductsAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                        // Status 9 sends the user to the welcome screen and finishes every
                        // activity in the task.
                        9 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
            // A next page that brought no rows is asked for again on the next scroll.
            if (isLoading) {
                isLoading = false
                currentPage -= 1
            }
        }
    }

    /**
     * Sends the add or remove request and changes the local heart state only after the server
     * answers status 1, so a failed request leaves the row as it was.
     */
    private fun callWishlist(type: String, id: Int?,itemType: String, position: Int) {
        Utils.showLoadingProgress(requireActivity())
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] =
            SharePreference.getStringPref(requireActivity(), "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            when (val response = apiService.setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if (type == "add") {
                                // An itemType other than the two tags changes no list; position
                                // must still index the list the tag names.
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = true
                                        categoriesProductsAdapter.notifyItemChanged(position)
                                    }
                                    "BestsellersList" -> {
                                        bestsellersList[position].inWhishlist = true
                                        bestSellersAdapter.notifyItemChanged(position)
                                    }
                                }
                            } else {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = false
                                        categoriesProductsAdapter.notifyItemChanged(position)
                                    }
                                    "BestsellersList" -> {
                                        bestsellersList[position].inWhishlist = false
                                        bestSellersAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), wishlistResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), wishlistResponse?.message.toString())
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
     * Adds the tapped product to the guest cart kept as JSON in SharePreference, or asks whether
     * to raise its quantity when it is already there.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        Log.e("Position", id.toString())
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(SharePreference.getStringPref(requireActivity(),
            SharePreference.guestCartList), object : TypeToken<ArrayList<ProductListItem?>?>() {}.type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        // Gson yields null when the stored text is null, which starts a new cart of one line and
        // sets the count to 1.
        if (cartList == null) {
            dlgConfirm(cartData.name + " " + getString(R.string.product_added_successfully_in_cart))
            val cartDataList: ArrayList<ProductListItem> = ArrayList()
            cartDataList.add(cartData)
            SharePreference.setStringPref(requireActivity(), SharePreference.guestCartList, Gson().toJson(cartDataList))
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartDataList.size.toString())
            _binding.tvCount.text = cartDataList.size.toString()
        } else {
            // The loop opens the dialog for every entry whose productId matches; since
            // isProductAlreadyAdded requires exactly one match, one dialog opens. With cart ids
            // "5" and "9", tapping 9 passes index 1.
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for (i in cartList.indices) {
                    val productId = cartList[i].productId
                    if (productId?.toInt() == id) {
                        Log.e("SelectId", cartList[i].toString() + "")
                        dlgAlreadyCart(data.message, data.id, data.defaultVariantId, i)
                    }
                }
            } else {
                // The stored count is the number of cart lines, not units: a cart of two lines
                // becomes "3" after this add.
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(requireActivity(), SharePreference.guestCartList, Gson().toJson(cartList))
                SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartList.size.toString())
                _binding.tvCount.text = cartList.size.toString()
            }
        }
    }

    /**
     * True only when exactly one entry matches; no match, or two or more matches, gives false and
     * the product is added as a new line.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, id: String): Boolean {
        return cartList.filter { it.productId == id }.size == 1
    }

    /**
     * Builds a guest cart line with quantity 1; any null field of the product becomes the text
     * "null" through toString.
     */
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        return ProductListItem(data.coverImagePath.toString(),
            data.defaultVariantId.toString(),  data.finalPrice.toString(),
            data.discountPrice.toString(),  data.id.toString(),
            1,  data.name.toString(),   "", "",
            data.variantName.toString(), originalPrice = data.originalPrice.toString())
    }

    /**
     * Adds one unit for a logged-in user; on success it shows the confirm dialog and stores and
     * displays the count the server returns.
     */
    private fun addtocartApi(addtocart: HashMap<String, String>, id: Int?, defaultVariantId: Int?, i: Int?) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            when (val response = apiService.addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(cartData?.message)
                            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartData?.count.toString())
                           setCount(cartData?.count)
                        }
                        0 -> {
                            // Status 0 with isOutOFStock 1 is a stock error; any other status 0 is
                            // handled as the product already being in the cart.
                            if (response.body.data?.isOutOFStock == 1) {
                                Utils.errorAlert(requireActivity(), response.body.data?.message.toString())
                            } else {
                                dlgAlreadyCart(response.body.data?.message, id, defaultVariantId, i)
                            }
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), cartData?.message.toString())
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
     * A null count shows the text "null".
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Shows a dialog with the given message; Check out closes it and opens the cart, Continue
     * shopping only closes it.
     */
    private fun dlgConfirm(message: String?) {
        val dlgConfirmBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dlgConfirm = Dialog(requireActivity())
        dlgConfirm.setContentView(dlgConfirmBinding.root)
        dlgConfirmBinding.tvProductDesc.text = message
        dlgConfirmBinding.tvCheckOut.setOnClickListener {
            dlgConfirm.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        dlgConfirmBinding.tvContinueShopping.setOnClickListener {
            dlgConfirm.dismiss()
        }
        dlgConfirm.show()
    }

    /**
     * Asks whether to add one more unit of a product already in the cart; the dialog text is the
     * fixed product_already_again string.
     */
    private fun dlgAlreadyCart(message: String?, id: Int?, defaultVariantId: Int?, i: Int?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            val cartqty = HashMap<String, String>()
            // Logged-in users get a server "increase" request for the default variant; guests get
            // their stored cart edited by index i.
            if (Utils.isLogin(requireActivity())) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] =
                    SharePreference.getStringPref(requireActivity(), "userid").toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")

            } else {
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(SharePreference.getStringPref(
                    requireActivity(), SharePreference.guestCartList), object : TypeToken<ArrayList<ProductListItem?>?>() {}.type)
                // i and the line's qty are required here and throw if null; a line with qty 2 is
                // saved with qty 3.
                val count = cartList[i!!].qty!!
                Log.e("Count", count.toString() + "")
                cartList[i].qty = count + 1
                // Raising a quantity adds no line, so the stored count, being the line count, is
                // unchanged and tvCount is not touched.
                manageOfflineData(cartList)
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            builder.setCancelable(true)
        }
        val alertDialog: AlertDialog? = builder.create()
        // With cancelable false, the back button and touches outside do not close the dialog; only
        // Yes or No do.
        alertDialog!!.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Saves the guest cart JSON and sets the stored count to its number of lines.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(requireActivity(),
            SharePreference.guestCartList, Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(requireActivity(),
            SharePreference.cartCount, cartItemList.size.toString()
        )
    }

    /**
     * The count from the answer is stored before the status is checked, so status 0 and 9 answers
     * also overwrite cartCount; tvCount is not updated here.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>, type: String) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(requireActivity())
            when (val response = apiService.cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, response.body.count.toString())
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), cartQtyResponse?.message.toString())

                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), cartQtyResponse?.message.toString())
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
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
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
     * Resets paging and lists and rebuilds the adapters before starting any request, so every
     * answer handler finds a current adapter to notify.
     */
    override fun onResume() {
        super.onResume()
        // The work runs on the main thread in a new CoroutineScope rather than lifecycleScope.
        CoroutineScope(Dispatchers.Main).launch {
            isLastPage = false
            isLoading = false
            categories.clear()
            categoriesAdapter(categories)

            isLastPageBestSeller = false
            isLoadingBestSeller = false
            currentPageBestSeller = 1
            bestsellersList.clear()
            bestsellerAdapter(bestsellersList)

            // The featured page goes back to 1 so callCategorysProduct starts from the first page
            // again.
            currentPage = 1
            featuredProductsSubList.clear()
            categoriesProductsAdapter(featuredProductsSubList)
            // Each call only launches its own request in lifecycleScope and returns, so these
            // awaits finish without waiting for any network answer.
            val currency = async {callCurrencyApi()}
            val headerContent = async {callHeaderContentApi()}
            val categories = async {callCategories()}
            val categoryProduct = async {callCategorysProduct()}
            val bestSeller = async {callBestseller()}
            currency.await()
            headerContent.await()
            categories.await()
            categoryProduct.await()
            bestSeller.await()
            // Shows the count stored at this moment; callBestseller and the cart requests can
            // overwrite it once they answer.
            _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)
        }
    }


}
