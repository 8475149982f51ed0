/*
 * Starts password recovery: it checks the typed email and posts it with the theme id to the
 * forgot-password send endpoint. On status 1 it opens ActAuthentication with that email so the
 * code can be verified there. The binding is lateinit and created in initView, so setLayout must
 * not run before it. The call runs in the activity's lifecycle coroutine scope behind a loading
 * dialog that every result branch closes first. Failures and other statuses show alerts, and
 * status 9 also routes to ActWelCome or to token handling.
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
import com.pelvaza.gifts.databinding.ActForgotPasswordBinding
import com.pelvaza.gifts.model.Data
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

class ActForgotPassword : BaseActivity() {

    private lateinit var _binding: ActForgotPasswordBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActForgotPasswordBinding.inflate(layoutInflater)
        init()
    }

    private fun init(){
        _binding.ivBack.setOnClickListener {
            finish()
        }
        _binding.btnSendCode.setOnClickListener {
            when{
                // The empty check runs first. A null text does not count as empty and falls
                // through to the format check below.
                _binding.edEmailAddress.text?.isEmpty()==true ->{
                    Utils.errorAlert(this,resources.getString(R.string.validation_email))
                }
                // Runs only for non-empty input; the format rule itself lives in
                // Utils.isValidEmail.
                !Utils.isValidEmail(_binding.edEmailAddress.text.toString())->{
                    Utils.errorAlert(this,resources.getString(R.string.validation_valid_email))
                }
                else ->{
                    val forgotPasswordOtpApi : HashMap<String?, String?> = HashMap()
                    forgotPasswordOtpApi["email"] = _binding.edEmailAddress.text.toString()
                    forgotPasswordOtpApi["theme_id"] = resources.getString(R.string.theme_id)

                    callForgotPasswordSendOpt(forgotPasswordOtpApi)
                }
            }
        }

        _binding.tvContactUs.setOnClickListener {
            val url = SharePreference.getStringPref(this@ActForgotPassword, SharePreference.contact_Us).toString()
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

    private fun callForgotPasswordSendOpt(forgotPasswordOtpApi: HashMap<String?, String?>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActForgotPassword).setforgotpasswordsendotp(forgotPasswordOtpApi)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // A null data or message becomes the literal text "null" in the alerts,
                    // through Kotlin's nullable toString.
                    val forgotPasswordOtpResponse: Data? =
                        response.body.data
                    // Statuses other than 1, 0 and 9 only close the dialog.
                    when (response.body.status) {
                        1 -> {
                            startActivity(
                                Intent(
                                    this@ActForgotPassword,
                                    ActAuthentication::class.java
                                ).putExtra("email", _binding.edEmailAddress.text.toString())
                            )

                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActForgotPassword,
                                forgotPasswordOtpResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActForgotPassword,
                                forgotPasswordOtpResponse?.message.toString()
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
                            Utils.setInvalidToken(this@ActForgotPassword)
                        }
                        else -> {
                            Utils.errorAlert(this@ActForgotPassword, response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPassword,resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPassword,resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
