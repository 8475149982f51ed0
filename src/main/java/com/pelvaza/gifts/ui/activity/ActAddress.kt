/*
 * Runs a form for creating or editing one address: it fills the fields from intent extras, checks
 * them in a fixed order, then sends either an add or an update request through the API client. A
 * cascade of lookups drives the three autocomplete fields: the country list loads when the screen
 * starts, picking a country loads its states, and picking a state loads its cities. The fields
 * countryID, stateId, cityID and checkDef hold what the pickers and radio buttons choose, and the
 * save handler reads them. The type and AddAddress extras choose between edit and add mode and
 * where back navigation leads.
 */
package com.pelvaza.gifts.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.AutoCompleteCityAdapter
import com.pelvaza.gifts.adapter.AutoCompleteCountryAdapter
import com.pelvaza.gifts.adapter.AutoCompleteStateAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActAddressBinding
import com.pelvaza.gifts.model.CityListData
import com.pelvaza.gifts.model.CountryDataItem
import com.pelvaza.gifts.model.StateListData
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.OnItemClickListenerCity
import com.pelvaza.gifts.utils.OnItemClickListenerCountry
import com.pelvaza.gifts.utils.OnItemClickListenerState
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

/**
 * The adapter callbacks built in the load methods call this class's own onItemClick,
 * onItemClickState and onItemClickCity, so picks from a list and calls to these listener methods
 * go through the same code.
 */
class ActAddress : BaseActivity(), OnItemClickListenerCountry, OnItemClickListenerState,
    OnItemClickListenerCity {

    /**
     * _binding is lateinit and is assigned only in initView, so calling this before initView has
     * run throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    private lateinit var _binding: ActAddressBinding
    /**
     * Each adapter is assigned only when its list loads with status 1, so it stays uninitialized
     * until that fetch succeeds.
     */
    private lateinit var countryAdapterauto: AutoCompleteCountryAdapter
    private lateinit var cityAdapterauto: AutoCompleteCityAdapter
    private lateinit var stateAdapterauto: AutoCompleteStateAdapter
    /**
     * Each list is replaced whole by the data from its latest successful fetch. Earlier entries
     * are never merged in.
     */
    private var countryList = ArrayList<CountryDataItem?>()
    private var stateList = ArrayList<StateListData?>()
    private var cityList = ArrayList<CityListData?>()
    val addressTypeArray = ArrayList<String?>()
    val addressTypeArrayID = ArrayList<String?>()
    val addressTypeArrayState = ArrayList<String?>()
    /**
     * These start from intent extras, and the pick handlers overwrite them. A string template
     * turns an absent extra into the text null, so the field then holds that text rather than an
     * empty string.
     */
    var countryID = ""
    var cityID = ""
    var stateId = ""
    /**
     * Holds "1" or "0" and is sent as default_address in both the add and the update request.
     */
    var checkDef = "0"
    /**
     * The value "1" means edit mode: the country and state names are filled in from extras and the
     * save goes through callUpdateAddressApi. Any other value, including an absent extra, means
     * add mode.
     */
    var type = ""
    /**
     * The back button, onBackPressed and a successful add all compare this with "AddAddress" to
     * decide whether to open ActBillingDetails after finishing.
     */
    var addresstype = ""

    /**
     * The binding must be inflated first, because init and onTouchListener both reach views
     * through it.
     */
    override fun initView() {
        _binding = ActAddressBinding.inflate(layoutInflater)
        init()
        onTouchListener()
    }

    /**
     * Opens each list as soon as its field gains focus, so the user can browse the choices without
     * typing.
     */
    private fun onTouchListener() {
        _binding.autoCompleteCountry.setOnFocusChangeListener { _, gainFocus ->
            if (gainFocus) {
                _binding.autoCompleteCountry.showDropDown()
            }
        }
        _binding.autoCompleteCity.setOnFocusChangeListener { _, gainFocus ->
            if (gainFocus) {
                _binding.autoCompleteCity.showDropDown()
            }
        }
        _binding.autoCompleteState.setOnFocusChangeListener { _, gainFocus ->
            if (gainFocus) {
                _binding.autoCompleteState.showDropDown()
            }
        }

    }

    private fun init() {
        addresstype = "${intent.getStringExtra("AddAddress")}"
        // In the AddAddress flow this finishes the screen and opens ActBillingDetails. Otherwise
        // it only finishes.
        _binding.ivBack.setOnClickListener {
            if (addresstype == "AddAddress") {
                val intent = Intent(this, ActBillingDetails::class.java)
                finish()
                startActivity(intent)
            } else {
                finish()
            }
        }
        type = "${intent.getStringExtra("type")}"
        Log.e("type", type)
        // Starts with No selected. The default_address check below can switch it to Yes.
        _binding.radioYes.isChecked = false
        _binding.radioNo.isChecked = true
        // Both ids are taken from extras so that an edit can be saved without picking the country
        // and state again. No city id is read here, because the city is sent as text.
        countryID = "${intent.getStringExtra("country_id")}"
        stateId = "${intent.getStringExtra("state_id")}"
        _binding.edSaveas.setText(intent.getStringExtra("title"))
        _binding.edAddressName.setText(intent.getStringExtra("address"))
        // The city, title, address and postcode are filled in both modes, but the country and
        // state names only when type is "1".
        _binding.autoCompleteCity.setText(intent.getStringExtra("city"))
        _binding.edPostCode.setText(intent.getStringExtra("postcode"))
        if (type == "1") {
            _binding.autoCompleteCountry.setText(intent.getStringExtra("country_name"))
            _binding.autoCompleteState.setText(intent.getStringExtra("state_name"))

        }
        // Example: the extra "1" checks Yes and sets checkDef to "1". Any other value, including
        // the text null from an absent extra, leaves checkDef at "0".
        if ("${intent.getStringExtra("default_address")}" == "1") {
            _binding.radioYes.isChecked = true
            checkDef = "1"
        } else {
            _binding.radioYes.isChecked = false
        }
        // After the extra above, only these click handlers change checkDef.
        _binding.radioYes.setOnClickListener {
            checkDef = "1"
        }
        _binding.radioNo.setOnClickListener {
            checkDef = "0"
        }
        // Only the first failing check shows an alert, and no request is sent. Checks run in this
        // order: title, address, city, postcode empty, postcode length, country, state.
        _binding.btnSaveChanges.setOnClickListener {
            if (_binding.edSaveas.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this@ActAddress,
                    resources.getString(R.string.please_enter_save_address)
                )
            } else if (_binding.edAddressName.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this@ActAddress,
                    resources.getString(R.string.please_enter_address)
                )
            } else if (_binding.autoCompleteCity.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this@ActAddress,
                    resources.getString(R.string.please_enter_city)
                )
            } else if (_binding.edPostCode.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this@ActAddress,
                    resources.getString(R.string.please_enter_postcode)
                )
            }
            else if (_binding.edPostCode.text.length!=6) {
                Utils.errorAlert(
                    this@ActAddress,
                    resources.getString(R.string.please_enter_valid_postcode)
                )
            }
            else if (_binding.autoCompleteCountry.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this@ActAddress,
                    resources.getString(R.string.please_enter_country)
                )
            } else if (_binding.autoCompleteState.text?.isEmpty() == true) {
                Utils.errorAlert(
                    this@ActAddress,
                    resources.getString(R.string.please_enter_state)
                )
            } else {
                // Both maps carry the same fields, except that the update map also carries
                // address_id.
                if (type == "1") {
                    val editAddressMap = HashMap<String?, String?>()
                    // The id of the address being edited comes from the addressId extra, and the
                    // string template turns its absence into the text null.
                    editAddressMap["address_id"] = "${intent.getStringExtra("addressId")}"
                    editAddressMap["user_id"] =
                        "${SharePreference.getStringPref(this@ActAddress, "userid")}"
                    editAddressMap["title"] = _binding.edSaveas.text.toString()
                    editAddressMap["address"] = _binding.edAddressName.text.toString()
                    editAddressMap["country"] = countryID
                    editAddressMap["state"] = stateId
                    // The city is sent as the typed or picked text, not as cityID.
                    editAddressMap["city"] = _binding.autoCompleteCity.text.toString()
                    editAddressMap["postcode"] = _binding.edPostCode.text.toString()
                    editAddressMap["default_address"] = checkDef
                    editAddressMap["theme_id"] =
                        resources.getString(R.string.theme_id)
                    callUpdateAddressApi(editAddressMap)

                } else {
                    val addressMap = HashMap<String?, String?>()
                    addressMap["user_id"] =
                        "${SharePreference.getStringPref(this@ActAddress, "userid")}"
                    addressMap["title"] = _binding.edSaveas.text.toString()
                    addressMap["address"] = _binding.edAddressName.text.toString()
                    addressMap["country"] = countryID
                    addressMap["state"] = stateId
                    addressMap["city"] = _binding.autoCompleteCity.text.toString()
                    addressMap["postcode"] = _binding.edPostCode.text.toString()
                    addressMap["default_address"] = checkDef
                    addressMap["theme_id"] =
                        resources.getString(R.string.theme_id)
                    callAddressApi(addressMap)
                }
            }
        }
        // Only the country list is fetched when the screen starts. The state and city lists wait
        // for a pick.
        getCountryApi()
    }

    /**
     * Shows the progress dialog and sends the request in lifecycleScope, so the coroutine is
     * cancelled if the activity is destroyed. Every branch of the result first dismisses the
     * dialog.
     */
    private fun callAddressApi(addressMap: HashMap<String?, String?>) {
        Utils.showLoadingProgress(this@ActAddress)
        lifecycleScope.launch {
            val apiclient = ApiClient.getClient(this@ActAddress)
            val result = apiclient.addAddress(addressMap)
            when (result) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // For status 0 the alert shows the message inside data, not the top-level
                    // message.
                    val data = result.body.data
                    // Status 1 navigates the same way the back button does. Any status other than
                    // 1, 0 or 9 only dismisses the dialog and shows nothing.
                    when (result.body.status) {

                        1 -> {
                            if (addresstype == "AddAddress") {
                                val intent = Intent(this@ActAddress, ActBillingDetails::class.java)
                                finish()
                                startActivity(intent)
                            } else {
                                finish()
                            }
                        }

                        0 -> {
                            Utils.errorAlert(this@ActAddress, data?.message.toString())
                        }

                        // Status 9 shows the server message and then opens ActWelCome.
                        9 -> {
                            Utils.errorAlert(this@ActAddress, result.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        // In an ApiError, status 9 is passed to Utils.setInvalidToken, and every
                        // other status shows the body message.
                        9 -> Utils.setInvalidToken(this@ActAddress)
                        else -> Utils.errorAlert(this@ActAddress, result.body.message.toString())
                    }

                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddress, "Something went wrong")

                }
            }
        }
    }

    /**
     * Follows the same result handling as callAddressApi, except that status 1 always just
     * finishes, whatever addresstype holds.
     */
    private fun callUpdateAddressApi(editAddressMap: HashMap<String?, String?>) {
        Utils.showLoadingProgress(this@ActAddress)
        lifecycleScope.launch {
            val apiclient = ApiClient.getClient(this@ActAddress)
            val result = apiclient.updateAddress(editAddressMap)
            when (result) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = result.body.data
                    when (result.body.status) {

                        1 -> {
                            finish()
                        }

                        0 -> {
                            Utils.errorAlert(this@ActAddress, data?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActAddress, result.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        9 -> Utils.setInvalidToken(this@ActAddress)
                        else -> Utils.errorAlert(this@ActAddress, result.body.message.toString())
                    }

                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddress, "Something went wrong")

                }
            }
        }
    }

    /**
     * The request carries only theme_id. On success, the list goes to loadSpinnerCountry, which
     * wires up the country picker.
     */
    private fun getCountryApi() {
        Utils.showLoadingProgress(this@ActAddress)
        val request = HashMap<String?, String?>()
        request["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiclient = ApiClient.getClient(this@ActAddress)
            val result = apiclient.setCountryList(request)
            when (result) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val general = result.body
                    when (general.status) {

                        1 -> {
                            // Status 1 is taken to mean data is present, so a null list throws a
                            // NullPointerException at this line.
                            countryList = general.data!!
                            loadSpinnerCountry(countryList)
                        }

                        // Here status 0 shows the top-level message, unlike the add and update
                        // calls, which read it from data.
                        0 -> {
                            Utils.errorAlert(this@ActAddress, general.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActAddress, result.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        9 -> Utils.setInvalidToken(this@ActAddress)
                        else -> Utils.errorAlert(this@ActAddress, result.body.message.toString())
                    }

                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddress, "Something went wrong")

                }
            }
        }
    }

    /**
     * Android treats a threshold of 0 as 1. The focus listeners' showDropDown is what opens the
     * list before the user types.
     */
    private fun loadSpinnerCountry(countryList: ArrayList<CountryDataItem?>) {

        // A pick calls onItemClick, which fills the country, clears the fields below it and
        // requests the states.
        countryAdapterauto =
            AutoCompleteCountryAdapter(this,countryList) {
                onItemClick(it)
                Log.e("StateId", "${it.id}")
            }

        _binding.autoCompleteCountry.threshold = 0
        _binding.autoCompleteCountry.setAdapter(countryAdapterauto)

    }

    /**
     * The parameter shadows the countryID field. onItemClick sets that field to the same value
     * before this call.
     */
    private fun getStateApi(countryID: String) {
        Utils.showLoadingProgress(this@ActAddress)
        val stateListMap = HashMap<String?, String?>()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiclient = ApiClient.getClient(this@ActAddress)
            val result = apiclient.setStateList(stateListMap)
            when (result) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val general = result.body
                    when (general.status) {

                        1 -> {
                            // As with countries, status 1 is taken to carry a list, and a null one
                            // throws here.
                            stateList = general.data!!
                            loadSpinnerState(stateList)
                        }

                        0 -> {
                            Utils.errorAlert(this@ActAddress, general.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActAddress, result.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        9 -> Utils.setInvalidToken(this@ActAddress)
                        else -> Utils.errorAlert(this@ActAddress, result.body.message.toString())
                    }

                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddress, "Something went wrong")

                }
            }
        }
    }

    /**
     * The request carries state_id and theme_id. On success, the city list goes to
     * loadCityAdapter.
     */
    private fun getCityApi(stateId: String) {
        Utils.showLoadingProgress(this@ActAddress)
        val stateListMap = HashMap<String?, String?>()
        stateListMap["state_id"] = stateId
        stateListMap["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiclient = ApiClient.getClient(this@ActAddress)
            val result = apiclient.setCityList(stateListMap)
            when (result) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val general = result.body
                    when (general.status) {

                        1 -> {
                            // The whole city list is replaced, so cities from an earlier state no
                            // longer appear.
                            cityList = general.data!!
                            loadCityAdapter(cityList)
                        }

                        0 -> {

                            Utils.errorAlert(this@ActAddress, general.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActAddress, result.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        9 -> Utils.setInvalidToken(this@ActAddress)
                        else -> Utils.errorAlert(this@ActAddress, result.body.message.toString())
                    }

                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActAddress,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddress, "Something went wrong")

                }
            }
        }
    }

    /**
     * A pick calls onItemClickCity, which fills the city text and closes the list.
     */
    private fun loadCityAdapter(cityList: ArrayList<CityListData?>) {
        cityAdapterauto =
            AutoCompleteCityAdapter(this,
                cityList
            ) {
                onItemClickCity(it)
                Log.e("StateId", "${it.id}")
            }
        _binding.autoCompleteCity.threshold = 0
        _binding.autoCompleteCity.setAdapter(cityAdapterauto)
    }

    /**
     * A pick calls onItemClickState, which fills the state, clears the city and requests the
     * cities.
     */
    private fun loadSpinnerState(stateList: ArrayList<StateListData?>) {
        stateAdapterauto =
            AutoCompleteStateAdapter(this,stateList
            ) {
                onItemClickState(it)
                Log.e("StateId", "${it.id}")
            }
        _binding.autoCompleteState.threshold = 0
        _binding.autoCompleteState.setAdapter(stateAdapterauto)
    }

    /**
     * super.onBackPressed runs first, and then the same branch as the back button either finishes
     * or finishes and opens ActBillingDetails.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (addresstype == "AddAddress") {
            val intent = Intent(this, ActBillingDetails::class.java)
            finish()
            startActivity(intent)
        } else {
            finish()
        }

    }

    /**
     * A new country clears the state and city text and resets stateId to "". A save before a new
     * state is picked fails the empty-state check, so the old stateId cannot be sent with the new
     * country.
     */
    override fun onItemClick(item: CountryDataItem?) {
        Log.e("StateId", "${item?.id}")
        _binding.autoCompleteState.text.clear()
        _binding.autoCompleteCity.text.clear()
        _binding.autoCompleteCountry.setText(item?.name)
        // For a null item, id.toString() gives the text null, which is stored and also sent as
        // country_id.
        countryID = item?.id.toString()
        stateId = ""
        getStateApi(item?.id.toString())
    }

    /**
     * Clears only the city text and starts the city fetch for the chosen state.
     */
    override fun onItemClickState(item: StateListData?) {
        _binding.autoCompleteState.setText(item?.name)
        _binding.autoCompleteCity.text.clear()
        stateId = item?.id.toString()
        // cityID briefly holds the state id, and a city pick overwrites it.
        cityID = item?.id.toString()
        getCityApi(item?.id.toString())
    }

    /**
     * Dismissing the list stops it from reopening over the chosen name. cityID is stored here, but
     * the save sends the city text.
     */
    override fun onItemClickCity(item: CityListData?) {
        _binding.autoCompleteCity.setText(item?.name)
        _binding.autoCompleteCity.dismissDropDown()
        cityID = item?.id.toString()
    }
}
