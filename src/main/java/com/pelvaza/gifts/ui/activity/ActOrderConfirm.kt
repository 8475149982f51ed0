/*
 * Shows a checkout summary for either a signed-in user or a guest, then submits the order. For a
 * signed-in user, init copies saved preference values into confirmPost. confirmOrderApi then asks
 * the server for products, taxes, prices and addresses, and the returned final price becomes
 * total, which paymentSheetApi sends to get a Stripe client secret. For a guest, the cart, taxes,
 * billing address and coupon are decoded from JSON kept in preferences and shown directly. The
 * checkout button either opens the Stripe PaymentSheet, whose Completed result leads to
 * orderApiCalling, or places the order at once; both paths end in placeOrder or guestPlaceOrder,
 * which open ActOrderPlace on success.
 */
package com.pelvaza.gifts.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.ConfirmOrderListAdapter
import com.pelvaza.gifts.adapter.OrderTaxListAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActOrderConfirmBinding
import com.pelvaza.gifts.model.BillingDetailsAddress
import com.pelvaza.gifts.model.BillingInfoPost
import com.pelvaza.gifts.model.BillingInformation
import com.pelvaza.gifts.model.ConfirmModel
import com.pelvaza.gifts.model.CouponData
import com.pelvaza.gifts.model.CouponInfoPost
import com.pelvaza.gifts.model.DeliveryInformation
import com.pelvaza.gifts.model.GuestRequest
import com.pelvaza.gifts.model.Product
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.model.TaxItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Its fields hold both the request bodies built from preferences and the values fetched from the
 * server that later calls depend on.
 */
class ActOrderConfirm : BaseActivity() {
    /**
     * View binding created in initView; setLayout and every UI helper read it, so they can only
     * run after initView has set it.
     */
    private lateinit var _binding: ActOrderConfirmBinding
    private var manager: LinearLayoutManager? = null
    private var managerTax: GridLayoutManager? = null
    private lateinit var taxlistAdapter: OrderTaxListAdapter
    private lateinit var orderlistAdapter: ConfirmOrderListAdapter
    /**
     * Request pieces for the signed-in flow: init fills them from preferences, then attaches
     * billingInfoPost, and couponInfoPost when a coupon id is stored, to confirmPost.
     */
    var billingInfoPost: BillingInfoPost = BillingInfoPost()
    var couponInfoPost: CouponInfoPost = CouponInfoPost()
    /**
     * The same body goes to confirmOrder and to placeOrder, so the preview and the final order
     * carry the same user, payment, delivery, coupon and billing data.
     */
    var confirmPost: ConfirmModel = ConfirmModel()
    /**
     * Backing lists shared with the adapters, which are created around these same instances before
     * confirmOrderApi appends the server items; that is why notifyDataSetChanged is enough to show
     * them.
     */
    private var orderDeatils = ArrayList<ProductListItem>()
    private var taxlist = ArrayList<TaxItem>()
    /**
     * Currency symbol placed before shown prices; currencyName is read from the same preference
     * key that paymentSheetApi sends as the currency.
     */
    var currency: String = ""
    var currencyName: String = ""
    lateinit var paymentSheet: PaymentSheet
    /**
     * Client secret stored by paymentSheetApi; paymentFlow presents the sheet with whatever value
     * is here, so it stays empty until that call succeeds.
     */
    var clientSecret = ""
    var stripeKey = ""
    /**
     * Amount sent to paymentSheetApi: the final price times 100, rounded to an Int, so 12.5
     * becomes 1250.
     */
    var total = 0
    var guesttotal = 0
    /**
     * Payment method key read from preferences; the value "stripe" routes checkout through the
     * PaymentSheet, and any other value places the order directly.
     */
    var paymentType = ""

    /**
     * Returns the root of the binding inflated in initView; calling it earlier throws because
     * _binding is lateinit.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    /**
     * Inflates the binding first, because init wires listeners and adapters onto its views.
     */
    override fun initView() {
        _binding = ActOrderConfirmBinding.inflate(layoutInflater)
        init()
    }

    /**
     * Sets up both flows. Signed-in users get their request built from preferences and loaded
     * through confirmOrderApi, while guests get everything decoded from stored JSON. Each branch
     * sets its own checkout listener. The PaymentSheet is created after the branch, so it exists
     * before any click can reach paymentFlow.
     */
    private fun init() {
        stripeKey = SharePreference.getStringPref(this, SharePreference.stripeKey).toString()
        currency = SharePreference.getStringPref(this, SharePreference.currency).toString()
        currencyName =
            SharePreference.getStringPref(this, SharePreference.currency_name).toString()
        paymentType = SharePreference.getStringPref(this, SharePreference.payment_Type).toString()
        manager = LinearLayoutManager(this)
        // A one-row horizontal grid, so tax items sit side by side and scroll sideways.
        managerTax = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        _binding.ivBack.setOnClickListener {
            finish()
        }

        // Utils.isLogin splits the screen into the server-backed signed-in flow and the
        // preference-only guest flow.
        if (Utils.isLogin(this)) {
            // The stored user id must be a numeric string because toInt() throws
            // NumberFormatException otherwise; the same holds for the billing and delivery country
            // and state ids below.
            confirmPost.userId =
                SharePreference.getStringPref(this, "userid").toString().toInt()
            confirmPost.paymentType =
                SharePreference.getStringPref(this, SharePreference.payment_Type).toString()
            confirmPost.paymentComment =
                SharePreference.getStringPref(this, SharePreference.payment_Comment).toString()
            // Only this field uses a safe call, so a null preference stays null here instead of
            // being turned into text by toString().
            confirmPost.deliveryId =
                SharePreference.getStringPref(this, SharePreference.delivery_Id)?.toInt()
            confirmPost.deliveryComment =
                SharePreference.getStringPref(this, SharePreference.delivery_Comment).toString()
            couponInfoPost.couponId =
                SharePreference.getStringPref(this, SharePreference.coupon_Id).toString()
            couponInfoPost.couponName =
                SharePreference.getStringPref(this, SharePreference.coupon_Name).toString()
            couponInfoPost.couponCode =
                SharePreference.getStringPref(this, SharePreference.coupon_Code).toString()
            couponInfoPost.couponDiscountType =
                SharePreference.getStringPref(this, SharePreference.coupon_Discount_Type).toString()
            couponInfoPost.couponDiscountAmount =
                SharePreference.getStringPref(this, SharePreference.coupon_Discount_Amount)
                    .toString()
            couponInfoPost.couponFinalAmount =
                SharePreference.getStringPref(this, SharePreference.coupon_Final_Amount).toString()
            couponInfoPost.couponDiscountNumber =
                SharePreference.getStringPref(this, SharePreference.coupon_Discount_Number)
                    .toString()
            billingInfoPost.firstname =
                SharePreference.getStringPref(this, SharePreference.userFirstName).toString()
            billingInfoPost.lastname =
                SharePreference.getStringPref(this, SharePreference.userLastName).toString()
            billingInfoPost.email =
                SharePreference.getStringPref(this, SharePreference.userEmail).toString()
            billingInfoPost.billingUserTelephone =
                SharePreference.getStringPref(this, SharePreference.userMobile).toString()
            billingInfoPost.billingCompanyName =
                SharePreference.getStringPref(this, SharePreference.billing_Company_Name).toString()
            billingInfoPost.billingAddress =
                SharePreference.getStringPref(this, SharePreference.billing_Address).toString()
            billingInfoPost.billingPostecode =
                SharePreference.getStringPref(this, SharePreference.billing_Postecode).toString()
            billingInfoPost.billingCountry =
                SharePreference.getStringPref(this, SharePreference.billing_Country).toString()
                    .toInt()
            billingInfoPost.billingState =
                SharePreference.getStringPref(this, SharePreference.billing_State).toString()
                    .toInt()
            billingInfoPost.billingCity =
                SharePreference.getStringPref(this, SharePreference.billing_City).toString()
            billingInfoPost.deliveryAddress =
                SharePreference.getStringPref(this, SharePreference.delivery_Address).toString()
            billingInfoPost.deliveryPostcode =
                SharePreference.getStringPref(this, SharePreference.delivery_Postcode).toString()
            billingInfoPost.deliveryCountry =
                SharePreference.getStringPref(this, SharePreference.delivery_Country).toString()
                    .toInt()
            billingInfoPost.deliveryState =
                SharePreference.getStringPref(this, SharePreference.delivery_State).toString()
                    .toInt()
            billingInfoPost.deliveryCity =
                SharePreference.getStringPref(this, SharePreference.delivery_City).toString()
            // An empty stored coupon id sends a blank CouponInfoPost, so no coupon goes with the
            // order; otherwise the filled couponInfoPost is attached.
            val couponid = SharePreference.getStringPref(this, SharePreference.coupon_Id).toString()
            if (couponid == "") {
                confirmPost.couponInfo = CouponInfoPost()
            } else {
                confirmPost.couponInfo = couponInfoPost
            }
            // themeId comes from a string resource, so it is the same for every request this
            // screen sends.
            confirmPost.billingInfo = billingInfoPost
            confirmPost.themeId = getString(R.string.theme_id)
            // The adapters are bound to the still-empty lists first; confirmOrderApi later fills
            // these same lists and notifies the adapters.
            orderDeatilsAdapter(orderDeatils)
            taxAdapter(taxlist)
            // Loads the server's view of the order; on success it also calls paymentSheetApi, so a
            // client secret is only requested once the final price is known.
            confirmOrderApi()
            // confirmPost is already complete here, so a click either opens the payment sheet or
            // posts the order straight away.
            _binding.btnCheckout.setOnClickListener {
                if (paymentType == "stripe") {
                    paymentFlow()
                } else {
                    placeOrder()
                }
            }
        } else {
            // Guest flow: apart from the client secret, nothing shown here comes from the server;
            // every value is read from preferences.
            hide(_binding.emptyview)
            // TypeToken keeps the generic element type at runtime, so Gson builds lists of
            // ProductListItem and TaxItem rather than lists of maps.
            val productType: Type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
            val taxType: Type = object : TypeToken<ArrayList<TaxItem>>() {}.type
            val cartJson = SharePreference.getStringPref(this, SharePreference.guestCartList)
            val taxJson = SharePreference.getStringPref(this, SharePreference.taxInfo)
            val billJson = SharePreference.getStringPref(this, SharePreference.billingDetails)
            val couponJson = SharePreference.getStringPref(this, SharePreference.guestCouponData)
            // These decodes expect the stored JSON to match the model classes.
            val cartData: ArrayList<ProductListItem> = Gson().fromJson(cartJson, productType)
            val taxInfo: ArrayList<TaxItem> = Gson().fromJson(taxJson, taxType)
            val billData: BillingDetailsAddress =
                Gson().fromJson(billJson, BillingDetailsAddress::class.java)
            orderDeatilsAdapter(cartData)
            taxAdapter(taxInfo)
            // Guests have one BillingDetailsAddress for both cards, so it is passed whole to
            // setGuestLoginData.
            setGuestLoginData(billData)
            val paymnet = SharePreference.getStringPref(this, SharePreference.paymentImage)
            val delivery = SharePreference.getStringPref(this, SharePreference.deliveryImage)
            setpayment(paymnet, delivery)
            // Guest totals are shown exactly as stored, without the currency symbol or the
            // Utils.getPrice formatting used in the signed-in flow.
            _binding.tvTotalPrice.text =
                SharePreference.getStringPref(this, SharePreference.guestCartTotal)
            _binding.tvSub.text =
                SharePreference.getStringPref(this, SharePreference.guestCartSubTotal)
            val finalPrice =
                SharePreference.getStringPref(this, SharePreference.finalPrice).toString()
                    .toDouble()
            Log.e("FinalPrice", finalPrice.toString())
            // Same rounding as the signed-in flow, for example 12.5 gives 1250.
            total = (finalPrice * 100).roundToInt()
            Log.e("FinalPrice", guesttotal.toString())
            // The client secret is requested right away, because the guest amount is already known
            // from preferences.
            paymentSheetApi()
            // A null or empty coupon JSON makes Gson return null; then an empty CouponInfoPost is
            // sent and setCoupon hides the coupon rows.
            var coupondata: CouponData? = Gson().fromJson(couponJson, CouponData::class.java)
            Log.e("Coupondata", Gson().toJson(coupondata))
            val data = if (coupondata == null) {
                CouponInfoPost()
            } else {

                // Arguments are passed by position, so reordering them would swap coupon fields of
                // the same type without any error.
                CouponInfoPost(
                    coupondata.couponDiscountType,
                    coupondata.code.toString(),
                    coupondata.id.toString(),
                    coupondata.couponDiscountAmount.toString(),
                    coupondata.amount.toString(),
                    coupondata.finalPrice,
                    coupondata.name.toString()
                )
            }
            Log.e("data", Gson().toJson(data))
            // The raw CouponData is passed, so the guest branch of setCoupon builds its text from
            // amount and code.
            setCoupon(coupondata)
            // Only the product id, quantity and variant id of each cart item go to the server,
            // each as text.
            val productList = ArrayList<Product>()
            for (i in 0 until cartData.size) {
                productList.add(
                    Product(
                        cartData[i].productId.toString(),
                        cartData[i].qty.toString(),
                        cartData[i].variantId.toString()
                    )
                )

            }
            // The guest request is built at click time, reading the payment and delivery choices
            // from preferences at that moment. It is only sent here for non-stripe payments; the
            // stripe path rebuilds an equivalent request in orderApiCalling after payment.
            _binding.btnCheckout.setOnClickListener {
                val request = GuestRequest()
                request.billingData = billData
                request.couponData = data
                request.product = productList
                request.taxItem = taxInfo
                request.paymentType =
                    SharePreference.getStringPref(this, SharePreference.payment_Type)
                request.paymentComment =
                    SharePreference.getStringPref(this, SharePreference.payment_Comment)
                request.deliveryId =
                    SharePreference.getStringPref(this, SharePreference.delivery_Id)
                request.deliveryComment =
                    SharePreference.getStringPref(this, SharePreference.delivery_Comment)
                request.themeId = getString(R.string.theme_id)
                if (paymentType == "stripe") {
                    paymentFlow()
                } else {
                    guestPlaceOrder(request)
                }
            }
        }
        Log.e("UserId", Utils.getStringPreference(this, "userid").toString())
        // Stripe needs the publishable key set before the sheet is presented; the key was read
        // from preferences at the top of init.
        PaymentConfiguration.init(this, stripeKey)
        // Built once per activity; its result goes to onPaymentSheetResult, which is the only way
        // the stripe path goes on to place an order.
        paymentSheet = PaymentSheet(this) { paymentSheetResult ->
            onPaymentSheetResult(paymentSheetResult)
        }
    }


    /**
     * Presents Stripe's sheet for the PaymentIntent identified by clientSecret, with the app name
     * as merchant name; paymentSheetApi must have stored the secret first.
     */
    private fun paymentFlow() {
        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret = clientSecret,
            PaymentSheet.Configuration(merchantDisplayName = getString(R.string.app_name))
        )
    }

    /**
     * Only a Completed payment places the order; Canceled and Failed results do nothing, leaving
     * the user on this screen.
     */
    protected fun onPaymentSheetResult(paymentResult: PaymentSheetResult) {
        if (paymentResult is PaymentSheetResult.Completed) {
            orderApiCalling()
        }
    }

    /**
     * Places the order after a successful payment. Signed-in users reuse confirmPost. Guests get
     * the request rebuilt from preferences in the same way as the checkout listener in init, so
     * both guest paths send the same data.
     */
    private fun orderApiCalling() {
        if (Utils.isLogin(this)) {
            placeOrder()
        } else {
            // Everything is decoded again instead of reusing the values from init, so the request
            // reflects the preferences as they are when the payment completes.
            val productType: Type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
            val taxType: Type = object : TypeToken<ArrayList<TaxItem>>() {}.type
            val cartJson = SharePreference.getStringPref(this, SharePreference.guestCartList)
            val taxJson = SharePreference.getStringPref(this, SharePreference.taxInfo)
            val billJson = SharePreference.getStringPref(this, SharePreference.billingDetails)
            val couponJson = SharePreference.getStringPref(this, SharePreference.guestCouponData)
            val cartData: ArrayList<ProductListItem> = Gson().fromJson(cartJson, productType)
            val taxInfo: ArrayList<TaxItem> = Gson().fromJson(taxJson, taxType)
            val billData: BillingDetailsAddress =
                Gson().fromJson(billJson, BillingDetailsAddress::class.java)
            var coupondata: CouponData? = Gson().fromJson(couponJson, CouponData::class.java)
            Log.e("Coupondata", Gson().toJson(coupondata))
            val data = if (coupondata == null) {
                CouponInfoPost()
            } else {

                CouponInfoPost(
                    coupondata.couponDiscountType,
                    coupondata.code.toString(),
                    coupondata.id.toString(),
                    coupondata.couponDiscountAmount.toString(),
                    coupondata.amount.toString(),
                    coupondata.finalPrice,
                    coupondata.name.toString()
                )
            }
            Log.e("data", Gson().toJson(data))

            val productList = ArrayList<Product>()
            for (i in 0 until cartData.size) {
                productList.add(
                    Product(
                        cartData[i].productId.toString(),
                        cartData[i].qty.toString(),
                        cartData[i].variantId.toString()
                    )
                )
            }
            // Mirrors the request built in the guest checkout listener, field by field.
            val data1 = GuestRequest()
            data1.billingData = billData
            data1.couponData = data
            data1.product = productList
            data1.taxItem = taxInfo
            data1.paymentType =
                SharePreference.getStringPref(this, SharePreference.payment_Type)
            data1.paymentComment =
                SharePreference.getStringPref(this, SharePreference.payment_Comment)
            data1.deliveryId =
                SharePreference.getStringPref(this, SharePreference.delivery_Id)
            data1.deliveryComment =
                SharePreference.getStringPref(this, SharePreference.delivery_Comment)
            data1.themeId = getString(R.string.theme_id)
            guestPlaceOrder(data1)
        }
    }

    /**
     * Asks the payment endpoint for a client secret for total in the stored currency. It must run
     * after total is set, as both callers ensure, and only the Success branch stores clientSecret.
     */
    private fun paymentSheetApi() {
        Utils.showLoadingProgress(this)

        // All values are sent as strings; price is total as text, for example "1250" for a final
        // price of 12.5.
        val data = java.util.HashMap<String, String>()
        data["price"] = total.toString()
        data["currency"] =
            SharePreference.getStringPref(this, SharePreference.currency_name).toString()
        data["theme_id"] = getString(R.string.theme_id)
        // lifecycleScope cancels the request if the activity is destroyed before it returns.
        lifecycleScope.launch {
            when (val result = ApiClient.getClientPayment(this@ActOrderConfirm).paymentSheet(data)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    clientSecret = result.body.clientSecret.toString()
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An ApiError with status 9 goes to Utils.setInvalidToken; any other ApiError
                    // shows the server message.
                    if (result.body.status == 9) {
                        Utils.setInvalidToken(this@ActOrderConfirm)
                    } else {
                        Utils.errorAlert(this@ActOrderConfirm, result.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    // NetworkError and UnknownError both dismiss the loader and show a generic
                    // alert; the same pattern repeats in the order calls below.
                    Utils.dismissLoadingProgress()
                    val errorMessage = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActOrderConfirm, errorMessage)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Posts confirmPost as the final order. A Success body is then checked against its own status
     * field, which is separate from the transport outcome carried by NetworkResponse.
     */
    private fun placeOrder() {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(this@ActOrderConfirm).placeOrder(confirmPost)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    // Status 1 opens ActOrderPlace with the completion title and description as
                    // extras; 9 shows the message and opens ActWelCome; 0 only shows the message;
                    // any other value does nothing beyond dismissing the loader.
                    when (result.body.status) {
                        1 -> {
                            startActivity(
                                Intent(this@ActOrderConfirm, ActOrderPlace::class.java)
                                    .putExtra(
                                        "orderTitle",
                                        result.body.data?.completeOrder?.orderComplate?.orderComplateTitle
                                    )
                                    .putExtra(
                                        "desc",
                                        result.body.data?.completeOrder?.orderComplate?.orderComplateDescription
                                    )
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActOrderConfirm,
                                result.body.data?.message.toString()
                            )
                            this@ActOrderConfirm.openActivity(ActWelCome::class.java)
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActOrderConfirm,
                                result.body.data?.message.toString()
                            )
                        }

                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToken(this@ActOrderConfirm)
                    } else {
                        Utils.errorAlert(this@ActOrderConfirm, result.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val errorMessage = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActOrderConfirm, errorMessage)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Handles outcomes the same way as placeOrder, but sends the guest request to the guest
     * endpoint.
     */
    private fun guestPlaceOrder(requestData: GuestRequest) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val result =
                ApiClient.getClient(this@ActOrderConfirm).guestPlaceOrder(requestData)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            startActivity(
                                Intent(this@ActOrderConfirm, ActOrderPlace::class.java)
                                    .putExtra(
                                        "orderTitle",
                                        result.body.data?.completeOrder?.orderComplate?.orderComplateTitle
                                    )
                                    .putExtra(
                                        "desc",
                                        result.body.data?.completeOrder?.orderComplate?.orderComplateDescription
                                    )
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActOrderConfirm,
                                result.body.data?.message.toString()
                            )
                            this@ActOrderConfirm.openActivity(ActWelCome::class.java)
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActOrderConfirm,
                                result.body.data?.message.toString()
                            )
                        }

                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToken(this@ActOrderConfirm)
                    } else {
                        Utils.errorAlert(this@ActOrderConfirm, result.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val errorMessage = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActOrderConfirm, errorMessage)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Loads the order preview for confirmPost. On status 1 it fills the shared product and tax
     * lists, sets total and requests the client secret, but only when at least one product came
     * back. Prices, coupon, addresses and method images are shown even when the product list is
     * empty.
     */
    private fun confirmOrderApi() {

        Utils.showLoadingProgress(this)
        lifecycleScope.launch {

            when (val result = ApiClient.getClient(this@ActOrderConfirm).confirmOrder(confirmPost)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            // A missing product list counts as zero, which shows the empty view
                            // instead of the list.
                            if ((result.body.data?.product?.size ?: 0) > 0) {
                                show(_binding.rvOrderDetails)
                                hide(_binding.emptyview)
                                // Appends into the same lists the adapters already hold, instead
                                // of replacing them.
                                result.body.data?.product?.let { orderDeatils.addAll(it) }
                                result.body.data?.tax?.let { taxlist.addAll(it) }
                                // finalPrice is turned into text and parsed as a Double; 19.99
                                // times 100 is 1998.9999… in floating point, and roundToInt brings
                                // it to 1999.
                                val finalPrice = (result.body.data?.finalPrice).toString().toDouble()
                                total = (finalPrice * 100).roundToInt()
                                paymentSheetApi()
                            } else {
                                hide(_binding.rvOrderDetails)
                                show(_binding.emptyview)
                            }
                            // Notified on both branches; on the empty branch the lists are
                            // unchanged.
                            orderlistAdapter.notifyDataSetChanged()
                            taxlistAdapter.notifyDataSetChanged()
                            // Prices are formatted by Utils.getPrice and prefixed with the stored
                            // currency symbol.
                            _binding.tvTotalPrice.text =
                                currency + Utils.getPrice(result.body.data?.finalPrice.toString())
                            _binding.tvSub.text =
                                currency + Utils.getPrice(result.body.data?.subtotal.toString())
                            // Coupon, addresses and payment and delivery images all come from this
                            // same response.
                            setCoupon(result.body.data?.couponInfo)
                            setBillInfo(
                                result.body.data?.billingInformation,
                                result.body.data?.deliveryInformation
                            )
                            setpayment(
                                result.body.data?.paymnet,
                                result.body.data?.delivery
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActOrderConfirm,
                                result.body.data?.message.toString()
                            )
                            this@ActOrderConfirm.openActivity(ActWelCome::class.java)
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActOrderConfirm,
                                result.body.data?.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToken(this@ActOrderConfirm)
                    } else {
                        Utils.errorAlert(this@ActOrderConfirm, result.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val errorMessage = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActOrderConfirm, errorMessage)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Shows or hides the coupon rows. Signed-in users see the server's prepared discount strings,
     * while guests see text built from the coupon amount and the stored currency values.
     */
    private fun setCoupon(couponInfo: CouponData?) {
        // Gson leaves out null fields by default, so a CouponData whose fields are all null
        // serializes to "{}" and is treated as no coupon.
        if (couponInfo == null || Gson().toJson(couponInfo) == "{}") {
            hide(_binding.tvCouponCode)
            hide(_binding.tvDescountDesc)
            hide(_binding.tvCouponPrice)
            hide(_binding.tvCouponCodeName)
            hide(_binding.view2)
        } else {
            show(_binding.tvCouponCode)
            show(_binding.view2)
            show(_binding.tvDescountDesc)
            show(_binding.tvCouponPrice)
            show(_binding.tvCouponCodeName)
            if (Utils.isLogin(this)) {
                _binding.tvDescountDesc.text = couponInfo.discountString
                _binding.tvCouponPrice.text = couponInfo.discountString2.toString()
            } else {
                // For an amount of 5 with currency "$" and currencyName "USD", this reads "-5$ for
                // all products" and the price line reads "(-5USD)".
                _binding.tvDescountDesc.text =
                    "-" + couponInfo.amount + currency + " for all products"
                _binding.tvCouponPrice.text = "(-" + couponInfo.amount + currencyName + ")"
            }
            _binding.tvCouponCodeName.text = couponInfo.code
        }
    }

    /**
     * Loads the payment icon from ApiClient.ImageURL.paymentUrl and the delivery icon from
     * BASE_URL, each joined directly to the given path.
     */
    private fun setpayment(paymnet: String?, delivery: String?) {
        Glide.with(this).load(ApiClient.ImageURL.paymentUrl + paymnet)
            .into(_binding.ivPaymentType)
        Glide.with(this).load(ApiClient.ImageURL.BASE_URL + delivery)
            .into(_binding.ivDeliveryType)
    }

    /**
     * Fills both address cards from server data; because the parts are joined with +, a null part
     * shows as the text "null".
     */
    private fun setBillInfo(
        billingInformations: BillingInformation?,
        deliveryInformations: DeliveryInformation?,
    ) {
        _binding.tvBillUserName.text = billingInformations?.name
        // Address, city, state and country go on separate lines, followed by " - ", the postcode
        // and a final period.
        _binding.tvBillUserAddress.text =
            billingInformations?.address + ", \n" + billingInformations?.city + ",  \n" + billingInformations?.state + ",\n" + billingInformations?.country + " - " + billingInformations?.postecode + '.'
        _binding.tvBillUserPhone.text =
            getString(R.string.phone_) + billingInformations?.phone
        _binding.tvBillUserEmail.text =
            getString(R.string.email_) + billingInformations?.email
        _binding.tvDeliveryUserName.text =
            deliveryInformations?.name
        _binding.tvDeliveryUserAddress.text =
            deliveryInformations?.address + ", \n" + deliveryInformations?.city + ",  \n" + deliveryInformations?.state + ",\n" + deliveryInformations?.country + " - " + deliveryInformations?.postecode + '.'
        _binding.tvDeliveryUserPhone.text =
            getString(R.string.phone_) + deliveryInformations?.phone
        _binding.tvDeliveryUserEmail.text =
            getString(R.string.email_) + deliveryInformations?.email
    }


    /**
     * Fills both cards from the single guest BillingDetailsAddress: the delivery card uses its own
     * address fields but reuses the billing name, phone and email.
     */
    private fun setGuestLoginData(billingData: BillingDetailsAddress) {
        // Billing Address
        _binding.tvBillUserName.text = billingData.firstname + " " + billingData.lastname
        _binding.tvBillUserAddress.text =
            billingData.billing_address + ", \n" + billingData.billing_city + ",  \n" + billingData.billingStateName + ",\n" + billingData.billingCountryName + " - " + billingData.billing_postecode + "."
        _binding.tvBillUserPhone.text =
            getString(R.string.phone_) + billingData.billing_user_telephone
        _binding.tvBillUserEmail.text =
            getString(R.string.email_) + billingData.email

        // Delivery Address
        _binding.tvDeliveryUserName.text = billingData.firstname + " " + billingData.lastname
        // Uses the state and country names rather than ids, unlike the numeric ids sent in the
        // signed-in request.
        _binding.tvDeliveryUserAddress.text =
            billingData.delivery_address + ", \n" + billingData.delivery_city + ", \n" + billingData.deliveryStateName + ",\n" + billingData.deliveryCountryName + " - " + billingData.delivery_postcode + "."
        _binding.tvDeliveryUserPhone.text =
            getString(R.string.phone_) + billingData.billing_user_telephone
        _binding.tvDeliveryUserEmail.text =
            getString(R.string.email_) + billingData.email
    }

    /**
     * Builds the product adapter around the given list, so later changes to that same list show
     * after notifyDataSetChanged; its click callback does nothing.
     */
    private fun orderDeatilsAdapter(orderDeatils: ArrayList<ProductListItem>) {
        _binding.rvOrderDetails.layoutManager = manager
        orderlistAdapter =
            ConfirmOrderListAdapter(
                this@ActOrderConfirm,
                orderDeatils
            ) { _, _ -> }
        _binding.rvOrderDetails.adapter = orderlistAdapter
    }

    /**
     * Builds the tax adapter the same way, around the given list, on the horizontal grid manager;
     * its click callback does nothing.
     */
    private fun taxAdapter(taxList: ArrayList<TaxItem>) {
        _binding.rvTax.layoutManager = managerTax
        taxlistAdapter = OrderTaxListAdapter(
            this@ActOrderConfirm,
            taxList
        ) { _, _ -> }
        _binding.rvTax.adapter = taxlistAdapter
    }

}
