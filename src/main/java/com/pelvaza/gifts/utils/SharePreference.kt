/*
 * Keeps the app's key-value settings in one private SharedPreferences file. The companion holds
 * the key names and static get and set helpers that open the file from any Context, and an
 * instance opened on the same file can wipe it. Because both paths name the same file, a value
 * written through setStringPref is one that mLogout clears and that getStringPref reads back.
 * Writes go through apply(), so a read right after a set already sees the new value in memory
 * while the disk write finishes in the background.
 */
package com.pelvaza.gifts.utils

import android.content.Context
import android.content.SharedPreferences

class SharePreference(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // Clears every stored value; the caller writes back what has to survive a logout.
    fun mLogout() {
        // clear() and apply() in one edit remove every key at once: session keys, server settings
        // and the flag stored under "isLogin" alike.
        preferences.edit().clear().apply()
    }

    companion object {
        /**
         * The file name is the only link to data saved by earlier runs. A new name would start the
         * app on an empty store, and the same holds for any key whose string value changes.
         */
        private const val PREF_NAME = "GiftsPreferences"

        // Session
        const val token = "token"
        const val tokenType = "tokenType"
        const val userName = "userName"
        const val userFirstName = "userFirstName"
        const val userLastName = "userLastName"
        const val userEmail = "userEmail"
        const val userMobile = "userMobile"
        const val userProfile = "userProfile"

        // Settings from the server
        const val terms = "terms"
        const val contact_Us = "contact_Us"
        const val insta = "insta"
        const val youtube = "youtube"
        const val messanger = "messanger"
        const val twitter = "twitter"
        const val returnPolicy = "returnPolicy"
        const val currency = "currency"
        const val currency_name = "currency_name"

        // Set when the main screen opens the categories tab
        const val clickMenu = "clickMenu"

        // Cart and checkout
        const val cartCount = "cartCount"
        const val guestCartList = "guestCartList"
        const val guestCartTotal = "guestCartTotal"
        const val guestCartSubTotal = "guestCartSubTotal"
        const val finalPrice = "finalPrice"
        const val taxInfo = "taxInfo"
        const val guestCouponData = "guestCouponData"
        const val billingDetails = "billingDetails"
        const val coupon_Id = "coupon_Id"
        const val coupon_Name = "coupon_Name"
        const val coupon_Code = "coupon_Code"
        const val coupon_Discount_Type = "coupon_Discount_Type"
        const val coupon_Discount_Amount = "coupon_Discount_Amount"
        const val coupon_Final_Amount = "coupon_Final_Amount"
        const val coupon_Discount_Number = "coupon_Discount_Number"
        const val payment_Type = "payment_Type"
        const val payment_Comment = "payment_Comment"
        const val paymentImage = "paymentImage"
        const val stripeKey = "stripeKey"
        const val delivery_Id = "delivery_Id"
        const val delivery_Comment = "delivery_Comment"
        const val deliveryImage = "deliveryImage"
        const val billing_Address = "billing_Address"
        const val billing_City = "billing_City"
        const val billing_Company_Name = "billing_Company_Name"
        const val billing_Country = "billing_Country"
        const val billing_Postecode = "billing_Postecode"
        const val billing_State = "billing_State"
        const val delivery_Address = "delivery_Address"
        const val delivery_City = "delivery_City"
        const val delivery_Country = "delivery_Country"
        const val delivery_Postcode = "delivery_Postcode"
        const val delivery_State = "delivery_State"

        /**
         * Looked up on each call rather than held. Android hands back the same SharedPreferences
         * object for a name within a process, so the helpers and the instance share one in-memory
         * map.
         */
        private fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        // A key never written reads as "", which callers take as "not set" (a guest has no token).
        fun getStringPref(context: Context, key: String): String? {
            return preferences(context).getString(key, "")
        }

        fun setStringPref(context: Context, key: String, value: String) {
            // Writing a key again replaces its value. apply() returns nothing, so a failed disk
            // write is not reported to the caller.
            preferences(context).edit().putString(key, value).apply()
        }

        fun getBooleanPref(context: Context, key: String): Boolean {
            // A key never written, or wiped by mLogout, reads as false, so the "isLogin" flag is
            // false on a fresh install.
            return preferences(context).getBoolean(key, false)
        }

        fun setBooleanPref(context: Context, key: String, value: Boolean) {
            preferences(context).edit().putBoolean(key, value).apply()
        }
    }
}
