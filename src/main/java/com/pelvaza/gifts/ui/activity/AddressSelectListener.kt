package com.pelvaza.gifts.ui.activity

import android.util.Log
import com.pelvaza.gifts.model.AddressListData
import com.pelvaza.gifts.utils.SharePreference

/**
 * Click callback for the address list. p1 must be a valid index into addressList or the lookup
 * throws; p2 is not read.
 */
class AddressSelectListener(  var addressList: ArrayList<AddressListData>,private val activity: ActBillingDetails) : (Int, String) -> Unit {

    override fun invoke(p1: Int, p2: String) {

         // Only a row whose isSelect is true is copied; a false or null flag leaves the stored
         // billing values unchanged.
         if (addressList[p1].isSelect== true) {
             // A null field becomes the text "null" through toString rather than clearing the
             // preference.
             SharePreference.setStringPref(activity, SharePreference.Billing_Company_Name,addressList[p1].companyName.toString())
             SharePreference.setStringPref(activity, SharePreference.Billing_Address,addressList[p1].address.toString())
             SharePreference.setStringPref(activity, SharePreference.Billing_Postecode,addressList[p1].postcode.toString())
             SharePreference.setStringPref(activity, SharePreference.Billing_Country,addressList[p1].countryId.toString())
             SharePreference.setStringPref(activity, SharePreference.Billing_State,addressList[p1].stateId.toString())
             SharePreference.setStringPref(activity, SharePreference.Billing_City,addressList[p1].city.toString())
             Log.e("HomeAddress",SharePreference.getStringPref(activity,SharePreference.Billing_Company_Name).toString())
             // Same address is also used for delivery when the checkbox is ticked
             if(activity._binding.chbTermsCondition.isChecked){
                 // Company name has no delivery key, so only the five address fields are copied.
                 SharePreference.setStringPref(activity, SharePreference.Delivery_Address,addressList[p1].address.toString())
                 SharePreference.setStringPref(activity, SharePreference.Delivery_Postcode,addressList[p1].postcode.toString())
                 SharePreference.setStringPref(activity, SharePreference.Delivery_Country,addressList[p1].countryId.toString())
                 SharePreference.setStringPref(activity, SharePreference.Delivery_State,addressList[p1].stateId.toString())
                 SharePreference.setStringPref(activity, SharePreference.Delivery_City,addressList[p1].city.toString())
                 Log.e("CheckBox",
                     SharePreference.getStringPref(activity,SharePreference.Billing_Company_Name).toString())
             }
        }
    }
}
