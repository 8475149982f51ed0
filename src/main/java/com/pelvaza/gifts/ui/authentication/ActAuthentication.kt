/*
 * Handles the code check in password recovery: it takes the email passed in by the previous
 * screen, reads the code the user types, and posts both with the theme id to the forgot-password
 * verify endpoint. initView creates the lateinit binding, so it has to run before setLayout reads
 * the root. The request runs in the activity's lifecycle coroutine scope behind a loading dialog,
 * and every result branch closes that dialog first. A status of 1 opens ActForgotPasswordSave with
 * the same email. Other outcomes show an alert, and status 9 also leads to ActWelCome or to token
 * handling.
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
import com.pelvaza.gifts.databinding.ActAuthenticationBinding
import com.pelvaza.gifts.model.Data
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActAuthentication : BaseActivity(){

    private lateinit var _binding : ActAuthenticationBinding
    /**
     * Email whose code is being checked. initView fills it from the "email" extra and leaves it
     * empty when the extra is missing, in which case the request still goes out with an empty
     * email.
     */
    var strEmail  = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActAuthenticationBinding.inflate(layoutInflater)

        strEmail = intent.getStringExtra("email") ?: ""

        init()
    }

    private fun init(){

        _binding.ivBack.setOnClickListener {
            finish()
        }

        _binding.btnSendCode.setOnClickListener {
            // Only emptiness is checked, so whitespace or a code of any length is sent as typed.
            if (_binding.edOTP.text.toString().isEmpty()){
                Utils.errorAlert(this,resources.getString(R.string.validation_otp))
            }else{
                val forgotpasswordverifyotp : HashMap<String?, String?> = HashMap()
                forgotpasswordverifyotp["email"] = strEmail
                forgotpasswordverifyotp["otp"] = _binding.edOTP.text.toString()
                forgotpasswordverifyotp["theme_id"] = resources.getString(R.string.theme_id)

                callForgotPasswordVerifyOpt(forgotpasswordverifyotp)
            }
        }

        _binding.tvContactUs.setOnClickListener {
            val url = SharePreference.getStringPref(this@ActAuthentication, SharePreference.contact_Us).toString()
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // No app may handle the link, e.g. when the splash could not fetch it.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Utils.errorAlert(this, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun callForgotPasswordVerifyOpt(forgotpasswordverifyotp: HashMap<String?, String?>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            // getClient is given this activity. The suspend call's result is matched against the
            // four NetworkResponse cases below.
            when (val response = ApiClient.getClient(this@ActAuthentication).setforgotpasswordverifyotp(forgotpasswordverifyotp)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // data may be null. In that case, or when its message is null, Kotlin's
                    // nullable toString makes the alerts below read "null".
                    val forgotPasswordVerifyOtpResponse: Data? =
                        response.body.data
                    // A status other than 1, 0 or 9 matches no branch, so the dialog closes and
                    // nothing else happens.
                    when (response.body.status) {
                        1 -> {
                            // The email is forwarded under the same "email" key. This activity is
                            // not finished, so going back returns here.
                            startActivity(
                                Intent(
                                    this@ActAuthentication,
                                    ActForgotPasswordSave::class.java
                                ).putExtra("email", strEmail)
                            )
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActAuthentication,
                                forgotPasswordVerifyOtpResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActAuthentication,
                                forgotPasswordVerifyOtpResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // ApiError bodies are SingleResponse; status 9 goes to
                    // setInvalidToken, anything else shows its message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActAuthentication)
                        }
                        else -> {
                            Utils.errorAlert(this@ActAuthentication, response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAuthentication,resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAuthentication,"Something went wrong")
                }
            }
        }
    }


}
