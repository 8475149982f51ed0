/*
 * Registers a new account by email: the form fields are checked in order, then sent with the
 * Firebase push token to the registration endpoint. The Firebase token is fetched asynchronously
 * when the screen starts, and the request carries whatever value `token` holds at the moment the
 * button is pressed. On status 1 the returned user profile and auth token are written to
 * SharePreference and the main screen opens. Other statuses and each NetworkResponse failure kind
 * end with an alert. `setLayout` returns the binding that `initView` creates, so `initView` must
 * run first or the lateinit access throws.
 */
package com.pelvaza.gifts.ui.authentication

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActRegisterBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActRegister : BaseActivity() {
    private lateinit var _binding: ActRegisterBinding
    /**
     * Written only by the Firebase completion callback. It is read when the request map is built,
     * so a press before the callback arrives sends the initial value.
     */
    var token: String = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // The binding must exist before `init` wires listeners and before `setLayout` returns its
        // root.
        _binding = ActRegisterBinding.inflate(layoutInflater)
        init()

    }

    private fun init() {
        // Initializes the default Firebase app so that `FirebaseMessaging.getInstance()` below has
        // an app to bind to.
        FirebaseApp.initializeApp(this)
        // The push token is sent along with the registration request
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // On failure the callback returns early and `token` keeps its previous value, so
            // registration can still proceed without a fresh token.
            if (!it.isSuccessful) {
                println("Failed to get Token")
                return@addOnCompleteListener
            }
            token = it.result
            Log.d("Token-->", "Token received")
        }
        _binding.tvLogin.setOnClickListener {
            openActivity(ActLoginOption::class.java)
        }
        _binding.btnregister.setOnClickListener {
            // The checks run top to bottom, and only the first failing one shows its alert. For
            // example, a filled name with email "abc" passes the emptiness check but fails
            // `isValidEmail`, showing `validation_valid_email`. Phone and password are checked for
            // emptiness only.
            if (_binding.edFirstName.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_f_name))
            } else if (_binding.edLastName.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_l_name))
            } else if (_binding.edEmailAddress.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_email))
            } else if (!Utils.isValidEmail(_binding.edEmailAddress.text.toString())) {
                Utils.errorAlert(this, resources.getString(R.string.validation_valid_email))
            } else if (_binding.edPhoneNumber.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_phone_number))
            } else if (_binding.edPassword.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_password_))
            } else {
                // These keys form the registration payload. `device_type` and `register_type` are
                // fixed, and `theme_id` comes from a string resource rather than user input.
                val signUpRequest = HashMap<String, String>()
                signUpRequest["first_name"] = _binding.edFirstName.text.toString()
                signUpRequest["last_name"] = _binding.edLastName.text.toString()
                signUpRequest["email"] = _binding.edEmailAddress.text.toString()
                signUpRequest["password"] = _binding.edPassword.text.toString()
                signUpRequest["mobile"] = _binding.edPhoneNumber.text.toString()
                signUpRequest["device_type"] = "android"
                signUpRequest["register_type"] = "email"
                signUpRequest["token"] = token
                signUpRequest["theme_id"] = getString(R.string.theme_id)
                callRegisterApi(signUpRequest)
            }
        }
    }
    /**
     * The progress dialog is shown before the coroutine starts, and every response branch
     * dismisses it first. The coroutine runs in lifecycleScope, so it is cancelled if the activity
     * is destroyed mid-request.
     */
    private fun callRegisterApi(signUpRequest: HashMap<String, String>) {
        Utils.showLoadingProgress(this@ActRegister)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActRegister).setRegistration(signUpRequest)
            ) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val registerResponse = response.body
                    // Only statuses 1, 0 and 9 are handled. For any other status the progress is
                    // already dismissed and nothing further is shown.
                    when (registerResponse.status) {
                        1 -> {
                            // Each value below goes through nullable `toString()`, so a null
                            // `data` or field is stored as the literal text "null" rather than
                            // being skipped.
                            SharePreference.setBooleanPref(this@ActRegister, "isLogin", true)
                            SharePreference.setStringPref(
                                this@ActRegister,
                                "userid",
                                registerResponse.data?.id.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.userName,
                                registerResponse.data?.name.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.userFirstName,
                                registerResponse.data?.firstName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.userProfile,
                                registerResponse.data?.image.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.userLastName,
                                registerResponse.data?.lastName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.userEmail,
                                registerResponse.data?.email.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.userMobile,
                                registerResponse.data?.mobile.toString()
                            )

                            // The token and token type saved here are separate from the Firebase
                            // push token sent in the request.
                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.token,
                                registerResponse.data?.token.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegister,
                                SharePreference.tokenType,
                                registerResponse.data?.tokenType.toString()
                            )
                            // Starts ActMain after all preferences are written; this activity is
                            // not finished, so it stays on the back stack.
                            startActivity(
                                Intent(
                                    this@ActRegister,
                                    ActMain::class.java
                                )
                            )
                        }
                        // Status 0 shows the message nested inside `data`, through the success
                        // alert rather than the error alert.
                        0 -> {
                            Utils.successAlert(
                                this@ActRegister,
                                registerResponse.data?.message.toString()
                            )
                        }
                        // Status 9 in a successful body shows the top-level message, then
                        // navigates to ActWelCome.
                        9 -> {
                            Utils.errorAlert(
                                this@ActRegister,
                                registerResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // The ApiError body is a SingleResponse. Status 9 is handed to
                    // Utils.setInvalidToken, and any other status shows the server's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActRegister)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActRegister,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    // Connectivity failures show a fixed localized message instead of any server
                    // text.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActRegister,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    // Any other failure falls back to a generic localized message.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActRegister,
                        resources.getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }
}
