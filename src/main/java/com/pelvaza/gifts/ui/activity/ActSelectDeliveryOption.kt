/*
 * Loads delivery options from the server into a one-column list, saves the tapped option and a
 * typed note in shared preferences, and then opens the payment-option screen. Each onResume clears
 * the shared deliveryList, builds a new adapter around that same list and fetches again. The fetch
 * appends the results and notifies the adapter. The body's status value chooses between filling
 * the list, an error alert, and the welcome screen.
 */
package com.pelvaza.gifts.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.DeliveryAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActSelectDeliveryOptionBinding
import com.pelvaza.gifts.model.DeliveryData
import com.pelvaza.gifts.model.DeliveryModel
import com.pelvaza.gifts.model.SingleResponse
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActSelectDeliveryOption : BaseActivity() {
    private lateinit var _binding: ActSelectDeliveryOptionBinding
    private lateinit var deliveryAdapter: DeliveryAdapter
    private var manager: GridLayoutManager? = null
    private var deliveryList = ArrayList<DeliveryData>()
    var comment: String = ""

    /**
     * Reads the lateinit _binding, so this throws if it is called before initView has inflated the
     * binding.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActSelectDeliveryOptionBinding.inflate(layoutInflater)

        init()

    }

    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }

        // The note is saved even when it is empty, and no delivery option has to be chosen before
        // the payment screen opens.
        _binding.btnContinue.setOnClickListener {
                comment=_binding.edNote.text.toString()
                SharePreference.setStringPref(this, SharePreference.delivery_Comment, comment)
                openActivity(ActSelectPaymentOption ::class.java)
        }

        // The manager is only attached to the recycler view later, in DeliveryListAdapter; until
        // then it stays null.
        manager= GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false)
    }

    private fun callDeliveryList() {
        // The progress dialog is shown before the coroutine starts, and every response branch
        // below dismisses it.
        Utils.showLoadingProgress(this)
        val params = HashMap<String, String>()
        params["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val apiResponce: NetworkResponse<DeliveryModel, SingleResponse> =
                ApiClient.getClient(this@ActSelectDeliveryOption).deliveryList(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val deliveryListResponse = apiResponce.body
                    when (apiResponce.body.status) {
                        1 -> {
                            // A null data list counts as zero, so the empty view is shown instead
                            // of the list.
                            val deliveryListSize = apiResponce.body.data?.size ?: 0
                            if (deliveryListSize > 0) {
                                ExtensionFunctions.show(_binding.rvDelivery)
                                ExtensionFunctions.hide(_binding.vieww)
                                // This appends rather than replaces, so it relies on onResume
                                // having cleared deliveryList first; otherwise a second fetch
                                // would list every option twice.
                                deliveryListResponse.data?.let { deliveryList.addAll(it) }
                            } else {
                                ExtensionFunctions.hide(_binding.rvDelivery)
                                ExtensionFunctions.show(_binding.vieww)
                            }
                            // The adapter holds this same deliveryList object, so notifying it
                            // shows the appended items; it is also called when the list is empty.
                            deliveryAdapter.notifyDataSetChanged()

                        }
                        0 -> {
                            Utils.errorAlert(this@ActSelectDeliveryOption, deliveryListResponse.message.toString())
                        }
                        // A status of 9 in a successful response shows the message and opens the
                        // welcome screen, but this activity is not finished.
                        9 -> {
                            Utils.errorAlert(this@ActSelectDeliveryOption, apiResponce.body.message.toString())
                            openActivity(ActWelCome::class.java)

                        }
                        else -> {}
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error response with status 9 is handled by setInvalidToken instead of an
                    // alert.
                    when (apiResponce.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActSelectDeliveryOption)
                        }
                        else -> {
                            Utils.errorAlert(this@ActSelectDeliveryOption, apiResponce.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val message: String = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActSelectDeliveryOption,message)
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    val message: String = resources.getString(R.string.something_went_wrong)
                    Utils.errorAlert(this@ActSelectDeliveryOption, message)
                }
            }
        }

    }


    private fun DeliveryListAdapter(deliveryList: ArrayList<DeliveryData>) {
        _binding.rvDelivery.layoutManager = manager
        // The click reads the list that was passed in, which is the activity's deliveryList. The
        // id and image path are stored only if that item's isSelect is already true when the
        // callback runs.
        deliveryAdapter = DeliveryAdapter(this,deliveryList, onItemClick = { position, _ ->
            // Remember the selected delivery option
            if (deliveryList[position].isSelect == true) {
                SharePreference.setStringPref(this, SharePreference.delivery_Id, deliveryList[position].id.toString())
                SharePreference.setStringPref(this, SharePreference.deliveryImage,deliveryList[position].imagePath.toString())


            }
        })
        _binding.rvDelivery.adapter = deliveryAdapter
    }

    /**
     * The order matters: clear the list, bind a fresh adapter to it, and then fetch, so that the
     * fetch's notifyDataSetChanged reaches the adapter now attached.
     */
    override fun onResume() {
        super.onResume()
        deliveryList.clear()
        DeliveryListAdapter(deliveryList)
        callDeliveryList()
    }


}
