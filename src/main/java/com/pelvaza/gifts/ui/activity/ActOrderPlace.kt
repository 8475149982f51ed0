/*
 * Shows the order-confirmation screen. It reads the order title and description from the launching
 * intent and splits the title at "#" to show the order number separately. Tapping that number
 * offers to copy it to the clipboard. When initView runs, it also blanks stored checkout
 * preferences: the guest cart keys if the user is not logged in, otherwise the coupon, billing and
 * delivery keys. Both the back-home button and the back key lead to ActMain.
 */
package com.pelvaza.gifts.ui.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.pelvaza.gifts.R
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActOrderPlaceBinding
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

class ActOrderPlace : BaseActivity() {

    private lateinit var binding: ActOrderPlaceBinding
    var title: String = ""

    var desc="";

    /**
     * Returns the root of the binding that initView inflates, so it must not be called before
     * initView or the lateinit access throws.
     */
    override fun setLayout(): View {
        return binding.root
    }

    override fun initView() {
        // Inflation has to come first because init() and setLayout both read binding.
        binding = ActOrderPlaceBinding.inflate(layoutInflater)


        init()

        // Each stored value is overwritten with "" rather than removed. Payment type and comment,
        // delivery id and comment, and cartCount are cleared in both branches. Guest-only keys
        // (cart list and totals, images, coupon data, tax, billing details) and logged-in-only
        // keys (coupon fields, billing and delivery address parts) are cleared in just one.
        if (!Utils.isLogin(this)) {
            SharePreference.setStringPref(this, SharePreference.guestCartTotal, "")
            SharePreference.setStringPref(this, SharePreference.guestCartList, "")
            SharePreference.setStringPref(this, SharePreference.guestCartSubTotal, "")
            SharePreference.setStringPref(
                this, SharePreference.paymentImage, ""
            )
            SharePreference.setStringPref(
                this, SharePreference.deliveryImage, ""
            )
            SharePreference.setStringPref(this, SharePreference.guestCouponData, "")
            SharePreference.setStringPref(this, SharePreference.taxInfo, "")
            SharePreference.setStringPref(this, SharePreference.billingDetails, "")
            SharePreference.setStringPref(this, SharePreference.payment_Type, "")
            SharePreference.setStringPref(this, SharePreference.payment_Comment, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Id, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Comment, "")
            SharePreference.setStringPref(this, SharePreference.cartCount, "")

        } else {
            SharePreference.setStringPref(this, SharePreference.coupon_Id, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Name, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Code, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Type, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Number, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Discount_Amount, "")
            SharePreference.setStringPref(this, SharePreference.coupon_Final_Amount, "")

            SharePreference.setStringPref(this, SharePreference.billing_Company_Name, "")
            SharePreference.setStringPref(this, SharePreference.billing_Address, "")
            SharePreference.setStringPref(this, SharePreference.billing_Postecode, "")
            SharePreference.setStringPref(this, SharePreference.billing_Country, "")
            SharePreference.setStringPref(this, SharePreference.billing_State, "")
            SharePreference.setStringPref(this, SharePreference.billing_City, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Address, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Postcode, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Country, "")
            SharePreference.setStringPref(this, SharePreference.delivery_State, "")
            SharePreference.setStringPref(this, SharePreference.delivery_City, "")
            SharePreference.setStringPref(this, SharePreference.payment_Type, "")
            SharePreference.setStringPref(this, SharePreference.payment_Comment, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Id, "")
            SharePreference.setStringPref(this, SharePreference.delivery_Comment, "")
            SharePreference.setStringPref(this, SharePreference.cartCount, "")

        }

    }

    private fun init() {

        binding.btnBackToHome.setOnClickListener {
            openActivity(ActMain::class.java)
        }
        // getStringExtra gives null for a missing extra, and toString() then yields the text
        // "null" rather than throwing.
        title = intent.getStringExtra("orderTitle").toString()
        desc = intent.getStringExtra("desc").toString()
        // The title must contain at least one "#" because index 1 is read below. For example,
        // "Order #1024" splits into "Order " and "1024", shown as "Order " and "#1024". With a
        // second "#", only the text between the first two is shown as the number.
        val ordernumber = title.split("#")
        binding.tvOrderNumber.text = "#${ordernumber[1]}"
        binding.tvyouorder.setText("${ordernumber[0]}")
        binding.tvyouordersuccess.setText("${desc}")

        binding.tvOrderNumber.setOnClickListener {
            // The text passed on includes the leading "#" added above, so that is what gets
            // copied.
            dlgCopyOrderNumber(binding.tvOrderNumber.text.toString())
        }
    }
    /**
     * Copies the given text only when the positive button is tapped. Since the dialog is not
     * cancelable and has no other button, that button is the only way to close it.
     */
    private fun dlgCopyOrderNumber(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.order_number_copied)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, id ->
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // "PhoneNumber" is only the clip's label; the clip's content is the message.
            val clip = ClipData.newPlainText("PhoneNumber", message)
            clipboard.setPrimaryClip(clip)
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onBackPressed() {
        // The default back handling runs before ActMain is opened.
        super.onBackPressed()
        openActivity(ActMain::class.java)
    }

}
