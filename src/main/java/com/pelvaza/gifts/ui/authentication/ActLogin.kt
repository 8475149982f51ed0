/*
 * Signs a user in with email and password: initView inflates the binding and wires the buttons,
 * the login button checks the two fields and builds a form map, and callLoginApi posts that map
 * and branches on the server's status code. The Firebase push token arrives asynchronously into
 * the token field and is read only when the map is built, so a tap before it arrives sends the
 * field's initial value. A status of 1 writes the session into SharePreference and opens ActMain.
 * Other outcomes show an alert, and some also route to the welcome screen or to
 * Utils.setInvalidToken.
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
import com.pelvaza.gifts.databinding.ActLoginBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActLogin : BaseActivity() {
    /**
     * Assigned only in initView, so setLayout must run after it or the lateinit access throws.
     */
    private lateinit var _binding: ActLoginBinding
    /**
     * Written by the Firebase completion listener; if token retrieval fails, the failure branch
     * returns without assigning, so the field keeps its initial value.
     */
    var token: String = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActLoginBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // The default Firebase app is set up here, before FirebaseMessaging.getInstance() below
        // relies on it.
        FirebaseApp.initializeApp(this)
        // The push token is sent along with the login request, as with the registration.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                println("Failed to get Token")
                return@addOnCompleteListener
            }
            token = it.result
            Log.d("Token-->", "Token received")
        }
        _binding.tvForgotPassword.setOnClickListener {
            openActivity(ActForgotPassword::class.java)
        }
        _binding.tvSignup.setOnClickListener {
            openActivity(ActRegisterOption::class.java)
        }
        _binding.btnLogin.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one alert shows; with
            // both fields blank, only the email message appears.
            if (_binding.edEmailAddress.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_email))
            } else if (!Utils.isValidEmail(_binding.edEmailAddress.text.toString())) {
                Utils.errorAlert(this, resources.getString(R.string.validation_valid_email))
            } else if (_binding.edPassword.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_password_))
            } else {
                // Each value is a plain string; theme_id is read from a string resource rather
                // than typed by the user.
                val loginRequest = HashMap<String, String>()
                loginRequest["email"] = _binding.edEmailAddress.text.toString()
                loginRequest["password"] = _binding.edPassword.text.toString()
                loginRequest["device_type"] = "android"
                loginRequest["token"] = token
                loginRequest["theme_id"] = getString(R.string.theme_id)
                callLoginApi(loginRequest)
            }
        }
    }

    private fun callLoginApi(loginRequest: HashMap<String, String>) {
        // The progress dialog opened here is dismissed as the first step of every response branch
        // below.
        Utils.showLoadingProgress(this@ActLogin)
        // lifecycleScope runs on the main thread, so the UI calls inside need no thread switch,
        // and a request still pending when the activity is destroyed is cancelled.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActLogin).getLogin(loginRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val loginResponse = response.body
                    // Only 1, 0 and 9 have branches; any other status just closes the dialog and
                    // leaves the screen as it was.
                    when (loginResponse.status) {
                        1 -> {
                            // The same session prefs as ActRegister stores after a sign-up.
                            SharePreference.setBooleanPref(this@ActLogin, "isLogin", true)
                            // toString on the null-safe chain stores the text "null" when data or
                            // the field is null, rather than skipping the key.
                            SharePreference.setStringPref(
                                this@ActLogin,
                                "userid",
                                loginResponse.data?.id.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userName,
                                loginResponse.data?.name.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userFirstName,
                                loginResponse.data?.firstName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userProfile,
                                loginResponse.data?.image.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userLastName,
                                loginResponse.data?.lastName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userEmail,
                                loginResponse.data?.email.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userMobile,
                                loginResponse.data?.mobile.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.token,
                                loginResponse.data?.token.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.tokenType,
                                loginResponse.data?.tokenType.toString()
                            )
                            // ActMain is started without finishing this activity.
                            startActivity(
                                Intent(
                                    this@ActLogin,
                                    ActMain::class.java
                                )
                            )
                        }
                        // Status 0 takes its alert text from data.message, while status 9 below
                        // reads the top-level message.
                        0 -> {
                            Utils.errorAlert(
                                this@ActLogin,
                                loginResponse.data?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActLogin,
                                loginResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error status of 9 goes to Utils.setInvalidToken instead of an alert;
                    // every other status shows the server's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLogin)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActLogin,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    // Connection failures and unknown errors have no server message, so they show
                    // fixed resource strings.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLogin,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLogin,
                        resources.getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }
}
