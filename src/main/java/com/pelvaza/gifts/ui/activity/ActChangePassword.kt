/*
 * Lets the user set a new password: the form is checked locally, then the new password is posted
 * with the stored user id and the app's theme id, and the response status decides whether the
 * screen closes, an alert is shown or the welcome screen is opened. initView inflates the binding
 * and wires the clicks, and setLayout hands the inflated root to the base class, so setLayout
 * depends on initView having run first.
 */
package com.pelvaza.gifts.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActChangePasswordBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ActChangePassword : BaseActivity() {
    /**
     * Holds the inflated view binding; because it is lateinit, any read before initView assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActChangePasswordBinding

    override fun setLayout(): View {
      return  _binding.root
    }

    override fun initView() {
        // Inflation happens here, before init wires the listeners and before setLayout reads the
        // root.
        _binding = ActChangePasswordBinding.inflate(layoutInflater)
        init()
    }
    //initillaize view and click
    // change password
    private fun init() {
       _binding.ivBack.setOnClickListener {
           finish()
       }
       _binding.btnChangePassword.setOnClickListener {
           // Checks run in order and stop at the first failure, so only one alert is shown; for
           // example, an empty password with a filled confirmation reports only the missing
           // password.
           if (_binding.edPassword.text?.length == 0){
               Utils.errorAlert(this,resources.getString(R.string.validation_password_))
           }else if (_binding.edConfirmPassword.text?.length == 0){
               Utils.errorAlert(this,resources.getString(R.string.validation_confirm_password))
           }else if (!_binding.edPassword.text.toString().equals(_binding.edConfirmPassword.text.toString())){
               Utils.errorAlert(this,resources.getString(R.string.validation_valid_password))
           }else{
               callChangePasswordApi()
           }
       }
    }

    private fun callChangePasswordApi() {
     // The loader shown here is dismissed as the first step in every response branch below.
     Utils.showLoadingProgress(this@ActChangePassword)
     val changehashmap = HashMap<String,String>()
        // The body carries the id saved under "userid", the new password and the theme id; the
        // confirmation field is never sent.
        changehashmap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        changehashmap["password"] = _binding.edPassword.text.toString()
        changehashmap["theme_id"] = getString(R.string.theme_id)
        // Launched in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
        // before the response arrives.
        lifecycleScope.launch {
            ApiClient.getClient(this@ActChangePassword).setChangePassword(changehashmap).let {
                when(it){
                   is NetworkResponse.Success -> {
                       Utils.dismissLoadingProgress()
                       val responseBody = it.body
                       val changepasswordresponse = responseBody.data
                       // Status 1 closes the screen, 0 shows the message from the data payload,
                       // and 9 shows the top-level message and opens the welcome screen; any other
                       // status leaves the screen open with only the loader dismissed.
                       when(responseBody.status){
                           1 -> {
                               finish()
                           }
                           0 -> {
                               Utils.errorAlert(this@ActChangePassword,changepasswordresponse?.message.toString() )
                           }
                           9 -> {
                               Utils.errorAlert(this@ActChangePassword,responseBody.message.toString() )
                               openActivity(ActWelCome::class.java)
                           }
                       }
                   }
                    is NetworkResponse.ApiError -> {
                        Utils.dismissLoadingProgress()
                        val errorresponse = it.body
                        // On an error body, status 9 is passed to Utils.setInvalidToken instead of
                        // showing an alert; every other status shows the server's message.
                        when(errorresponse.status){
                            9 -> {
                                Utils.setInvalidToken(this@ActChangePassword)
                            }
                            else -> {
                                Utils.errorAlert(this@ActChangePassword,errorresponse.message.toString() )
                            }
                        }
                    }
                    is NetworkResponse.NetworkError -> {
                        Utils.dismissLoadingProgress()
                        Utils.errorAlert(this@ActChangePassword,resources.getString(R.string.internet_connection_error))
                    }
                    is NetworkResponse.UnknownError -> {
                        Utils.dismissLoadingProgress()
                        Utils.errorAlert(this@ActChangePassword,resources.getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

}
