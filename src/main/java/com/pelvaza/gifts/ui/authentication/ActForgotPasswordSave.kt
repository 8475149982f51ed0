/*
 * Lets a user set a new password at the end of a forgot-password flow. The email arrives as an
 * intent extra, the two password fields are checked on submit, and a map of email, password and
 * theme id goes to the save endpoint through ApiClient. initView must run before setLayout,
 * because setLayout returns the root of the binding that initView inflates and the lateinit field
 * would otherwise throw. The response is handled in lifecycleScope, so it is tied to this
 * activity's lifecycle, and a loading dialog covers each request.
 */
package com.pelvaza.gifts.ui.authentication

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActForgotpassordsaveBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActForgotPasswordSave : BaseActivity() {
    private lateinit var _binding: ActForgotpassordsaveBinding
    /**
     * Email from the launching intent's "email" extra, or empty when the extra is missing; it is
     * sent unchanged as the request's email.
     */
    var strEmail: String = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActForgotpassordsaveBinding.inflate(layoutInflater)
        strEmail = intent.getStringExtra("email") ?: ""
        init()
    }

    private fun init() {

        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.btnSubmit.setOnClickListener {
            // Checks run in order and stop at the first failure: empty new password, then empty
            // confirmation, then a mismatch. The comparison is exact with no trimming, so "abc"
            // and "abc " count as different.
            if (_binding.edNewPassword.text?.isEmpty() == true) {
                Utils.errorAlert(this, getString(R.string.validation_password_))
            } else if (_binding.edConfirmPassword.text?.isEmpty() == true) {
                Utils.errorAlert(this, getString(R.string.validation_confirm_password))
            } else if (_binding.edNewPassword.text.toString() != _binding.edConfirmPassword.text.toString()) {
                Utils.errorAlert(this, getString(R.string.validation_valid_password))
            } else {
                // Keys here are the field names the save endpoint receives; theme_id comes from a
                // string resource, not from user input.
                val forgotPasswordSave = HashMap<String, String>()
                forgotPasswordSave["email"] = strEmail
                forgotPasswordSave["password"] = _binding.edNewPassword.text.toString()
                forgotPasswordSave["theme_id"] = getString(R.string.theme_id)
                callForgotPasswordSaveApi(forgotPasswordSave)
            }
        }
        _binding.tvContactUs.setOnClickListener {
            // The URL is read from shared preferences under the contact_Us key.
            val contactUs = SharePreference.getStringPref(this, SharePreference.contact_Us).toString()
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(contactUs))
            // No app may handle the link, e.g. when the splash could not fetch it.
            try {
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                Utils.errorAlert(this, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun callForgotPasswordSaveApi(forgotPasswordSave: HashMap<String, String>) {
        // Every response branch below dismisses this dialog before it shows an alert or navigates.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActForgotPasswordSave)
                .setforgotpasswordsave(forgotPasswordSave)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val forgotpasswordsave = response.body.data
                    val status = response.body.status
                    // Only statuses 1, 0 and 9 are handled; any other status dismisses the dialog
                    // and leaves the screen as it is.
                    when (status) {
                        1 -> {
                            // Opens the login screen on success; this activity is not finished, so
                            // it stays on the back stack.
                            startActivity(
                                Intent(
                                    this@ActForgotPasswordSave, ActLogin::class.java
                                )
                            )
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActForgotPasswordSave,
                                forgotpasswordsave?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActForgotPasswordSave,
                                forgotpasswordsave?.message.toString()
                            )
                            // For status 9 the server message is shown and the welcome screen is
                            // opened as well.
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val status = response.body.status
                    when (status) {
                        // An error body with status 9 goes to Utils.setInvalidToken instead of
                        // showing the message.
                        9 -> {
                            Utils.setInvalidToken(this@ActForgotPasswordSave)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActForgotPasswordSave,
                                response.body.message.toString()
                            )
                        }
                    }

                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActForgotPasswordSave,
                        getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPasswordSave, "Something went wrong")
                }
            }
        }
    }

}
