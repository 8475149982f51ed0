/*
 * Gathers app-wide helpers for the screens: one shared progress dialog, simple alert dialogs, the
 * session reset after the server rejects the token, price and date formatting, network and email
 * checks, and builders for multipart request parts. Session state lives in SharePreference, so
 * setInvalidToken and isLogin work on the same keys as the login flow. The progress dialog sits in
 * a single field, so every show is meant to be ended by dismissLoadingProgress on the thread that
 * owns the dialog.
 */
package com.pelvaza.gifts.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.Log
import android.util.Patterns
import com.pelvaza.gifts.R
import com.pelvaza.gifts.databinding.DlgProgressBinding
import com.pelvaza.gifts.ui.authentication.ActWelCome
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object Utils {

    // One progress dialog for the whole app: several requests may show it at once.
    private var progressDialog: Dialog? = null

    fun showLoadingProgress(activity: Activity) {
        val shown = progressDialog
        // If it is already visible for the same activity, a second request keeps that dialog
        // instead of stacking another.
        if (shown != null && shown.isShowing && shown.ownerActivity == activity) {
            return
        }
        // A dialog left over from another activity is closed first, so at most one dialog is
        // tracked.
        dismissLoadingProgress()
        // A finishing activity gets no new dialog, because its window may already be going away.
        if (activity.isFinishing) {
            return
        }
        val dialog = Dialog(activity)
        dialog.setContentView(DlgProgressBinding.inflate(activity.layoutInflater).root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Since it cannot be cancelled, Back cannot hide it while a request runs; only
        // dismissLoadingProgress closes it.
        dialog.setCancelable(false)
        dialog.setOwnerActivity(activity)
        dialog.show()
        progressDialog = dialog
    }

    fun dismissLoadingProgress() {
        try {
            progressDialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window it was shown in is already gone.
        }
        // The field is cleared even when dismiss threw, so the next show starts from nothing.
        progressDialog = null
    }

    fun errorAlert(activity: Activity, message: String) {
        // errorAlert and successAlert both end in the same titled dialog with one OK button; only
        // the wording the caller passes differs.
        showAlert(activity, message)
    }

    fun successAlert(activity: Activity, message: String) {
        showAlert(activity, message)
    }

    private fun showAlert(activity: Activity, message: String) {
        // An activity that is finishing gets no alert.
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // The server no longer accepts the token: the session ends and the welcome screen opens.
    fun setInvalidToken(activity: Activity) {
        // The flag, the identity keys and the cart count are reset one by one rather than cleared,
        // so server settings such as the terms link stay stored.
        SharePreference.setBooleanPref(activity, "isLogin", false)
        for (key in listOf(
            "userid", SharePreference.token, SharePreference.tokenType, SharePreference.userName,
            SharePreference.userFirstName, SharePreference.userLastName, SharePreference.userEmail,
            SharePreference.userMobile, SharePreference.userProfile
        )) {
            SharePreference.setStringPref(activity, key, "")
        }
        SharePreference.setStringPref(activity, SharePreference.cartCount, "0")
        val intent = Intent(activity, ActWelCome::class.java)
        // CLEAR_TASK together with NEW_TASK drops every screen of the task, so Back cannot lead to
        // a signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    fun isLogin(context: Context): Boolean {
        return SharePreference.getBooleanPref(context, "isLogin")
    }

    fun openWelcomeScreen(activity: Activity) {
        activity.startActivity(Intent(activity, ActWelCome::class.java))
    }

    fun getLog(tag: String, message: String) {
        Log.d(tag, message)
    }

    // "12.5" gives "12.50"; text that is not a number, such as "null", is returned as it is.
    fun getPrice(price: String): String {
        val value = price.toDoubleOrNull() ?: return price
        // Locale.US keeps a dot as the decimal separator on any device, so "7" becomes "7.00".
        return String.format(Locale.US, "%.2f", value)
    }

    // "2024-03-05 14:20:00" gives "05 Mar 2024"; other text is returned as it is.
    fun getDate(date: String): String {
        return try {
            // DateFormat.parse reads only the leading date and ignores what follows it, which is
            // why a time after the date is accepted.
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            if (parsed == null) date else SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed)
        } catch (e: Exception) {
            // Text that does not start with a date throws ParseException and is returned unchanged
            // here.
            date
        }
    }

    fun getStringPreference(context: Context, key: String): String? {
        return SharePreference.getStringPref(context, key)
    }

    fun isCheckNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, which counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isValidEmail(email: CharSequence): Boolean {
        // Empty text is turned down before the pattern runs.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun setRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    fun setImageUpload(partName: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            partName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
    }
}
