/*
 * Shows the detail screen for one product, whose id comes from the launching Intent. The screen
 * loads the product detail first, then the stock and prices of one chosen variant, then a paged
 * list of related products. Each load picks the guest or signed-in endpoint by whether the stored
 * token is empty. Cart, wishlist, notify-me and rating actions post to the server for signed-in
 * users, while a guest's cart is kept as a JSON list in shared preferences. The fields product_id,
 * variant_id, the prices, variantName and productStock are filled first by the detail reply and
 * then overwritten by each variant reply, and the Add to cart button reads whatever they hold when
 * it is tapped. Image pages drive a row of dot indicators whose count comes from the pager
 * adapter.
 */
package com.pelvaza.gifts.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.DescriptionAdapter
import com.pelvaza.gifts.adapter.RattingAdapter
import com.pelvaza.gifts.adapter.ReletedProductAdapter
import com.pelvaza.gifts.adapter.ViewPagerAdapter
import com.pelvaza.gifts.adapter.variant.VariantAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActProductDetailBinding
import com.pelvaza.gifts.databinding.DlgConfirmBinding
import com.pelvaza.gifts.model.ProductDetailData
import com.pelvaza.gifts.model.ProductImageItem
import com.pelvaza.gifts.model.ProductInfo
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.model.RelatedProductDataItem
import com.pelvaza.gifts.model.VariantItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions
import com.pelvaza.gifts.utils.PaginationScrollListener
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * The screen keeps its state in plain fields rather than a view model, so a configuration change
 * that recreates the activity starts every load again from the Intent extra.
 */
class ActProductDetail : BaseActivity() {
    private lateinit var _binding: ActProductDetailBinding
    /**
     * This grid has a span count of 1 and horizontal orientation, so it lays the related products
     * out as a single scrolling row. It has to exist before relatedProductPagination runs, because
     * the pagination listener is built around it.
     */
    private lateinit var manager: GridLayoutManager
    /**
     * The pagination listener reads this flag. It becomes true once a related reply's currentPage
     * reaches its lastPage, and after that loadMoreItems no longer fires.
     */
    internal var isLastPage = false
    /**
     * loadMoreItems sets this to true before it requests the next page. callRelectedProductApi
     * clears it when a page with items arrives, on status 0, and on each failed call, so a further
     * scroll can load again.
     */
    internal var isLoading = false
    /**
     * Holds the lastPage value of the latest related reply that had items, and is compared against
     * currentPage to set isLastPage.
     */
    private var total_pages: Int = 0
    /**
     * The adapter holds this same list object. It is only ever cleared and refilled, never
     * reassigned, so the adapter sees every change once it is notified.
     */
    private var reletedProductdataList = ArrayList<RelatedProductDataItem>()
    /**
     * A default-constructed item that the main Add to cart button passes for a guest add. cartData
     * ignores it when isRelatedProduct is false and builds the entry from productInfo and the
     * variant fields instead.
     */
    var releteddataitem = RelatedProductDataItem()
    private lateinit var reletedProductadapter : ReletedProductAdapter
    /**
     * Starts at 1. loadMoreItems adds one before each call, and every related reply with items
     * then overwrites it with the page number the server reports.
     */
    internal var currentPage = 1
    /**
     * Holds the star count as text. "0" means no star is picked yet, and Rate now refuses to send
     * while it stays "0".
     */
    private var ratingValue = "0"
    /**
     * Holds the product id as text, taken from the detail reply. The wishlist and Add to cart
     * handlers call toInt on it, so until a detail reply arrives the value is "" and toInt throws
     * NumberFormatException.
     */
    private var product_id = ""
    /**
     * Starts as the detail reply's defaultVariantId. Each successful variant reply then replaces
     * it with the id of the variant that was checked.
     */
    private var variant_id = ""
    /**
     * First filled from productInfo.variantName, so the variant adapter and the first-variant
     * check can preselect it. Later each variant reply overwrites it, and it is stored as the
     * variant label of a guest cart entry.
     */
    private var variantName = ""
    /**
     * This and the next two price strings are copied, unformatted, into the guest cart entry that
     * cartData builds for the main product.
     */
    private var finalPrice = ""
    private var disCountPrice = ""
    private var originalPrice = ""
    private lateinit var variantAdapter: VariantAdapter
    private lateinit var adapter: ViewPagerAdapter
    /**
     * Replaced by each successful detail reply. It is the source of the cover image, the id and
     * the name for the main product's guest cart entry.
     */
    private var productInfo = ProductInfo()
    /**
     * Mirrors the server's wishlist flag for the main product, and decides whether a tap on the
     * heart sends "add" or "remove".
     */
    private var isWishList = false
    /**
     * Holds the stock as text. Only the exact string "0" sends the Add to cart button down the
     * notify-me path. Any other text, including "null", leads to a cart add.
     */
    private var productStock =""
    /**
     * Read once in init and used as the prefix of the original price. The tvCurrency view is read
     * from the preference again in each variant reply.
     */
    private var currency =""

    /**
     * Returns the root of the binding that initView inflates, so it relies on initView having run
     * first; reading the lateinit earlier throws.
     */
    override fun setLayout(): View {
        return _binding.root
    }
    /**
     * Inflates the binding before init runs, because every step in init reaches views through
     * _binding.
     */
    override fun initView()
    {
        _binding = ActProductDetailBinding.inflate(layoutInflater)
        init()
    }

    /**
     * Wires the screen in order: it creates the layout manager, attaches the pagination listener
     * that needs it, sets login-dependent visibility and click handlers, then starts the detail
     * request. The related list is loaded from onResume, not from here.
     */
    private fun init() {
        manager = GridLayoutManager(this@ActProductDetail, 1, RecyclerView.HORIZONTAL, false)
        relatedProductPagination()
        // If the preference is null, toString produces the text "null", and that text is then
        // shown as the currency prefix.
        currency=SharePreference.getStringPref(this@ActProductDetail, SharePreference.currency).toString()

        // Only signed-in users see the feedback button and the heart. A later detail reply can
        // hide the feedback button again when is_review is not 0.
        if (Utils.isLogin(this)){
            ExtensionFunctions.show(_binding.btnFeedback)
            ExtensionFunctions.show(_binding.ivWishlist)
        }else{
            ExtensionFunctions.hide(_binding.btnFeedback)
            ExtensionFunctions.hide(_binding.ivWishlist)
        }
        initClickListeners()

        callProductDetailApi()
        // The badge is read from the stored count here and again in onResume, which picks up cart
        // changes made on other screens.
        _binding.tvCount.text=SharePreference.getStringPref(this, SharePreference.cartCount).toString()

        _binding.btnFeedback.setOnClickListener {
            openFeedbackDialog()
        }
        _binding.btnMore.setOnClickListener {
            // Reads the return-policy address from preferences. An empty or unparsable value still
            // builds an Intent, and the catch below handles the case where no app opens it.
            val url = SharePreference.getStringPref(this@ActProductDetail , SharePreference.returnPolicy).toString()
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // No app may handle the link, e.g. when the splash could not fetch it.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Utils.errorAlert(this, getString(R.string.something_went_wrong))
            }
        }
    }
    /**
     * Attaches a scroll listener to the related row. The listener only reads this activity's
     * isLastPage and isLoading flags and calls back into loadMoreItems.
     */
    private fun relatedProductPagination() {
        val paginationListener = object : PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // isLoading is set before the request starts, so scroll events that arrive while the
            // page is still loading do not trigger a second request.
            override fun loadMoreItems() {
                this@ActProductDetail.isLoading = true
                currentPage += 1
                callRelectedProductApi()
            }
        }
        _binding.rvRecentProducts.addOnScrollListener(paginationListener)
    }
    /**
     * Each resume empties the list, binds a new adapter to it and fetches again, which also runs
     * on the first start right after initView. currentPage, total_pages and isLastPage keep their
     * previous values.
     */
    override fun onResume() {
        super.onResume()
        reletedProductdataList.clear()
        // The adapter has to be built before callRelectedProductApi, because its reply calls
        // notifyDataSetChanged on reletedProductadapter, which is a lateinit.
        Relectedproductadapter(reletedProductdataList)
        callRelectedProductApi()
        _binding.tvCount.text=SharePreference.getStringPref(this, SharePreference.cartCount).toString()
    }
    /**
     * The parameter has the same name as the field and is always passed that same list, so the
     * click lambda indexes the list that the adapter shows. The lambda receives the row index and
     * a click type.
     */
    private fun Relectedproductadapter(reletedProductdataList: ArrayList<RelatedProductDataItem>) {
        _binding.rvRecentProducts.layoutManager = manager
        reletedProductadapter = ReletedProductAdapter(this@ActProductDetail, reletedProductdataList) { i: Int, type: String ->
           when (type) {
                Constants.favClick -> {
                    // Reads the raw "isLogin" preference, while the cart branch uses
                    // Utils.isLogin. A guest is sent to the welcome screen instead of toggling the
                    // wishlist.
                    if (SharePreference.getBooleanPref(this@ActProductDetail, "isLogin")) {
                        // A null flag is not equal to false, so an item whose wishlist state is
                        // unknown goes to the remove branch.
                        if (reletedProductdataList[i].inWhishlist == false) {
                            callWishlist("add", reletedProductdataList[i].id, "reletedproductList", i)
                        } else {
                            callWishlist("remove", reletedProductdataList[i].id, "reletedproductList", i)
                        }
                    }
                    else
                    {
                        startActivity(Intent(this@ActProductDetail, ActWelCome::class.java))
                    }
                }
                // A guest's add is written to the local cart. A signed-in user's add posts one
                // unit of the item's default variant.
                Constants.cartClick -> {
                    val relatedProductListData = reletedProductdataList[i]

                    if (!Utils.isLogin(this)) {
                        // Passing true makes cartData build the entry from this related item
                        // rather than from the main product.
                        guestUserAddToCart(
                            relatedProductListData,
                            reletedProductdataList[i].id, true, relatedProductListData.defaultVariantId.toString()
                        )
                    } else {
                        val addtocart = HashMap<String, String>()
                        addtocart["user_id"] = SharePreference.getStringPref(this@ActProductDetail, "userid").toString()
                        addtocart["product_id"] = reletedProductdataList[i].id.toString()
                        addtocart["variant_id"] = reletedProductdataList[i].defaultVariantId.toString()
                        addtocart["qty"] = "1"
                        addtocart["theme_id"] = resources.getString(R.string.theme_id)
                        // The row index i is passed as position. For signed-in users
                        // dlgAlreadyCart takes the server branch and does not read it.
                        addtocartApi(addtocart,reletedProductdataList[i].id,reletedProductdataList[i].defaultVariantId,i)
                    }
                }
                Constants.itemClick -> {
                    val intent = Intent(this@ActProductDetail, ActProductDetail::class.java)
                    intent.putExtra(Constants.productId, reletedProductdataList[i].id.toString())
                    // Opens another detail screen for the tapped item through the result launcher.
                    // When that screen returns RESULT_OK, the related list here is reloaded.
                    startActivityForResult.launch(intent)
                }
            }
        }
        _binding.rvRecentProducts.adapter = reletedProductadapter
    }

    /**
     * Sends an add or remove for one product. When itemType is "reletedproductList", the row at
     * position is updated. Any other value updates the main heart and ignores position, and
     * callers pass 0 in that case. The local state changes only when the server answers status 1,
     * so a failed call leaves the icon as it was.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(this)
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] = SharePreference.getStringPref(this@ActProductDetail, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)

        // lifecycleScope runs the reply handling on the main thread and cancels it if the activity
        // is destroyed while the call is still running.
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActProductDetail).setWishlist(wishlist)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if (type == "add") {
                                if(itemType == "reletedproductList") {
                                    reletedProductdataList[position].inWhishlist = true
                                    // Only that one row is redrawn, so its heart reflects the new
                                    // flag without rebinding the whole list.
                                    reletedProductadapter.notifyItemChanged(position)
                                }else{
                                    isWishList = true
                                    _binding.ivWishlist.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_wishlist, null);
                                }
                            } else {
                                if(itemType == "reletedproductList") {
                                    reletedProductdataList[position].inWhishlist = false
                                    reletedProductadapter.notifyItemChanged(position)
                                }else{
                                    isWishList = false
                                    _binding.ivWishlist.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_diswishlist, null);
                                }
                            }
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetail,
                                wishlistResponse?.message.toString()
                            )
                        }
                        // On status 9 inside a successful reply, the handler shows the message,
                        // opens the welcome screen and closes this activity together with those
                        // below it in the task.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetail,
                                wishlistResponse?.message.toString()
                            )
                            startActivity(
                                Intent(
                                    this@ActProductDetail,
                                    ActWelCome::class.java
                                )
                            )
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error reply with status 9 is passed to Utils.setInvalidToken instead of
                    // producing an alert.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetail,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, "Something went wrong")
                }
            }
        }
    }

    /**
     * Posts the product id from the Intent extra. A missing extra becomes "" through orEmpty. The
     * request map carries no page number, and the page is read back from the reply.
     */
    internal fun callRelectedProductApi() {
        Utils.showLoadingProgress(this)
        val reletedproduct = HashMap<String, String>()
        reletedproduct["product_id"] = intent.getStringExtra(Constants.productId).orEmpty()
        reletedproduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // A null token makes this check false, which picks the signed-in endpoint. Only a
            // token that is stored and empty selects the guest endpoint.
            val response = if (SharePreference.getStringPref(this@ActProductDetail, SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(this@ActProductDetail).relatedProductGuest(reletedproduct)
            } else {
                ApiClient.getClient(this@ActProductDetail).relatedProduct(reletedproduct)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val recentproduct = response.body.data

                    when (response.body.status) {
                        1 -> {
                            // A missing data object or a missing list both count as size 0.
                            val dataSize = response.body.data?.data?.size ?: 0
                            if (dataSize > 0) {
                                show(_binding.rvRecentProducts)
                                // These !! operators throw if a reply has items but lacks
                                // currentPage or lastPage.
                                currentPage = recentproduct?.currentPage!!
                                total_pages = recentproduct.lastPage!!
                                recentproduct.data?.let {
                                    reletedProductdataList.addAll(it)
                                }
                                // For example, a reply with currentPage 2 and lastPage 2 sets
                                // isLastPage, and the listener stops asking for pages. With
                                // currentPage 1 and lastPage 3 the flag stays false.
                                if (currentPage >= total_pages) isLastPage =
                                    true
                                isLoading = false
                            } else {
                                // A page with no items hides the whole row, even if earlier pages
                                // have already filled it.
                                hide(_binding.rvRecentProducts)
                            }
                            // Runs after both branches, so the adapter redraws whether items were
                            // added or not.
                            reletedProductadapter.notifyDataSetChanged()
                        }
                        0 -> {
                            isLoading = false
                            Utils.errorAlert(this@ActProductDetail, recentproduct?.message.toString())
                        }
                        // Shows the first item's message if there is one, otherwise the top-level
                        // message, and then hands the session to Utils.setInvalidToken.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetail,
                                (recentproduct?.data?.getOrNull(0)?.message ?: response.body.message).toString()
                            )
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(this@ActProductDetail, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    Utils.errorAlert(this@ActProductDetail, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background. It cannot be cancelled by back or
     * an outside tap, so only Cancel or a valid Rate now closes it. Any exception during setup is
     * printed and no dialog appears.
     */
    private fun openFeedbackDialog() {
        try {
            val dialog = Dialog(this, R.style.AppCompatAlertDialogStyleBig);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The window is not null for a Dialog that has just been constructed, so the !!
            // operators here hold.
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val mView = LayoutInflater.from(this).inflate(R.layout.dlg_feedback, null, false)
            val btnCancel = mView.findViewById<AppCompatButton>(R.id.btnCancel)
            val btnRateNow = mView.findViewById<AppCompatButton>(R.id.btnRateNow)
            val ivStar1 = mView.findViewById<ImageView>(R.id.ivStar1)
            val ivStar2 = mView.findViewById<ImageView>(R.id.ivStar2)
            val ivStar3 = mView.findViewById<ImageView>(R.id.ivStar3)
            val ivStar4 = mView.findViewById<ImageView>(R.id.ivStar4)
            val ivStar5 = mView.findViewById<ImageView>(R.id.ivStar5)
            val title = mView.findViewById<EditText>(R.id.edTitle)
            val edNote = mView.findViewById<AppCompatEditText>(R.id.edNote)

            // All stars start untinted and ratingValue "0"; tapping star n tints stars 1..n pink,
            // the rest white, and sets ratingValue to n.
            ivStar1.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
            ivStar2.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
            ivStar3.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
            ivStar4.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
            ivStar5.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.white)
            // Resetting the value here keeps a rating chosen in an earlier opening of the dialog
            // from being sent again.
            ratingValue = "0"
            ivStar1.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ratingValue = "1"
            }
            ivStar2.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ratingValue = "2"
            }
            ivStar3.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ratingValue = "3"
            }
            ivStar4.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.white)
                ratingValue = "4"
            }
            ivStar5.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.pink)
                ratingValue = "5"
            }
            btnRateNow.setOnClickListener {
                // All three inputs are required: a star, a note and a title. Every missing one
                // shows the same validation alert, and the dialog stays open.
                if (ratingValue == "0") {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (edNote.text?.isEmpty() == true) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (title.text?.isEmpty() == true) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else {
                    val ratting = HashMap<String, String>()
                    // The request id comes from the Intent extra, not from the product_id field.
                    // This lets the rating be sent even if the detail reply has not arrived.
                    ratting["id"] = intent.getStringExtra(Constants.productId).orEmpty()
                    ratting["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                    ratting["rating_no"] = ratingValue
                    ratting["title"] = title.text.toString()
                    ratting["description"] = edNote.text.toString()
                    ratting["theme_id"] = resources.getString(R.string.theme_id)
                    callProductRatting(ratting)
                    // The dialog closes as soon as the request starts. callProductRatting reports
                    // the result on its own.
                    dialog.dismiss()
                }
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(mView)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On status 1 it fetches the detail again, so the average rating, the reviews and the
     * is_review flag that hides the feedback button are refreshed.
     */
    private fun callProductRatting(ratting: HashMap<String, String>) {
        Utils.showLoadingProgress(this)

        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActProductDetail).productRating(ratting)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val ratingResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            callProductDetailApi()
                            Utils.successAlert(this@ActProductDetail, ratingResponse?.message.toString())
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetail,
                                ratingResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetail,
                                response.body.message.toString()
                            )
                            // Unlike the other status 9 handlers, this one opens the welcome
                            // screen without finishing this activity.
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetail,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, "Something went wrong")
                }
            }
        }
    }

    /**
     * Gives the adapter the variant groups and the current variantName. Each selection callback
     * joins the picked values, each in double quotes, with "-". For example, ["Red", "L"] becomes
     * "\"Red\"-\"L\"", which is then sent as variant_sku.
     */
    private fun setupVariantAdapter(variantList: ArrayList<VariantItem>) {
        variantAdapter = VariantAdapter(
            variantList, this, variantName
        ) { selectedVariantList: ArrayList<String> ->
            val filterValue = selectedVariantList.joinToString(separator = "-") { value ->
                "\"${value}\""
            }
            // Passing true shows the loading overlay, because this request comes from a user tap.
            callVariantApi(filterValue, true)
        }
        _binding.rvVariant.apply {
            layoutManager = LinearLayoutManager(this@ActProductDetail)
            adapter = variantAdapter
            isNestedScrollingEnabled = true
        }
    }
    /**
     * Builds the sku for the first variant request. It takes the first group whose value list is
     * not empty: a null list is not skipped here, and it yields "". If variantName is set, the
     * trimmed variantName is used as the single entry. Otherwise the group's first value is used.
     * The loop stops after that one group, so the sku holds at most one quoted part. For example,
     * with no variantName and a first group of ["S", "M"], the sku is "\"S\"". If every group is
     * empty, the sku is "".
     */
    private fun callFirstPositionVariantCheck(variantList: ArrayList<VariantItem>) {
        if (variantList.isNotEmpty()) {
            val selectedVariantList: ArrayList<String> = ArrayList()
            for (i in variantList.indices) {

                if (variantList[i].value?.isEmpty() == true) {
                    continue
                }
                if (variantName.isNotEmpty()) {
                    selectedVariantList.add(variantName.trim())
                } else {
                    selectedVariantList.add(
                        variantList[i].value?.get(0)?.trim()?.toString() ?: ""
                    )
                }

                break
            }

            val formattedVariant = selectedVariantList.joinToString(separator = "-") { value ->
                "\"${value}\""
            }
            // Passing false sends the request without showing the loading overlay.
            callVariantApi(
                formattedVariant,
                false
            )
        }
    }

    /**
     * The wishlist and cart handlers read product_id, variant_id and productStock at the moment of
     * the tap, so they act on whatever the latest detail or variant reply stored.
     */
    private fun initClickListeners() {
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.ivWishlist.setOnClickListener {
            // Position 0 and an empty itemType make callWishlist update the main heart rather than
            // a related row.
            if (isWishList)
                callWishlist("remove",product_id.toInt(),"",0)
            else
                callWishlist("add",product_id.toInt(), "",0)
        }
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        _binding.btnAddtoCard.setOnClickListener {
            // A stock of "0" turns the button into notify-me. Signed-in users register for a
            // notification, and guests are sent to sign in.
            if (productStock == "0") {
                if(Utils.isLogin(this))
                {
                    val notifyUserMap = hashMapOf<String, String>()
                    notifyUserMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                    notifyUserMap["product_id"] = product_id
                    notifyUserMap["theme_id"] = resources.getString(R.string.theme_id)
                    notifyUser(
                        notifyUserMap)

                }
                else
                {
                    val intent = Intent(this, ActWelCome::class.java)
                    // These flags start the welcome screen as a new task and clear the existing
                    // one, and finish removes this screen as well.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }

            } else {

                // This item is only a placeholder. cartData builds the main product's entry from
                // productInfo and the variant fields when isRelatedProduct is false.
                val guestProductData = releteddataitem
                if (Utils.isLogin(this)) {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                    addtocart["product_id"] = product_id
                    addtocart["variant_id"] = variant_id
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = resources.getString(R.string.theme_id)
                    // The main product uses position 0. In this flow dlgAlreadyCart only reads
                    // position for guests, who never reach this call.
                    addtocartApi(addtocart,product_id.toInt(),variant_id.toInt(),0)
                } else {
                    guestUserAddToCart(guestProductData,product_id.toInt(), false, variant_id)
                }
            }
        }
    }
    /**
     * Registers the user for a stock notification on this product. Status 1 only closes the
     * loading overlay, and nothing else changes on screen.
     */
    private fun notifyUser( notifyUser: java.util.HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {

            val response = ApiClient.getClient(this@ActProductDetail).notifyUser(notifyUser)

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val notifyUserResponse = response.body.data
                    when (response.body.status) {
                        1 -> {

                        }
                        0 -> {
                            Utils.errorAlert(this@ActProductDetail, notifyUserResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActProductDetail, notifyUserResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()

                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(this@ActProductDetail, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, "Something went wrong")
                }
            }
        }
    }

    /**
     * Asks whether to add one more of an item that is already in the cart. A signed-in user's
     * answer goes to the server as an "increase". A guest's answer reparses the stored cart and
     * bumps the quantity of the entry at position, so for guests position must be an index into
     * that stored list.
     */
    private fun dlgAlreadyCart(productId: String, position: Int, variantId: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(R.string.app_name)
        dialog.setMessage(R.string.product_already_again)
        dialog.setPositiveButton(getString(R.string.yes)) { dialogInterface, i ->
            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(this)) {
                cartqty["product_id"] = productId
                cartqty["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                cartqty["variant_id"] = variantId
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartqty)
            } else {
                val guestCartListJson = SharePreference.getStringPref(this, SharePreference.guestCartList)
                val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                // The JSON is read again at the moment of the tap, so a change made while the
                // dialog was open is not lost before the write.
                val cartProductList: ArrayList<ProductListItem> = Gson().fromJson(guestCartListJson, type)

                var count = cartProductList[position].qty ?: 0
                Log.e("Count", count.toString())
                // For example, a stored qty of 2 becomes 3. A missing qty counts as 0 and becomes
                // 1.
                cartProductList[position].qty = count + 1

                // manageOfflineData sets the badge count to the number of entries, so bumping a
                // quantity leaves that count unchanged.
                manageOfflineData(cartProductList)
            }
        }
        dialog.setNegativeButton(
            getString(R.string.no)
        ) { dialogInterface, i ->
            dialog.setCancelable(true)
        }
        val alert = dialog.create()
        // Making the built dialog non-cancellable means it can only be closed by Yes or No.
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Writes the reply's count to the cartCount preference before the status is checked. This
     * method does not update tvCount, and the badge shows the new value when onResume reads the
     * preference again.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActProductDetail).cartQty( cartqty)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    SharePreference.setStringPref(
                        this@ActProductDetail, SharePreference.cartCount, response.body.count.toString()
                    )

                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()

                        }
                        0 -> {
                            Utils.errorAlert(this@ActProductDetail, cartQtyResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActProductDetail, cartQtyResponse?.message.toString())
                            openActivity(ActWelCome::class.java)

                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(this@ActProductDetail, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Writes the guest cart back as JSON. The stored cart count is the number of entries, not the
     * sum of their quantities.
     */
    private fun manageOfflineData(cartProductList: ArrayList<ProductListItem>) {
        val cartProductListString = Gson().toJson(cartProductList)

        SharePreference.setStringPref(this, SharePreference.guestCartList, cartProductListString)
        SharePreference.setStringPref(this, SharePreference.cartCount, cartProductList.size.toString())
    }

    /**
     * Shows the given message with three actions. Checkout opens the cart screen, and both other
     * actions only close the dialog.
     */
    private fun dlgConfirm(message: String?) {
        val dialogConfirmBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogConfirmBinding.root)
        dialogConfirmBinding.tvProductDesc.text = message

        dialogConfirmBinding.tvCheckOut.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
        dialogConfirmBinding.tvContinueShopping.setOnClickListener {
            dialog.dismiss()
        }
        dialogConfirmBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Adds one item to the guest cart in preferences. If nothing is stored yet, the parsed list is
     * null, and the code starts a new list holding this single entry. If an entry with the same
     * product and variant exists, the code asks whether to add one more. Otherwise it appends the
     * entry, saves the list, and sets the badge to the new size.
     */
    private fun guestUserAddToCart(
        guestProductData: RelatedProductDataItem,
        id: Int?,
        isRelatedProduct: Boolean,
        variantId: String
    ) {
        // The entry is built before the stored list is read, so its name is ready for the
        // confirmation text in both branches.
        val cartData = cartData(guestProductData, isRelatedProduct)
        val guestCartListJson = SharePreference.getStringPref(this, SharePreference.guestCartList)
        val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        val cartProductList: ArrayList<ProductListItem>? = Gson().fromJson(guestCartListJson, type)

        if (cartProductList == null) {
            dlgConfirm("${cartData.name} add successfully.")
            val saveCartData = ArrayList<ProductListItem>()
            saveCartData.add(cartData)
            val cartProductListString = Gson().toJson(saveCartData)
            SharePreference.setStringPref(this, SharePreference.guestCartList, cartProductListString)
            SharePreference.setStringPref(this, SharePreference.cartCount, saveCartData.size.toString())
            _binding.tvCount.text = saveCartData.size.toString()
        } else {
            // The product id is compared as text. A null id gives "null" and matches no stored
            // entry. The variant id is the same string that cartData stored, so the two always
            // compare consistently.
            if (isProductAlreadyAdded(cartProductList, id.toString(), variantId)) {
                for (i in 0 until cartProductList.size) {
                    // This loop compares the stored id after toInt with the Int id, and opens
                    // dlgAlreadyCart with the index of each entry that matches.
                    if (cartProductList[i].productId?.toInt() == id && cartProductList[i].variantId == variantId) {
                        val selectedItem: ProductListItem = cartProductList[i]
                        Log.e("SelectId", selectedItem.toString())
                        dlgAlreadyCart(guestProductData.id.toString(), i, guestProductData.defaultVariantId.toString())
                    }
                }
            } else {
                dlgConfirm("${cartData.name} add successfully.")
                cartProductList.add(cartData)
                val cartProductListString = Gson().toJson(cartProductList)
                SharePreference.setStringPref(this, SharePreference.guestCartList, cartProductListString)
                SharePreference.setStringPref(this, SharePreference.cartCount, cartProductList.size.toString())
                _binding.tvCount.text = cartProductList.size.toString()
            }
        }
    }

    /**
     * Returns true only when exactly one cart entry has both the same product id text and the same
     * variant id text. For example, no match gives false, and two duplicate entries also give
     * false.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        productId: String,
        variantId: String
    ): Boolean {
        return cartList.filter { it.productId == productId && it.variantId == variantId }.size == 1
    }

    /**
     * Builds a cart entry with quantity 1. A related item supplies its own cover, default variant,
     * prices, id and name. The main product takes its cover, id and name from productInfo, and its
     * variant id, prices and variant name from the fields the latest variant reply set. For a
     * related item the variant name is left empty.
     */
    private fun cartData(guestProductData: RelatedProductDataItem, isRelatedProduct: Boolean): ProductListItem {
        val cartData: ProductListItem
        val qty = 1
        if (isRelatedProduct) {
            cartData = ProductListItem(
                guestProductData.coverImagePath.toString(),
                guestProductData.defaultVariantId.toString(),
                guestProductData.finalPrice.toString(),
                guestProductData.discountPrice.toString(),
                guestProductData.id.toString(),
                qty,
                guestProductData.name.toString(),
                "",
                "",
                "",
                guestProductData.originalPrice.toString()
            )
        } else {
            cartData = ProductListItem(
                productInfo.coverImagePath.toString(),
                variant_id,
                finalPrice,
                disCountPrice,
                productInfo.id.toString(),
                qty,
                productInfo.name.toString(),
                "",
                "",
                variantName,
                originalPrice
            )
        }
        return cartData
    }

    /**
     * Posts a cart add. Status 1 shows the confirmation and stores and shows the new count. Status
     * 0 shows the message when isOutOFStock is 1, and otherwise offers to add one more through
     * dlgAlreadyCart. Status 9 sends the user to sign in and closes the task.
     */
    private fun addtocartApi(addtocart: HashMap<String, String>, id: Int?, defaultVariantId: Int?, position: Int?) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActProductDetail).addtocart(addtocart)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(addtocartData?.message)
                            SharePreference.setStringPref(
                                this@ActProductDetail,
                                SharePreference.cartCount,
                                addtocartData?.count.toString()
                            )
                            // A null count is shown as the text "null", because Kotlin's toString
                            // on a null Int produces that text.
                            setCount(addtocartData?.count)
                        }
                        0 -> {
                            if (addtocartData?.isOutOFStock == 1)
                            {
                                Utils.errorAlert(this@ActProductDetail, addtocartData?.message.toString())
                            }
                            else
                            {
                                // The position!! relies on every caller passing a non-null index:
                                // 0 for the main button, the row index for related items.
                                dlgAlreadyCart(id.toString(),position!!,defaultVariantId.toString())
                            }
                        }
                        9 -> {
                            Utils.errorAlert(this@ActProductDetail, addtocartData?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()

                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(this@ActProductDetail, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, "Something went wrong")
                }
            }
        }

    }

    private fun setCount(count: Int?) {
        _binding.tvCount.text=count.toString()
    }
    /**
     * Fills the screen from one detail reply. It builds the variant list and immediately requests
     * the first variant, shows either the image pager or the placeholder, shows or hides the
     * reviews and the extra descriptions, and sets the wishlist icon from the reply.
     */
    private fun setupDetailData(data: ProductDetailData) {
        _binding.tvProductName.setText(data.productInfo?.name)
        // A missing wishlist flag counts as not wishlisted.
        isWishList = data.productInfo?.inWhishlist ?: false
        if(data.productInfo?.inWhishlist == true) {
            _binding.ivWishlist.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_wishlist, null))
        }else {
            _binding.ivWishlist.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_diswishlist, null))
        }
        // A null tag is shown as the text "null".
        _binding.tvProductTag.setText(data.productInfo?.tagApi.toString())
        _binding.tvProductPrice.setText(Utils.getPrice(data.productInfo?.finalPrice.toString()))
        // Only the original price gets the currency prefix here; the final price field has a
        // separate tvCurrency view, set here too as no variant reply comes for a product without
        // variants.
        _binding.tvDiscountPrice.setText("$currency${Utils.getPrice(data.productInfo?.originalPrice.toString())}")
        _binding.tvCurrency.text = currency

        // A missing average rating draws 0 stars, while the text below it shows "null" because
        // toString runs on a null Float.
        _binding.ivratting.rating =
            data.productInfo?.averageRating?.toFloat() ?: 0f
        _binding.tvRatting.text =
            data.productInfo?.averageRating?.toFloat().toString()

        val variantList = ArrayList<VariantItem>()
        data.variant?.let { variantList.addAll(it) }
        setupVariantAdapter(variantList)
        // This runs even when the list is empty. In that case the variant request is sent with an
        // empty sku.
        callFirstPositionVariantCheck(variantList)

        val imageList = ArrayList<ProductImageItem>()
        data.productImage?.let { imageList.addAll(it) }

        // With no images the pager is hidden and the placeholder view shows in its place.
        if (imageList.size == 0) {
            hide(_binding.viewPager)
            show(_binding.vieww)
        } else {
            show(_binding.viewPager)
            hide(_binding.vieww)
            adapterSetup(imageList)
            // setupIndicator has already built the dots inside adapterSetup, so index 0 exists for
            // the first page.
            setCurrentIndicator(0)
        }
        _binding.ivratting.rating = data.productInfo?.averageRating?.toFloat() ?: 0f

        // A null review list is not size 0, so it takes the else branch: the section is shown and
        // the adapter set to null.
        if (data.productReview?.size == 0) {
            hide(_binding.rvReview)
            hide(_binding.tvTestimonials)
            hide(_binding.ivComma)
        } else {
            show(_binding.tvTestimonials)
            show(_binding.rvReview)
            show(_binding.ivComma)
            // This is a separate single-row horizontal grid for the reviews. It is not the manager
            // shared with the related list.
            _binding.rvReview.layoutManager = GridLayoutManager(
                this,
                1,
                RecyclerView.HORIZONTAL,
                false
            )
            val adapterRattingData = data.productReview?.let {
                RattingAdapter(
                    this,
                    it
                ) { _, _ ->
                }
            }
            _binding.rvReview.adapter = adapterRattingData
        }
        // Null entries are removed in place before the empty check, so a list made only of nulls
        // hides the section. A null list takes the else branch with a null adapter.
        data.productInfo?.otherDescriptionArray?.removeAll { it == null }
        if (data.productInfo?.otherDescriptionArray?.isEmpty() == true) {
            hide(_binding.rvDescription)
        } else {
            show(_binding.rvDescription)
            _binding.rvDescription.layoutManager =
                LinearLayoutManager(this@ActProductDetail)
            val adapter =
                data.productInfo?.otherDescriptionArray?.let { DescriptionAdapter(it) }
            _binding.rvDescription.adapter = adapter
        }
    }

    /**
     * Asks the server for the stock and prices of one variant sku. On status 1 it updates the
     * price views and overwrites variant_id, the three prices, variantName and productStock. Add
     * to cart and cartData read those fields afterwards. Other statuses in a successful reply
     * change nothing.
     */
    internal fun callVariantApi(variant_sku: String, fromClick: Boolean) {
        if (fromClick)
            Utils.showLoadingProgress(this)

        val productDetailRequest = HashMap<String, String>()
        productDetailRequest["product_id"] = intent.getStringExtra(Constants.productId).orEmpty()
        productDetailRequest["variant_sku"] = variant_sku
        productDetailRequest["theme_id"] = resources.getString(R.string.theme_id)

        lifecycleScope.launch {
            val response =
                ApiClient.getClient(this@ActProductDetail).variantStock(productDetailRequest)

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = response.body.data

                    when (response.body.status) {
                        1 -> {
                            _binding.tvProductPrice.setText(Utils.getPrice(data?.finalPrice.toString()))
                            // The currency view is read from the preference again here, not from
                            // the currency field read in init.
                            _binding.tvCurrency.setText(
                                SharePreference.getStringPref(
                                    this@ActProductDetail,
                                    SharePreference.currency
                                ).toString()
                            )
                            _binding.tvDiscountPrice.setText("$currency${Utils.getPrice(data?.originalPrice.toString())}")
                            variant_id = data?.id.toString()
                            disCountPrice = data?.discountPrice.toString()
                            originalPrice = data?.originalPrice.toString()
                            finalPrice = data?.finalPrice.toString()
                            variantName = data?.variant.toString()
                            productStock = data?.stock.toString()
                            // Stock 0 switches the button to notify-me and shows the out-of-stock
                            // label. A null stock takes the else branch, and productStock becomes
                            // "null", so a tap adds to the cart.
                            if (data?.stock == 0) {
                                _binding.btnAddtoCard.text=getString(R.string.notify_me)
                                show(_binding.tvOutStock)
                            } else {
                                hide(_binding.tvOutStock)
                                _binding.btnAddtoCard.text=getString(R.string.add_to_cart)
                            }
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(this@ActProductDetail, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Loads the product detail for the id in the Intent extra, using the guest endpoint only when
     * the stored token is empty. It is called from init and again after a successful rating.
     */
    private fun callProductDetailApi() {
        Utils.showLoadingProgress(this)

        val productDetailRequest = HashMap<String, String>()
        productDetailRequest["id"] = intent.getStringExtra(Constants.productId).orEmpty()
        productDetailRequest["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = if (SharePreference.getStringPref(this@ActProductDetail, SharePreference.token)?.isEmpty() == true) {
                ApiClient.getClient(this@ActProductDetail).productDetailGuest(productDetailRequest)
            } else {
                ApiClient.getClient(this@ActProductDetail).productDetail(productDetailRequest)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // variantName is set before setupDetailData, because
                            // setupVariantAdapter and callFirstPositionVariantCheck read it to
                            // preselect the variant.
                            variantName=response.body.data?.productInfo?.variantName.orEmpty()
                            response.body.data?.let {data->
                                setupDetailData(data)
                            }
                            // The !! throws if the reply carries no productInfo, even though
                            // setupDetailData has already run with that data.
                            productInfo = response.body.data?.productInfo!!
                            product_id = response.body.data?.productInfo?.id.toString()
                            // There is no suspension point in this block after setupDetailData
                            // launched the variant request. So these defaults are set before that
                            // reply is handled, and the variant reply then overwrites them.
                            variant_id = response.body.data?.productInfo?.defaultVariantId.toString()
                            disCountPrice = response.body.data?.productInfo?.discountPrice.toString()
                            originalPrice = response.body.data?.productInfo?.originalPrice.toString()
                            finalPrice = response.body.data?.productInfo?.finalPrice.toString()
                            _binding.tvReturn.setText( response.body.data?.productInfo?.retuen_text.toString())
                            // Signed-in users who have not reviewed (is_review 0) see the feedback
                            // button. Any other value hides it, whatever the login state.
                            if (response.body.data?.productInfo?.is_review == 0){
                                if (Utils.isLogin(this@ActProductDetail)) {
                                    show(_binding.btnFeedback)
                                } else {
                                    hide(_binding.btnFeedback)
                                }
                            }
                            else {
                                hide(_binding.btnFeedback)
                            }
                            productStock = response.body.data?.productInfo?.productStock.toString()
                            Log.e("productStock",productStock )
                            // Only a product whose variant list is empty sets the button here.
                            // With variants, the variant reply sets it, and a null list leaves the
                            // button as it was.
                            if(response.body.data?.variant?.isEmpty() == true){
                                // A missing stock counts as 0. For example, a stock of null or 0
                                // shows notify-me and the out-of-stock label, while a stock of 5
                                // shows add to cart.
                                if((response.body.data?.productInfo?.productStock ?: 0) <= 0){
                                    _binding.btnAddtoCard.text=getString(R.string.notify_me)
                                    show(_binding.tvOutStock)
                                }else{
                                    hide(_binding.tvOutStock)
                                    _binding.btnAddtoCard.text=getString(R.string.add_to_cart)
                                }
                            }
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetail)
                        }
                        else -> {
                            Utils.errorAlert(this@ActProductDetail, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetail, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * The launcher is registered in a property initializer, which runs during construction, before
     * the activity is started. When the opened detail screen returns RESULT_OK, the related list
     * is cleared and fetched again.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            reletedProductdataList.clear()
            callRelectedProductApi()
        }
    }

    /**
     * Creates the image adapter, then builds one dot per page through setupIndicator. Each call
     * adds one more page-change listener to the same pager, and every listener marks the same
     * selected page.
     */
    private fun adapterSetup(imageList: ArrayList<ProductImageItem>) {
        adapter = ViewPagerAdapter(
            imageList,
            this@ActProductDetail
        )
        _binding.viewPager.adapter = adapter
        _binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Setup Scroll Indicator
        setupIndicator()
    }


    /**
     * Removes any old dots and adds one new dot per adapter page, each drawn with the default
     * drawable. The 8 passed to setMargins is in pixels, so the visible gap depends on screen
     * density.
     */
    private fun setupIndicator() {
        _binding.indicatorContainer.removeAllViews()

        val indicators = arrayOfNulls<ImageView>(
            adapter.count
        )
        val layoutParams = LinearLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] =
                ImageView(applicationContext)
            indicators[i]?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActProductDetail,
                        R.drawable.tab_indicator_default
                    )
                )
                it.setLayoutParams(layoutParams)
                _binding.indicatorContainer.addView(
                    indicators[i]
                )
            }
        }
    }

    /**
     * Marks the dot at index with the selected drawable and resets every other dot to the default.
     * For example, with three dots and index 1, the middle dot is selected. An index outside the
     * range leaves every dot at the default. The cast assumes the container holds only ImageViews,
     * which setupIndicator ensures.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount: Int =
            _binding.indicatorContainer.getChildCount()
        for (i in 0 until childCount) {
            val imageView: ImageView =
                _binding.indicatorContainer[i] as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActProductDetail,
                        R.drawable.tab_indicator_selected
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActProductDetail,
                        R.drawable.tab_indicator_default
                    )
                )
            }
        }
    }

}
