/*
 * Shows the shopping cart, with its lines, taxes, coupon and totals, and lets the user change
 * quantities, apply a coupon and go on to checkout. Each load starts in callCart, which onResume
 * and every change call again. For a signed-in user it asks the server for the lines and totals.
 * For a guest it reads the stored JSON list, sums it and asks the server only for taxes and
 * totals. Both paths end in setTotals, which fills the shared taxList and subTotal and writes the
 * coupon through saveCoupon. couponCode reads that coupon back, so every later load and price
 * request sends it again.
 */
package com.pelvaza.gifts.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.CartListAdapter
import com.pelvaza.gifts.adapter.CartTaxListAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActShoppingCartBinding
import com.pelvaza.gifts.databinding.DlgUserSelectionBinding
import com.pelvaza.gifts.model.CartListData
import com.pelvaza.gifts.model.CouponData
import com.pelvaza.gifts.model.ProductListItem
import com.pelvaza.gifts.model.TaxItem
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActLoginOption
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * The cart. A guest's lines are guestCartList on the device, priced by tax-guest; a signed-in
 * user's lines are the server's cart (cart-list). The applied coupon and, for a guest, the taxes
 * and totals are kept in the preferences that ActOrderConfirm reads.
 */
class ActShoppingCart : BaseActivity() {
    /**
     * Set in initView; setLayout and every view access before that throw
     * UninitializedPropertyAccessException, so initView must run first.
     */
    private lateinit var _binding: ActShoppingCartBinding
    private lateinit var cartListAdapter: CartListAdapter
    private lateinit var cartTaxListAdapter: CartTaxListAdapter
    /**
     * The same list object the line adapter draws from; loads clear and refill it in place before
     * notifyDataSetChanged, and the positions the adapter reports index into it.
     */
    private val cartList = ArrayList<ProductListItem>()
    /**
     * Shared the same way with the tax adapter; only setTotals changes it.
     */
    private val taxList = ArrayList<TaxItem>()
    /**
     * Prepended to every price shown and stored for the guest checkout.
     */
    var currency = ""
    // The sub-total last shown, sent with a coupon code to price it.
    var subTotal = "0"

    /**
     * Returns the root of the binding inflated in initView, so it depends on initView having run.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflated before init because init wires listeners and adapters onto these views.
        _binding = ActShoppingCartBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // Read once here; a currency changed elsewhere is picked up only when this screen is set
        // up again.
        currency = SharePreference.getStringPref(this, SharePreference.currency).toString()
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.rvShoppingCart.layoutManager = LinearLayoutManager(this)
        // The adapter reports a line position and a click type, and cartItemClick turns that pair
        // into a quantity change.
        cartListAdapter = CartListAdapter(this, cartList) { position, type ->
            cartItemClick(position, type)
        }
        _binding.rvShoppingCart.adapter = cartListAdapter
        _binding.rvTax.layoutManager = LinearLayoutManager(this)
        // Tax rows only display; their clicks are ignored.
        cartTaxListAdapter = CartTaxListAdapter(this, taxList) { _, _ -> }
        _binding.rvTax.adapter = cartTaxListAdapter
        // Pre-fills the field with the coupon already applied, or leaves it empty when there is
        // none.
        _binding.edCouponCode.setText(couponCode())

        _binding.btnApply.setOnClickListener {
            // Trimmed, so a code of only spaces counts as empty and is rejected before any
            // request.
            val code = _binding.edCouponCode.text.toString().trim()
            if (code.isEmpty()) {
                Utils.errorAlert(this, getString(R.string.please_enter_promocode))
            } else {
                val applyCoupon = HashMap<String, String>()
                applyCoupon["coupon_code"] = code
                // This is the sub-total from the last setTotals, or "0" if no totals have arrived
                // yet.
                applyCoupon["sub_total"] = subTotal
                // Guests send no user_id; the code and sub-total alone are priced.
                if (Utils.isLogin(this)) {
                    applyCoupon["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                }
                applyCoupon["theme_id"] = getString(R.string.theme_id)
                callApplyCoupon(applyCoupon)
            }
        }

        _binding.btnProceedtoCheckout.setOnClickListener {
            // A signed-in cart is checked by the server first; a guest chooses to go on as a
            // guest or to log in.
            if (Utils.isLogin(this)) {
                val cartCheck = HashMap<String, String>()
                cartCheck["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                cartCheck["theme_id"] = getString(R.string.theme_id)
                callCartCheck(cartCheck)
            } else if (cartList.isNotEmpty()) {
                dlgUserSelection()
            }
        }
    }

    /** Loads the cart: the server's for a signed-in user, the device's for a guest. */
    private fun callCart() {
        if (Utils.isLogin(this)) {
            val cartListMap = HashMap<String, String>()
            cartListMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
            // The stored coupon goes with the request so the server's totals include its discount.
            cartListMap["coupon_code"] = couponCode()
            cartListMap["theme_id"] = getString(R.string.theme_id)
            callCartList(cartListMap)
        } else {
            // A TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // ProductListItem objects rather than maps.
            val type = object : TypeToken<ArrayList<ProductListItem>>() {}.type
            // Nullable because Gson returns null when nothing has been stored yet.
            val guestCartList: ArrayList<ProductListItem>? =
                Gson().fromJson(SharePreference.getStringPref(this, SharePreference.guestCartList), type)
            cartList.clear()
            guestCartList?.let { cartList.addAll(it) }
            // The adapter is told before showCart chooses between the list and the empty text.
            cartListAdapter.notifyDataSetChanged()
            showCart()
            // An empty guest cart makes no tax request, so the old taxes and totals stay in place
            // but hidden.
            if (cartList.isNotEmpty()) {
                // Guest lines keep the unit price, so the sub-total is unit price times quantity.
                var total = 0.0
                for (item in cartList) {
                    // A missing qty counts as 0. Example: lines at 25.50 × 2 and 10 × 1 give 51.0
                    // + 10.0 = 61.0.
                    total += item.finalPrice.toString().toDouble() * (item.qty ?: 0)
                }
                val taxGuest = HashMap<String, String>()
                taxGuest["sub_total"] = Utils.getPrice(total.toString())
                taxGuest["coupon_code"] = couponCode()
                taxGuest["theme_id"] = getString(R.string.theme_id)
                callTaxGuest(taxGuest)
            }
        }
    }

    /**
     * Plus, minus or delete on a line. A signed-in user's line changes on the server; a guest's in
     * guestCartList, where a line that reaches 0 goes, and cartCount stays the number of lines.
     */
    private fun cartItemClick(position: Int, type: String) {
        // Fetched before branching, since the guest path may remove it from the list below.
        val item = cartList[position]
        if (Utils.isLogin(this)) {
            val cartqty = HashMap<String, String>()
            cartqty["product_id"] = item.productId.toString()
            cartqty["user_id"] = SharePreference.getStringPref(this, "userid").toString()
            cartqty["variant_id"] = item.variantId.toString()
            // Any type other than plus or minus, such as delete, asks the server to remove the
            // line.
            cartqty["quantity_type"] = when (type) {
                Constants.ivPlus -> "increase"
                Constants.ivMinus -> "decrease"
                else -> "remove"
            }
            cartqty["theme_id"] = getString(R.string.theme_id)
            cartQtyApi(cartqty)
        } else {
            // Delete sets 0 directly. Example: qty 1 and minus gives 0, and the check below drops
            // the line.
            item.qty = when (type) {
                Constants.ivPlus -> (item.qty ?: 0) + 1
                Constants.ivMinus -> (item.qty ?: 0) - 1
                else -> 0
            }
            // Below 1 also catches a negative result from a minus on a missing qty.
            if ((item.qty ?: 0) < 1) {
                cartList.removeAt(position)
            }
            // Saved before callCart, because callCart rebuilds cartList from this stored JSON, not
            // from memory.
            SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(cartList))
            // Counts lines, not units: lines of qty 3 and qty 1 store "2".
            SharePreference.setStringPref(this, SharePreference.cartCount, cartList.size.toString())
            callCart()
        }
    }

    /** The lines, or for an empty cart its text without coupon, totals or checkout. */
    private fun showCart() {
        // An empty cart hides the coupon and payment panels, so stale totals are never visible.
        if (cartList.isEmpty()) {
            hide(_binding.rvShoppingCart)
            show(_binding.tvNoDataFound)
            hide(_binding.clCoupon)
            hide(_binding.clPaymentDetails)
            hide(_binding.btnProceedtoCheckout)
        } else {
            show(_binding.rvShoppingCart)
            hide(_binding.tvNoDataFound)
            show(_binding.clCoupon)
            show(_binding.clPaymentDetails)
            show(_binding.btnProceedtoCheckout)
        }
    }

    /** Shows taxes, sub-total, coupon and total; a guest's also go to the checkout preferences. */
    private fun setTotals(data: CartListData) {
        // Replaced, not appended, so taxes from an earlier load never pile up.
        taxList.clear()
        data.taxInfo?.let { taxList.addAll(it) }
        cartTaxListAdapter.notifyDataSetChanged()
        // Kept so a coupon applied next is priced against what the user sees.
        subTotal = data.subTotal.toString()
        _binding.tvSubtotal.text = currency + Utils.getPrice(data.subTotal.toString())
        _binding.tvTotal.text = currency + Utils.getPrice(data.finalPrice.toString())
        val coupon = data.couponInfo
        // A reply without couponInfo hides both coupon rows.
        if (coupon == null) {
            hide(_binding.tvCouponCodeName)
            hide(_binding.tvCouponCodePrice)
        } else {
            show(_binding.tvCouponCodeName)
            show(_binding.tvCouponCodePrice)
            _binding.tvCouponCodeName.text = coupon.code + " (" + coupon.discountString + ")"
            _binding.tvCouponCodePrice.text = coupon.discountString2
        }
        // Runs even when coupon is null; that clears the stored coupon, so a discount the server
        // no longer returns is forgotten here too.
        saveCoupon(coupon)
        // Guests have no server cart at checkout, so the shown strings (currency included) and the
        // raw final price are stored for the order screen.
        if (!Utils.isLogin(this)) {
            SharePreference.setStringPref(this, SharePreference.taxInfo, Gson().toJson(taxList))
            SharePreference.setStringPref(this, SharePreference.guestCartSubTotal, _binding.tvSubtotal.text.toString())
            SharePreference.setStringPref(this, SharePreference.guestCartTotal, _binding.tvTotal.text.toString())
            SharePreference.setStringPref(this, SharePreference.finalPrice, data.finalPrice.toString())
        }
    }

    /** The applied coupon, or none (""), where ActOrderConfirm reads it. */
    private fun saveCoupon(coupon: CouponData?) {
        // A signed-in coupon is stored field by field, with "" for each missing field or no
        // coupon. A guest's is stored as one JSON object.
        if (Utils.isLogin(this)) {
            SharePreference.setStringPref(this, SharePreference.coupon_Id, coupon?.id?.toString() ?: "")
            SharePreference.setStringPref(this, SharePreference.coupon_Name, coupon?.name ?: "")
            SharePreference.setStringPref(this, SharePreference.coupon_Code, coupon?.code ?: "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Type, coupon?.couponDiscountType ?: "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Amount, coupon?.couponDiscountAmount ?: "")
            SharePreference.setStringPref(this, SharePreference.coupon_Final_Amount, coupon?.finalPrice ?: "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Number, coupon?.amount ?: "")
        } else {
            // An empty string marks "no coupon"; couponCode turns it back into "".
            SharePreference.setStringPref(this, SharePreference.guestCouponData, if (coupon == null) "" else Gson().toJson(coupon))
        }
    }

    /**
     * Returns the applied coupon's code from whichever store saveCoupon wrote for the current
     * login state; for a guest, Gson returns null on empty input, so the ?. chain yields "".
     */
    private fun couponCode(): String {
        return if (Utils.isLogin(this)) {
            SharePreference.getStringPref(this, SharePreference.coupon_Code).toString()
        } else {
            val couponJson = SharePreference.getStringPref(this, SharePreference.guestCouponData)
            Gson().fromJson(couponJson, CouponData::class.java)?.code ?: ""
        }
    }

    /**
     * Offered only to guests with lines in the cart; both choices close the dialog before opening
     * the next screen.
     */
    private fun dlgUserSelection() {
        val dlgUserSelectionBinding = DlgUserSelectionBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dlgUserSelectionBinding.root)
        // Transparent so only the dialog layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dlgUserSelectionBinding.tvContinueAsGuest.setOnClickListener {
            dialog.dismiss()
            // A guest goes to billing with no server cart check; the totals come from the
            // preferences setTotals wrote.
            openActivity(ActBillingDetails::class.java)
        }
        dlgUserSelectionBinding.tvContinueAsUser.setOnClickListener {
            dialog.dismiss()
            // Logging in from here leaves the guest cart in the preferences; onResume reloads this
            // screen on return.
            openActivity(ActLoginOption::class.java)
        }
        dialog.show()
    }

    /**
     * Each branch below dismisses the progress shown here, so the loader never stays up after any
     * kind of reply.
     */
    private fun callCartList(cartListMap: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).cartList(cartListMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Only statuses 1, 0 and 9 are handled; any other status in a successful reply
                    // leaves the screen as it was.
                    when (response.body.status) {
                        1 -> {
                            cartList.clear()
                            response.body.data?.productList?.let { cartList.addAll(it) }
                            cartListAdapter.notifyDataSetChanged()
                            // The badge count comes from the reply's count rather than from the
                            // size of the list.
                            SharePreference.setStringPref(this@ActShoppingCart, SharePreference.cartCount, response.body.count.toString())
                            showCart()
                            // Totals are set after showCart, and only if the reply carries data.
                            response.body.data?.let { setTotals(it) }
                        }
                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                            // Status 9 shows the message and then opens the welcome screen on top
                            // of this one.
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error reply with status 9 goes to Utils.setInvalidToken, and any other
                    // status shows the server's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Only prices the guest cart; the lines have already been drawn from the preferences by
     * callCart.
     */
    private fun callTaxGuest(taxGuest: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).taxGuest(taxGuest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // The reply's data is a CartListData like the signed-in cart's, so the
                            // same setTotals fills the totals.
                            response.body.data?.let { setTotals(it) }
                        }
                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /** The count comes with every reply and is kept before the status is looked at. */
    private fun cartQtyApi(cartqty: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    SharePreference.setStringPref(this@ActShoppingCart, SharePreference.cartCount, response.body.count.toString())
                    when (response.body.status) {
                        1 -> {
                            // On success the whole cart is fetched again, so lines and totals
                            // always come from the server and never from a local edit.
                            callCart()
                        }
                        0 -> {
                            // This reply carries its message inside data, unlike the other calls
                            // here, which read it from the body.
                            Utils.errorAlert(this@ActShoppingCart, response.body.data?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.data?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /** A valid code is kept and the cart priced again with it; a wrong one shows the server's message. */
    private fun callApplyCoupon(applyCoupon: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).applyCoupon(applyCoupon)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // Stored first, so the callCart that follows reads the new code
                            // through couponCode and sends it with its request.
                            saveCoupon(response.body.data)
                            callCart()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /** Status 1 goes on to the billing details; otherwise the server says what is wrong. */
    private fun callCartCheck(cartCheck: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            // Only a signed-in cart is checked here; a 0 reply keeps the user on this screen with
            // the server's message.
            when (val response = ApiClient.getClient(this@ActShoppingCart).cartcheck(cartCheck)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            openActivity(ActBillingDetails::class.java)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /** Every return here (from a product screen or the checkout) shows the cart as it is now. */
    override fun onResume() {
        super.onResume()
        // Reloads through callCart, so quantities, coupon and totals are fetched or read again
        // each time the screen comes back to the front.
        callCart()
    }
}
