/*
 * Copies the chosen address from the billing address list into shared preferences as billing
 * fields, and also as delivery fields when the billing activity's checkbox is ticked. It is a
 * (Int, String) -> Unit function object, so it can be passed wherever such a callback is expected.
 * addressList has to match the list on screen so that a position maps to the right entry.
 */
package com.pelvaza.gifts.ui.activity

import android.util.Log
import com.pelvaza.gifts.model.AddressListData
import com.pelvaza.gifts.utils.SharePreference

/**
 * Click callback for the address list. position must be a valid index into addressList or the
 * lookup throws; type is not read.
 */
class AddressSelectListener(  var addressList: ArrayList<AddressListData>,private val activity: ActBillingDetails) : (Int, String) -> Unit {

    override fun invoke(position: Int, type: String) {

         // Only an entry whose isSelect is true is stored; false or null leaves the preferences
         // unchanged, so the flag must already be set before this runs.
         if (addressList[position].isSelect== true) {
             // Values are written with toString, so a null field would be stored as the text
             // "null"; country and state are stored as ids rather than names.
             SharePreference.setStringPref(activity, SharePreference.billing_Company_Name,addressList[position].companyName.toString())
             SharePreference.setStringPref(activity, SharePreference.billing_Address,addressList[position].address.toString())
             SharePreference.setStringPref(activity, SharePreference.billing_Postecode,addressList[position].postcode.toString())
             SharePreference.setStringPref(activity, SharePreference.billing_Country,addressList[position].countryId.toString())
             SharePreference.setStringPref(activity, SharePreference.billing_State,addressList[position].stateId.toString())
             SharePreference.setStringPref(activity, SharePreference.billing_City,addressList[position].city.toString())
             Log.e("HomeAddress",SharePreference.getStringPref(activity,SharePreference.billing_Company_Name).toString())
             // Same address is also used for delivery when the checkbox is ticked
             if(activity._binding.chbTermsCondition.isChecked){
                 SharePreference.setStringPref(activity, SharePreference.delivery_Address,addressList[position].address.toString())
                 SharePreference.setStringPref(activity, SharePreference.delivery_Postcode,addressList[position].postcode.toString())
                 SharePreference.setStringPref(activity, SharePreference.delivery_Country,addressList[position].countryId.toString())
                 SharePreference.setStringPref(activity, SharePreference.delivery_State,addressList[position].stateId.toString())
                 SharePreference.setStringPref(activity, SharePreference.delivery_City,addressList[position].city.toString())
                 Log.e("CheckBox",
                     SharePreference.getStringPref(activity,SharePreference.billing_Company_Name).toString())
             }
        }
    }
}
