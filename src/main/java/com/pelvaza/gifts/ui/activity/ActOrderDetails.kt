/*
 * Loads one order with callOrderDetail and fills the screen in setOrderDetail. setOrderDetail also
 * stores the delivered status, which decides the cancel and track buttons and is passed to
 * ActTrackOrder. Cancelling the order and returning a product each ask in a dialog, then go
 * through callOrderAction, which reloads the order on success so the screen shows the new state.
 * productList and taxList are created once, shared with their adapters and refilled in place on
 * each load.
 */
package com.pelvaza.gifts.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.OrderDetailsListAdapter
import com.pelvaza.gifts.adapter.OrderTaxListAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActOrderDetailsBinding
import com.pelvaza.gifts.model.BillingInformation
import com.pelvaza.gifts.model.CommonModel
import com.pelvaza.gifts.model.OrderDetailsData
import com.pelvaza.gifts.model.ProductItem
import com.pelvaza.gifts.model.SingleResponse
import com.pelvaza.gifts.model.TaxItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * One order of the history (extra order_ID): its products, taxes, totals, addresses, ways of
 * payment and delivery and status. A confirmed order can be cancelled; a product of a delivered
 * order can be returned; the order is tracked on ActTrackOrder.
 */
class ActOrderDetails : BaseActivity() {
    private lateinit var _binding: ActOrderDetailsBinding
    private lateinit var orderDetailsListAdapter: OrderDetailsListAdapter
    private lateinit var orderTaxListAdapter: OrderTaxListAdapter
    /**
     * These lists are shared with the adapters, so they are cleared and refilled rather than
     * replaced.
     */
    private val productList = ArrayList<ProductItem>()
    private val taxList = ArrayList<TaxItem>()
    /**
     * Read from the order_ID extra; toString turns a missing extra into "null".
     */
    var orderId = ""
    // "0" confirmed, "1" delivered, "2" cancelled, as order-detail sends it.
    var trackOrderStatus = ""
    /**
     * Read from preferences once in init and put in front of each price.
     */
    var currency = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActOrderDetailsBinding.inflate(layoutInflater)
        orderId = intent.getStringExtra("order_ID").toString()
        init()
    }

    private fun init() {
        currency = SharePreference.getStringPref(this, SharePreference.currency).toString()
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.rvOrderDetails.layoutManager = LinearLayoutManager(this)
        // The adapter reports a position and an action type. Only Constants.productReturn is acted
        // on, using the product at that position.
        orderDetailsListAdapter = OrderDetailsListAdapter(this, productList) { position, type ->
            when (type) {
                Constants.productReturn -> dlgProductReturn(productList[position])
            }
        }
        _binding.rvOrderDetails.adapter = orderDetailsListAdapter
        _binding.rvTax.layoutManager = LinearLayoutManager(this)
        // Tax rows have no actions.
        orderTaxListAdapter = OrderTaxListAdapter(this, taxList) { _, _ -> }
        _binding.rvTax.adapter = orderTaxListAdapter

        // Passes the status from the latest load; before the first answer arrives it is empty.
        _binding.tvTrackOrder.setOnClickListener {
            startActivity(
                Intent(this, ActTrackOrder::class.java)
                    .putExtra("trackOrderStatus", trackOrderStatus)
            )
        }
        _binding.btnCancel.setOnClickListener {
            dlgCancelOrder()
        }
        callOrderDetail()
    }

    private fun callOrderDetail() {
        Utils.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        hashMap["order_id"] = orderId
        hashMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        hashMap["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActOrderDetails).getOrderDetail(hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Status 1 without data changes nothing. Status 0 reads its message from data.
                    when (response.body.status) {
                        1 -> {
                            response.body.data?.let { setOrderDetail(it) }
                        }
                        0 -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.data?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // In an error body, status 9 goes to Utils.setInvalidToken instead of an
                    // alert.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActOrderDetails)
                        }
                        else -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderDetails, "Something went wrong")
                }
            }
        }
    }

    private fun setOrderDetail(data: OrderDetailsData) {
        // toString turns a missing status into "null", which neither shows the cancel button nor
        // hides tracking.
        trackOrderStatus = data.deliveredStatus.toString()
        _binding.tvOrderID.text = "#" + data.productOrderId
        _binding.tvDate.text = getString(R.string.date) + " " + Utils.getDate(data.date.toString())
        _binding.tvOrderStatus.text = getString(R.string.statue_) + " " + data.deliveredStatusString
        // Only a confirmed order can be cancelled, and a cancelled one has nothing to track.
        if (trackOrderStatus == "0") show(_binding.btnCancel) else hide(_binding.btnCancel)
        if (trackOrderStatus == "2") hide(_binding.tvTrackOrder) else show(_binding.tvTrackOrder)

        // Cleared first, because the reload after a cancel or a return would otherwise duplicate
        // rows.
        productList.clear()
        data.product?.let { productList.addAll(it) }
        orderDetailsListAdapter.notifyDataSetChanged()
        taxList.clear()
        data.tax?.let { taxList.addAll(it) }
        orderTaxListAdapter.notifyDataSetChanged()
        // Prices pass through Utils.getPrice as text, with the currency in front, so currency "$"
        // and subTotal 12.5 give "$" + getPrice("12.5").
        _binding.tvSubtotal.text = currency + Utils.getPrice(data.subTotal.toString())
        _binding.tvTotal.text = currency + Utils.getPrice(data.finalPrice.toString())
        val couponInfo = data.couponInfo
        // No coupon code means no coupon row; the discount shown is the server's discountString2
        // text.
        if (couponInfo?.code == null) {
            hide(_binding.clCoupon)
        } else {
            show(_binding.clCoupon)
            _binding.tvCouponCodeName.text = couponInfo.code
            _binding.tvCouponPrice.text = couponInfo.discountString2
        }
        _binding.tvBillingInfo.text = addressText(data.billingInformation)
        _binding.tvDeliveryInfo.text = addressText(data.deliveryInformation)
        _binding.tvPayment.text = data.paymentType
        _binding.tvDelivery.text = data.deliveryType
    }

    /**
     * Joins the parts as name, then "address, city,", then "state, country - postecode", then
     * phone and email, one group per line. Kotlin string concatenation prints a null information
     * or a null part as "null".
     */
    private fun addressText(information: BillingInformation?): String {
        return information?.name + "\n" + information?.address + ", " + information?.city + ",\n" +
                information?.state + ", " + information?.country + " - " + information?.postecode + "\n" +
                information?.phone + "\n" + information?.email
    }

    private fun dlgCancelOrder() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.cancel_order)
        // The message is the order number as displayed, "#" followed by productOrderId.
        builder.setMessage(_binding.tvOrderID.text)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            val hashMap = HashMap<String, String>()
            hashMap["order_id"] = orderId
            hashMap["order_status"] = "cancel"
            hashMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
            hashMap["theme_id"] = resources.getString(R.string.theme_id)
            // Only Yes sends order_status "cancel".
            callOrderAction { ApiClient.getClient(this).orderStatusChanges(hashMap) }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        // With cancelling turned off, the dialog closes only through Yes or No.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun dlgProductReturn(product: ProductItem) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.return_item)
        builder.setMessage(product.name + " (" + product.variantName + ")")
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            val hashMap = HashMap<String, String>()
            hashMap["order_id"] = orderId
            // Both ids go as text, so a null id is sent as "null".
            hashMap["product_id"] = product.productId.toString()
            hashMap["variant_id"] = product.variantId.toString()
            hashMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
            hashMap["theme_id"] = resources.getString(R.string.theme_id)
            // The return request carries the order, product, variant, user and theme.
            callOrderAction { ApiClient.getClient(this).orderProductReturn(hashMap) }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Cancels the order or returns a product (order-status-change, product-return): on success
     * the server's message shows and the order is read again.
     */
    private fun callOrderAction(request: suspend () -> NetworkResponse<CommonModel, SingleResponse>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            // The request lambda runs inside the coroutine, so its suspend call starts after the
            // progress dialog is shown.
            when (val response = request()) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // The message comes from data, and the reload brings the status, the
                            // buttons and the rows in line with the change.
                            Utils.successAlert(this@ActOrderDetails, response.body.data?.message.toString())
                            callOrderDetail()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.data?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // In an error body, status 9 goes to Utils.setInvalidToken instead of an
                    // alert.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActOrderDetails)
                        }
                        else -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderDetails, "Something went wrong")
                }
            }
        }
    }
}
