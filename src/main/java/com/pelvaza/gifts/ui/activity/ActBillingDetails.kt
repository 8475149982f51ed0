/*
 * Runs two flows on one screen, chosen by Utils.isLogin in init, onResume, the continue button and
 * the checkbox listener. The signed-in flow pages the address list: onResume resets the paging
 * state and the adapter, callAddressList fetches the page in currentPage and appends it, and
 * BillingPaginationListener is given this activity and the manager to ask for more. The guest flow
 * chains lookups: the countries load once, picking a country requests its states, and picking a
 * state requests its cities. The picked ids wait in the four *Id fields until guestDetails builds
 * the record. The address and place requests each answer statuses 1, 0 and 9 in the same way.
 */
package com.pelvaza.gifts.ui.activity

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.AutoCompleteCityAdapter
import com.pelvaza.gifts.adapter.AutoCompleteCountryAdapter
import com.pelvaza.gifts.adapter.AutoCompleteStateAdapter
import com.pelvaza.gifts.adapter.BillingAddressAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.api.ApiInterface
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActBillingDetailsBinding
import com.pelvaza.gifts.model.AddressListData
import com.pelvaza.gifts.model.BillingDetailsAddress
import com.pelvaza.gifts.model.CityListData
import com.pelvaza.gifts.model.CountryDataItem
import com.pelvaza.gifts.model.SingleResponse
import com.pelvaza.gifts.model.StateListData
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.OnItemClickListenerCity
import com.pelvaza.gifts.utils.OnItemClickListenerCountry
import com.pelvaza.gifts.utils.OnItemClickListenerGuestCity
import com.pelvaza.gifts.utils.OnItemClickListenerGuestCountry
import com.pelvaza.gifts.utils.OnItemClickListenerGuestState
import com.pelvaza.gifts.utils.OnItemClickListenerState
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * Billing and delivery details, reached from the cart's checkout. A signed-in user picks one of the
 * saved addresses (address-list, paged); the chosen row writes the billing_* and delivery_*
 * preferences ActOrderConfirm sends, and "Add address" goes to ActAddress, which comes back here.
 * A guest fills in the form (the Guest* listeners serve the billing country, state and city, the
 * others the separate delivery address shown when the same-address box is not ticked); it is kept
 * as the billingDetails preference. Both go on to ActSelectDeliveryOption.
 */
class ActBillingDetails : BaseActivity(), OnItemClickListenerGuestCountry,
    OnItemClickListenerGuestState, OnItemClickListenerGuestCity, OnItemClickListenerCountry,
    OnItemClickListenerState, OnItemClickListenerCity {
    /**
     * Inflated in initView; setLayout reads its root, so initView has to run first or the lateinit
     * access throws.
     */
    lateinit var _binding: ActBillingDetailsBinding
    /**
     * Paging state for the signed-in list: callAddressList sets currentPage from the server and
     * sets isLastPage once currentPage reaches lastPage, and onResume resets both.
     */
    var isLastPage = false
    /**
     * Cleared by callAddressList after a page that has rows; an empty page or an error leaves it
     * as it was.
     */
    var isLoading = false
    var currentPage = 1
    private lateinit var manager: GridLayoutManager
    /**
     * The adapter and AddressSelectListener share this list, so it is cleared and filled in place
     * and never replaced.
     */
    private val addressList = ArrayList<AddressListData>()
    private lateinit var billingAddressAdapter: BillingAddressAdapter
    /**
     * Replaced by the server's list when getCountryApi succeeds.
     */
    private var countryList = ArrayList<CountryDataItem?>()
    var billingCountryId = ""
    var billingStateId = ""
    var deliveryCountryId = ""
    var deliveryStateId = ""

    /**
     * Works only after initView has inflated _binding.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActBillingDetailsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener {
            finish()
        }
        // One span, so the grid is a single vertical column, as on ActGetAddress.
        manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        if (Utils.isLogin(this)) {
            show(_binding.billingAddressLayout)
            hide(_binding.clGuestAddressLayout)
            // A saved address is used for both, so the same-address box is the guest form's only.
            hide(_binding.chbTermsCondition)
            // Paging is set up only for the signed-in list; the first page loads from onResume.
            _binding.rvGetAddress.addOnScrollListener(BillingPaginationListener(this, manager))
            // ActAddress opens a new billing screen when it is done, so this one finishes.
            _binding.tvAddAddress.setOnClickListener {
                startActivity(Intent(this, ActAddress::class.java).putExtra("AddAddress", "AddAddress"))
                finish()
            }
        } else {
            hide(_binding.billingAddressLayout)
            show(_binding.clGuestAddressLayout)
            onTouchListener()
            // Only the guest form needs places, and the country list starts the chain to states
            // and cities.
            getCountryApi()
        }
        // A guest whose delivery address differs fills in the delivery part of the form.
        _binding.chbTermsCondition.setOnCheckedChangeListener { _, isChecked ->
            if (!Utils.isLogin(this)) {
                // Ticked means delivery equals billing, so the delivery fields hide. The isLogin
                // check above makes the box do nothing for a signed-in user, for whom it is
                // hidden.
                if (isChecked) hide(_binding.clDelivery) else show(_binding.clDelivery)
            }
        }
        _binding.btnContinue.setOnClickListener {
            if (Utils.isLogin(this)) {
                // A signed-in user is stopped only when no address has loaded; which row is chosen
                // is not checked here.
                if (addressList.isEmpty()) {
                    Utils.errorAlert(this, resources.getString(R.string.please_select_address))
                } else {
                    openActivity(ActSelectDeliveryOption::class.java)
                }
            } else {
                // A null means guestDetails has already shown an alert, so nothing is saved and
                // the screen stays open.
                guestDetails()?.let {
                    // Serialised with Gson under the billingDetails key before going on.
                    SharePreference.setStringPref(this, SharePreference.billingDetails, Gson().toJson(it))
                    openActivity(ActSelectDeliveryOption::class.java)
                }
            }
        }
    }

    private fun onTouchListener() {
        // As on ActAddress: focus opens the whole list without typing.
        for (field in listOf(
            _binding.autoCompleteCountryBill, _binding.autoCompleteStateBill, _binding.autoCompleteCityBill,
            _binding.autoCompleteCountry, _binding.autoCompleteState, _binding.autoCompleteCity
        )) {
            // The list opens only when a field gains focus; tapping a field that already has focus
            // opens nothing.
            field.setOnFocusChangeListener { _, gainFocus ->
                if (gainFocus) {
                    field.showDropDown()
                }
            }
        }
    }

    /**
     * The guest's form as BillingDetailsAddress, or null after the alert of the first empty field.
     * Without a separate delivery address the billing one is used for delivery.
     */
    private fun guestDetails(): BillingDetailsAddress? {
        // Pairs of field and alert in the order they are checked, so the alert names the first
        // empty field from the top of the form.
        val checks = arrayListOf(
            _binding.edFirstName to R.string.validation_f_name,
            _binding.edLastName to R.string.validation_l_name,
            _binding.edEmailAddress to R.string.validation_email,
            _binding.edPhoneNumber to R.string.validation_phone_number,
            _binding.edCompanyName to R.string.please_enter_company,
            _binding.edBillingAddress to R.string.please_enter_address,
            _binding.autoCompleteCountryBill to R.string.please_enter_country,
            _binding.autoCompleteStateBill to R.string.please_enter_state,
            _binding.autoCompleteCityBill to R.string.please_enter_city,
            _binding.edBillingPostCode to R.string.please_enter_postcode
        )
        // Read once, so the added checks and the built record follow the same choice.
        val sameAddress = _binding.chbTermsCondition.isChecked
        if (!sameAddress) {
            checks.addAll(listOf(
                _binding.edAddress to R.string.please_enter_delivery_address,
                _binding.autoCompleteCountry to R.string.please_enter_delivery_country,
                _binding.autoCompleteState to R.string.please_enter_delivery_state,
                _binding.autoCompleteCity to R.string.please_enter_delivery_city,
                _binding.edPostCode to R.string.please_enter_delivery_postcode
            ))
        }
        for ((field, message) in checks) {
            // A field holding only spaces counts as empty, so "  " fails.
            if (field.text.toString().trim().isEmpty()) {
                Utils.errorAlert(this, resources.getString(message))
                return null
            }
        }
        // The email format is checked only after every required field is filled.
        if (!Utils.isValidEmail(_binding.edEmailAddress.text.toString().trim())) {
            Utils.errorAlert(this, resources.getString(R.string.validation_valid_email))
            return null
        }
        // Names come from the fields' text and ids from the pick handlers, so a name typed without
        // picking from the list leaves its id as it was. The city goes only as text. With the box
        // ticked, every delivery_* value copies its billing counterpart, so delivery_country
        // equals billingCountryId.
        return BillingDetailsAddress(
            firstname = _binding.edFirstName.text.toString().trim(),
            lastname = _binding.edLastName.text.toString().trim(),
            email = _binding.edEmailAddress.text.toString().trim(),
            billing_user_telephone = _binding.edPhoneNumber.text.toString().trim(),
            billing_company_name = _binding.edCompanyName.text.toString().trim(),
            billing_address = _binding.edBillingAddress.text.toString().trim(),
            billing_city = _binding.autoCompleteCityBill.text.toString().trim(),
            billing_postecode = _binding.edBillingPostCode.text.toString().trim(),
            billing_country = billingCountryId,
            billing_state = billingStateId,
            billingCountryName = _binding.autoCompleteCountryBill.text.toString().trim(),
            billingStateName = _binding.autoCompleteStateBill.text.toString().trim(),
            delivery_address = (if (sameAddress) _binding.edBillingAddress else _binding.edAddress).text.toString().trim(),
            delivery_city = (if (sameAddress) _binding.autoCompleteCityBill else _binding.autoCompleteCity).text.toString().trim(),
            delivery_postcode = (if (sameAddress) _binding.edBillingPostCode else _binding.edPostCode).text.toString().trim(),
            delivery_country = if (sameAddress) billingCountryId else deliveryCountryId,
            delivery_state = if (sameAddress) billingStateId else deliveryStateId,
            deliveryCountryName = (if (sameAddress) _binding.autoCompleteCountryBill else _binding.autoCompleteCountry).text.toString().trim(),
            deliveryStateName = (if (sameAddress) _binding.autoCompleteStateBill else _binding.autoCompleteState).text.toString().trim()
        )
    }

    /**
     * Requests the page in currentPage and appends its rows to addressList (BillingPaginationListener
     * asks for the next page); onResume clears the list first.
     */
    fun callAddressList() {
        Utils.showLoadingProgress(this)
        val addressMap = HashMap<String, String>()
        addressMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        addressMap["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            // The page number is sent as text together with the user and theme fields.
            when (val apiResponse = ApiClient.getClient(this@ActBillingDetails).addressList(currentPage.toString(), addressMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addressListResponse = apiResponse.body.data
                    // 1 carries a page, 0 a message, and 9 sends the user to ActWelCome after an
                    // alert. Any other status only dismisses the progress dialog.
                    when (apiResponse.body.status) {
                        1 -> {
                            // A page with rows updates the paging state. An empty page shows the
                            // no-data text only when nothing loaded before, so a trailing empty
                            // page keeps the earlier rows on screen.
                            if ((addressListResponse?.data?.size ?: 0) > 0) {
                                show(_binding.rvGetAddress)
                                hide(_binding.tvNoDataFound)
                                // The server's page number replaces the requested one, and !!
                                // throws if a page with rows lacks it or lastPage. For example,
                                // page 3 with lastPage 3 sets isLastPage.
                                currentPage = addressListResponse?.currentPage!!
                                addressListResponse.data?.let { addressList.addAll(it) }
                                if (currentPage >= addressListResponse.lastPage!!) {
                                    isLastPage = true
                                }
                                isLoading = false
                            } else if (addressList.isEmpty()) {
                                hide(_binding.rvGetAddress)
                                show(_binding.tvNoDataFound)
                            }
                            // Notified in every status-1 case, the empty page included.
                            billingAddressAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            // Status 0 reads its message from the page data, not from the
                            // top-level message.
                            Utils.errorAlert(this@ActBillingDetails, addressListResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActBillingDetails, apiResponse.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // In an error body, status 9 goes to Utils.setInvalidToken instead of an
                    // alert.
                    if (apiResponse.body.status == 9) {
                        Utils.setInvalidToken(this@ActBillingDetails)
                    } else {
                        Utils.errorAlert(this@ActBillingDetails, apiResponse.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun getCountryApi() {
        val request = HashMap<String?, String?>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        placeList({ setCountryList(request) }, { it.status }, { it.message }) {
            // !! throws if a status-1 answer comes without data.
            countryList = it.data!!
            // Both country fields share one list, but each adapter sends picks to its own handler:
            // billing picks go to onItemClickGuest and delivery picks to onItemClick.
            _binding.autoCompleteCountryBill.setAdapter(AutoCompleteCountryAdapter(this, countryList) { item -> onItemClickGuest(item) })
            _binding.autoCompleteCountry.setAdapter(AutoCompleteCountryAdapter(this, countryList) { item -> onItemClick(item) })
        }
    }

    /** The states of a country for the billing (isBilling) or the delivery state field. */
    private fun getStateApi(countryID: String, isBilling: Boolean) {
        val stateListMap = HashMap<String?, String?>()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = resources.getString(R.string.theme_id)
        // The isBilling flag decides which field gets the states and which handler the picks go
        // to.
        placeList({ setStateList(stateListMap) }, { it.status }, { it.message }) {
            if (isBilling) {
                _binding.autoCompleteStateBill.setAdapter(AutoCompleteStateAdapter(this, it.data!!) { item -> onItemClickStateGuest(item) })
            } else {
                _binding.autoCompleteState.setAdapter(AutoCompleteStateAdapter(this, it.data!!) { item -> onItemClickState(item) })
            }
        }
    }

    /** The cities of a state for the billing (isBilling) or the delivery city field. */
    private fun getCityApi(stateID: String, isBilling: Boolean) {
        val cityListMap = HashMap<String?, String?>()
        cityListMap["state_id"] = stateID
        cityListMap["theme_id"] = resources.getString(R.string.theme_id)
        // As in getStateApi, the flag chooses the field and handler, and !! throws on a status-1
        // answer without data.
        placeList({ setCityList(cityListMap) }, { it.status }, { it.message }) {
            if (isBilling) {
                _binding.autoCompleteCityBill.setAdapter(AutoCompleteCityAdapter(this, it.data!!) { item -> onItemClickCityGuest(item) })
            } else {
                _binding.autoCompleteCity.setAdapter(AutoCompleteCityAdapter(this, it.data!!) { item -> onItemClickCity(item) })
            }
        }
    }

    /**
     * Runs one of the country, state and city requests, answered as on ActAddress: [loaded] gets
     * the body of status 1, status 0 and errors show their message, status 9 opens ActWelCome.
     */
    private fun <T : Any> placeList(
        request: suspend ApiInterface.() -> NetworkResponse<T, SingleResponse>,
        status: (T) -> Int?,
        message: (T) -> String?,
        loaded: (T) -> Unit
    ) {
        // The progress dialog opens before launch, and every branch below dismisses it. A Success
        // with a status other than 1, 0 or 9 only dismisses it.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            // request runs with ApiInterface as its receiver, so callers pass something like {
            // setStateList(map) }. T is inferred from it.
            when (val result = ApiClient.getClient(this@ActBillingDetails).request()) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // status and message are passed as lambdas so that one function can read the
                    // three answer types.
                    when (status(result.body)) {
                        1 -> loaded(result.body)
                        0 -> Utils.errorAlert(this@ActBillingDetails, message(result.body).toString())
                        9 -> {
                            Utils.errorAlert(this@ActBillingDetails, message(result.body).toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToken(this@ActBillingDetails)
                    } else {
                        Utils.errorAlert(this@ActBillingDetails, result.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /** Picking a country clears the state and city, whose lists depend on it. */
    private fun pickCountry(item: CountryDataItem?, country: AutoCompleteTextView, state: AutoCompleteTextView, city: AutoCompleteTextView) {
        // setText runs the field's filter, which can show the dropdown again, so it is dismissed
        // right after.
        country.setText(item?.name)
        country.dismissDropDown()
        state.text.clear()
        city.text.clear()
    }

    /**
     * Works like pickCountry one level down: a new state clears only the city.
     */
    private fun pickState(item: StateListData?, state: AutoCompleteTextView, city: AutoCompleteTextView) {
        state.setText(item?.name)
        state.dismissDropDown()
        city.text.clear()
    }

    override fun onItemClickGuest(item: CountryDataItem?) {
        pickCountry(item, _binding.autoCompleteCountryBill, _binding.autoCompleteStateBill, _binding.autoCompleteCityBill)
        // item?.id.toString() gives "null" when the item or its id is null.
        billingCountryId = item?.id.toString()
        // Reset to match the state text that pickCountry cleared; the new states then load into
        // the billing field.
        billingStateId = ""
        getStateApi(billingCountryId, true)
    }

    override fun onItemClickStateGuest(stateListData: StateListData?) {
        pickState(stateListData, _binding.autoCompleteStateBill, _binding.autoCompleteCityBill)
        billingStateId = stateListData?.id.toString()
        // Loads the picked state's cities into the billing city field.
        getCityApi(billingStateId, true)
    }

    override fun onItemClickCityGuest(cityListData: CityListData?) {
        // A city needs no id; only its name is kept.
        _binding.autoCompleteCityBill.setText(cityListData?.name)
        _binding.autoCompleteCityBill.dismissDropDown()
    }

    override fun onItemClick(item: CountryDataItem?) {
        pickCountry(item, _binding.autoCompleteCountry, _binding.autoCompleteState, _binding.autoCompleteCity)
        deliveryCountryId = item?.id.toString()
        // The delivery counterpart of onItemClickGuest, which fills the delivery state and city
        // fields.
        deliveryStateId = ""
        getStateApi(deliveryCountryId, false)
    }

    override fun onItemClickState(stateListData: StateListData?) {
        pickState(stateListData, _binding.autoCompleteState, _binding.autoCompleteCity)
        // Loads the cities into the delivery city field.
        deliveryStateId = stateListData?.id.toString()
        getCityApi(deliveryStateId, false)
    }

    override fun onItemClickCity(cityListData: CityListData?) {
        _binding.autoCompleteCity.setText(cityListData?.name)
        _binding.autoCompleteCity.dismissDropDown()
    }

    /**
     * A signed-in user's list starts again from page 1 each time the screen shows, with a new
     * adapter, so the first address is chosen again.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.isLogin(this)) {
            currentPage = 1
            isLastPage = false
            addressList.clear()
            // The layout manager and adapter are set here, not in init, because the adapter is
            // rebuilt on each resume. The scroll listener added in init still uses the same
            // manager.
            _binding.rvGetAddress.layoutManager = manager
            billingAddressAdapter = BillingAddressAdapter(this, addressList, AddressSelectListener(addressList, this))
            _binding.rvGetAddress.adapter = billingAddressAdapter
            // Starts again at page 1 with the list already cleared.
            callAddressList()
        }
    }
}
