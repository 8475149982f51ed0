/*
 * Fetches the payment methods from the server, shows them in a one-column list and moves on to
 * order confirmation once the terms box is ticked. Each onResume clears the shared paymentList and
 * refetches it. The fetch appends the results, drops entries whose status is "off", and builds a
 * new adapter over that same list. Choices reach later screens only through SharePreference: the
 * tapped method's name and image are saved on selection, and the note is saved on Continue.
 * initView must run before setLayout, because setLayout returns the root of the binding that
 * initView inflates.
 */
package com.pelvaza.gifts.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.PaymentAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActSelectPaymentOptionBinding
import com.pelvaza.gifts.model.PaymentData
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActSelectPaymentOption : BaseActivity() {
    private lateinit var _binding: ActSelectPaymentOptionBinding
    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var manager: GridLayoutManager
    private val paymentList = ArrayList<PaymentData>()
    var paymentName = ""
    var comment = ""
    var stripeKey: String = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActSelectPaymentOptionBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        Log.e("stripeKey",stripeKey)
        _binding.ivBack.setOnClickListener {
            finish()
        }
        // The box always starts unticked, so the user has to tick it again each time this screen
        // is created.
        _binding.chbTermsCondition.isChecked = false
        // Each click sets the Continue button's enabled state to match the box.
        _binding.chbTermsCondition.setOnClickListener {
            if (_binding.chbTermsCondition.isChecked) {
                _binding.btnContinue.setEnabled(true)
            } else {
                _binding.btnContinue.setEnabled(false)
            }

        }
        _binding.btnContinue.setOnClickListener {
            // This repeats the tick check, so a click does nothing while the box is unticked,
            // whatever the button's enabled state.
            if (_binding.chbTermsCondition.isChecked) {
                comment = _binding.edNote.text.toString()
                SharePreference.setStringPref(this,SharePreference.payment_Comment,comment)
                openActivity(ActOrderConfirm::class.java)
            }
        }
        // A span count of 1 with vertical orientation lays the payment methods out as a plain
        // single-column list.
        manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        _binding.tvTerms.setOnClickListener {
            val terms = SharePreference.getStringPref(this, SharePreference.terms).toString()
            val uri: Uri = Uri.parse(terms)
            // No app may handle the link, e.g. when the splash could not fetch it.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                Utils.errorAlert(this, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun callPaymentList() {
        // Each of the four handled response types dismisses this loader before doing anything
        // else.
        Utils.showLoadingProgress(this)
        val paymentListMap = HashMap<String, String>()
        // The request body carries only the theme_id string resource.
        paymentListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActSelectPaymentOption).paymentList(paymentListMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val paymentListResponse = response.body
                    when (response.body.status) {
                        1 -> {
                            // A null data list counts as zero, so the list is hidden and the vieww
                            // placeholder is shown.
                            val paymentListSize: Int = response.body.data?.size ?: 0
                            if (paymentListSize > 0) {
                                ExtensionFunctions.show(_binding.rvPayment)
                                ExtensionFunctions.hide(_binding.vieww)
                                // The launch runs on the main thread, so this add runs at once,
                                // before the filter below removes anything.
                                runOnUiThread { paymentListResponse.data?.let { paymentList.addAll(it) } }
                                // Disabled payment methods are not offered
                                paymentList.removeAll { it.status == "off" }
                                // A new adapter is built on every successful load, but it always
                                // wraps the same paymentList object.
                                PaymentListAdapter(paymentList)
                            } else {
                                ExtensionFunctions.hide(_binding.rvPayment)
                                ExtensionFunctions.show(_binding.vieww)
                            }
                            // When the server returns no methods, this notifies the adapter from
                            // an earlier load, so it shows the list that onResume cleared.
                            if (::paymentAdapter.isInitialized) {
                                paymentAdapter.notifyDataSetChanged()
                            }
                        }

                        0 -> {
                            Utils.errorAlert(this@ActSelectPaymentOption, paymentListResponse.message.toString())
                        }

                        // Status 9 inside a success body shows the message and opens the welcome
                        // screen. Status 9 in an ApiError goes through Utils.setInvalidToken
                        // instead.
                        9 -> {
                            Utils.errorAlert(this@ActSelectPaymentOption, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActSelectPaymentOption)
                    } else {
                        Utils.errorAlert(this@ActSelectPaymentOption, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSelectPaymentOption,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSelectPaymentOption,
                        resources.getString(R.string.something_went_wrong)
                    )
                }

                else -> {}
            }
        }
    }

    private fun PaymentListAdapter(paymentList: ArrayList<PaymentData>) {
        _binding.rvPayment.layoutManager = manager
        paymentAdapter = PaymentAdapter(this@ActSelectPaymentOption, paymentList) { clickPos,type ->
            if (paymentList[clickPos].isSelect == true) {
                paymentName = paymentList[clickPos].nameString.toString()
                SharePreference.setStringPref(this, SharePreference.payment_Type, paymentName)
                SharePreference.setStringPref(this, SharePreference.paymentImage, paymentList[clickPos].image.toString())
            }
        }
        _binding.rvPayment.adapter = paymentAdapter
    }

    override fun onResume() {
        super.onResume()
                // The fetch appends to paymentList, so without this clear every return to the
                // screen would duplicate its entries.
                paymentList.clear()
                callPaymentList()

    }
}
