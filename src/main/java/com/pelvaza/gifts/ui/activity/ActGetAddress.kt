/*
 * Shows the user's saved addresses as a paged list, lets each row be opened for editing or
 * deleted, and rebuilds the whole list from page one whenever the screen resumes. onResume resets
 * the paging fields, builds the adapter over addressList and calls callAddressList, which requests
 * currentPage and appends the returned rows to that shared list. The scroll listener set up in
 * pagination marks a load in progress and moves currentPage forward before each further request,
 * and every failure path moves it back. A successful delete clears the list and fetches page one
 * again. The adapter has to exist before any response arrives, because the success path notifies
 * it.
 */
package com.pelvaza.gifts.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.gifts.R
import com.pelvaza.gifts.adapter.AddressAdapter
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActGetAddressBinding
import com.pelvaza.gifts.model.AddressListData
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.Constants
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.PaginationScrollListener
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActGetAddress : BaseActivity() {

    /**
     * setLayout reads this binding, so it depends on initView having inflated it first, otherwise
     * the lateinit access throws.
     */
    private lateinit var _binding: ActGetAddressBinding
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActGetAddressBinding.inflate(layoutInflater)
        init()
    }

    /**
     * A one-column vertical grid, created in init and shared by the scroll listener and the
     * RecyclerView.
     */
    private lateinit var manager: GridLayoutManager
    /**
     * Holds the server's lastPage from the most recent non-empty response.
     */
    private var total_pages = 0
    /**
     * The page most recently requested; starts at 1 and is reset to 1 by onResume and after a
     * delete.
     */
    internal var currentPage = 1
    /**
     * The click callback indexes this same list by position, so it must stay in step with what the
     * adapter shows.
     */
    private val addressList = ArrayList<AddressListData>()
    /**
     * Set once the server reports currentPage at or past lastPage, which tells the listener to
     * stop asking for pages.
     */
    internal var isLastPage = false
    /**
     * True only while a scroll-triggered request is in flight; the error paths use it to tell such
     * a request from a first-page load.
     */
    internal var isLoading = false
    private lateinit var addressAdapter: AddressAdapter

    private fun init(){
        _binding.ivBack.setOnClickListener{finish()}
        _binding.tvAddAddress.setOnClickListener{openActivity(ActAddress::class.java)}

        manager = GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false)
        pagination()

    }

    /**
     * The overrides read the activity fields on every call, so the resets made in onResume and
     * after a delete reach the listener.
     */
    private fun pagination() { _binding.rvGetAddress.addOnScrollListener(object : PaginationScrollListener(manager) {
        override fun isLastPage(): Boolean {
            return isLastPage
        }

        override fun isLoading(): Boolean {
            return isLoading
        }

        // The page is advanced before the request: with currentPage 2 a scroll asks for page 3,
        // and a failed response sets it back to 2.
        override fun loadMoreItems() {
            isLoading = true
            currentPage += 1
            callAddressList()
        }
    })
    }

    internal fun callAddressList(){
        // Each of the four response branches below dismisses this indicator.
        Utils.showLoadingProgress(this)
        val addressListMap = HashMap<String, String>()
        addressListMap["user_id"] =
            SharePreference.getStringPref(this,"userid").toString()
        addressListMap["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActGetAddress)
            when(val apiResponse = apiService.addressList(currentPage.toString(),addressListMap)){
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addressListResponse = apiResponse.body.data
                    when(apiResponse.body.status){
                        0 ->{
                            // On a first-page load isLoading is false, so currentPage stays at 1;
                            // only a scroll-triggered request is rolled back.
                            if (isLoading) currentPage -= 1
                            isLoading = false
                            Utils.errorAlert(this@ActGetAddress,addressListResponse?.message.toString())
                        }
                        1 ->{
                            val data = apiResponse.body.data
                            val size: Int = data?.data?.size ?: 0
                            if (size > 0) {
                                show(_binding.rvGetAddress)
                                hide(_binding.tvNoDataFound)
                                // The server's page numbers replace the local ones, and the !!
                                // throws if either is missing; with currentPage 3 and lastPage 3,
                                // isLastPage becomes true.
                                currentPage = addressListResponse?.currentPage!!
                                total_pages = addressListResponse.lastPage!!
                                addressListResponse.data?.let { addressList.addAll(it) }
                                if (currentPage >= total_pages){
                                    isLastPage = true
                                }
                                // isLoading is cleared here, after a non-empty page has been
                                // added, and where a request fails (its page is asked for again).
                                isLoading = false
                            } else {
                                // An empty page hides the list and shows the no-data label
                                // instead.
                                hide(_binding.rvGetAddress)
                                show(_binding.tvNoDataFound)
                            }
                            // The whole data set is refreshed because rows were appended in bulk,
                            // or none were added.
                            addressAdapter.notifyDataSetChanged()
                        }
                        // A status of 9 inside a successful body shows the message and opens the
                        // welcome screen.
                        9 ->{
                            Utils.errorAlert(this@ActGetAddress,apiResponse.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // The same rollback as for status 0, so a failed scroll request can be retried
                    // for the same page.
                    if (isLoading) currentPage -= 1
                    isLoading = false
                    when(apiResponse.body.status){
                        9 ->{
                            // Status 9 goes to Utils.setInvalidToken rather than a plain alert.
                            Utils.setInvalidToken(this@ActGetAddress)
                        }
                        else->{
                            Utils.errorAlert(this@ActGetAddress,apiResponse.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage -= 1
                    isLoading = false
                    Utils.errorAlert(this@ActGetAddress,resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    if (isLoading) currentPage -= 1
                    isLoading = false
                    Utils.errorAlert(this@ActGetAddress,"Something went wrong")
                }
            }
        }
    }

    /**
     * The callback gets the row position and an action type; Constants.itemEdit opens the editor,
     * and any other type deletes the row.
     */
    private fun AddressListAdapter(addressList : ArrayList<AddressListData>){
        _binding.rvGetAddress.layoutManager = manager
        addressAdapter = AddressAdapter(this,addressList){position ,type ->
            if (type == Constants.itemEdit) {
                Log.e("EditClick", "Edit")
               // Each field is passed as a string extra together with type "1"; Kotlin's toString
               // turns a null field into the text "null".
               startActivity(Intent(this,ActAddress::class.java)
                   .putExtra("addressId",addressList[position].id.toString())
                   .putExtra("company_name",addressList[position].companyName.toString())
                   .putExtra("country_id",addressList[position].countryId.toString())
                   .putExtra("state_id",addressList[position].stateId.toString())
                   .putExtra("city",addressList[position].city.toString())
                   .putExtra("title",addressList[position].title.toString())
                   .putExtra("address",addressList[position].address.toString())
                   .putExtra("postcode",addressList[position].postcode.toString())
                   .putExtra("default_address",addressList[position].defaultAddress.toString())
                   .putExtra("country_name",addressList[position].countryName.toString())
                   .putExtra("state_name",addressList[position].stateName.toString())
                   .putExtra("type","1")
               )
            } else {
                val deleteAddressMap = HashMap<String, String>()
                // The delete request sends only the address id and the theme id.
                deleteAddressMap["address_id"] = addressList[position].id.toString()
                deleteAddressMap["theme_id"] = resources.getString(R.string.theme_id)
                deleteAddressApi(deleteAddressMap,position)
            }
        }
        _binding.rvGetAddress.adapter = addressAdapter
    }

    /**
     * No loading indicator is shown for a delete, although the error branches still call dismiss.
     */
    private fun deleteAddressApi(deleteAddressMap: HashMap<String, String>, position: Int) {
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActGetAddress)
            when(val apiResponse = apiService.deleteAddress(deleteAddressMap)){
                is NetworkResponse.Success -> {
                    val deleteaddressResponse = apiResponse.body.data
                    when(apiResponse.body.status){
                        0 ->{
                            // On status 0 the list is left as it is and only the message is shown.
                            Utils.errorAlert(this@ActGetAddress,deleteaddressResponse?.message.toString())
                        }
                        1 ->{
                            // The list is emptied and reloaded from the first page, because
                            // callAddressList appends and would otherwise keep the deleted row.
                            currentPage = 1
                            isLastPage = false
                            addressList.clear()
                            callAddressList()
                        }
                        9 ->{
                            Utils.errorAlert(this@ActGetAddress,apiResponse.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(apiResponse.body.status){
                        9 ->{
                            Utils.setInvalidToken(this@ActGetAddress)
                        }
                        else->{
                            Utils.errorAlert(this@ActGetAddress,apiResponse.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActGetAddress,resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActGetAddress,"Something went wrong")
                }
            }
        }
    }

    /**
     * This runs on first display and again on return from ActAddress, so added or edited addresses
     * appear; every paging field is reset and a new adapter is bound before page one is requested.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        addressList.clear()
        AddressListAdapter(addressList)
        callAddressList()
    }

}
