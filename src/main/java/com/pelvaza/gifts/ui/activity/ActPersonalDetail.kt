/*
 * Shows a profile edit form prefilled from shared preferences, checks the four fields, and sends
 * them with the stored user id and the theme id to the profile-update API. initView inflates the
 * binding and then calls init, which fills the fields and wires the buttons. setLayout reads the
 * lateinit binding, so it must run only after initView has assigned it. On status 1 the returned
 * user fields are written back to preferences and the screen closes; other outcomes show an alert,
 * open the welcome screen or hand off to the invalid-token handling.
 */
package com.pelvaza.gifts.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActPersonalDetailBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch
import java.util.HashMap

class ActPersonalDetail : BaseActivity() {

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActPersonalDetailBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActPersonalDetailBinding.inflate(layoutInflater)

        init()
    }

    private fun init() {

        _binding.ivBack.setOnClickListener {
            finish()
        }
        // Each field shows the value currently stored in preferences, so the form opens with the
        // last saved profile.
        _binding.edFirstName.setText(SharePreference.getStringPref(this@ActPersonalDetail, SharePreference.userFirstName).toString())
        _binding.edLastName.setText(SharePreference.getStringPref(this@ActPersonalDetail, SharePreference.userLastName).toString())
        _binding.edEmail.setText(SharePreference.getStringPref(this@ActPersonalDetail, SharePreference.userEmail).toString())
        _binding.edPhone.setText(SharePreference.getStringPref(this@ActPersonalDetail, SharePreference.userMobile).toString())

        _binding.btnEditProfile.setOnClickListener {
            onEditProfileClicked()
        }
    }
    private fun onEditProfileClicked() {
        // The checks run in this order and stop at the first failure. For example, an empty last
        // name together with a bad email shows only the last-name message. The request is built
        // only when every check passes.
        if (_binding.edFirstName.text.isNullOrEmpty()) {
            Utils.errorAlert(this, resources.getString(R.string.validation_f_name))
        } else if (_binding.edLastName.text.isNullOrEmpty()) {
            Utils.errorAlert(this, resources.getString(R.string.validation_l_name))
        } else if (_binding.edEmail.text.isNullOrEmpty()) {
            Utils.errorAlert(this, resources.getString(R.string.validation_email))
        } else if (!Utils.isValidEmail(_binding.edEmail.text.toString())) {
            Utils.errorAlert(this, resources.getString(R.string.validation_valid_email))
        } else if (_binding.edPhone.text.isNullOrEmpty()) {
            Utils.errorAlert(this, resources.getString(R.string.validation_phone_number))
        } else {
            val editprofile = hashMapOf<String, String>()
            // The user id is read under the literal key "userid", not through a SharePreference
            // constant like the other fields.
            editprofile["user_id"] = SharePreference.getStringPref(this@ActPersonalDetail, "userid").toString()
            editprofile["first_name"] = _binding.edFirstName.text.toString()
            editprofile["last_name"] = _binding.edLastName.text.toString()
            editprofile["email"] = _binding.edEmail.text.toString()
            editprofile["telephone"] = _binding.edPhone.text.toString()
            editprofile["theme_id"] = resources.getString(R.string.theme_id)

            callEditProfile(editprofile)
        }
    }

    private fun callEditProfile(editprofile: HashMap<String, String>) {
        // The progress dialog opens before the coroutine starts, and each of the four response
        // branches dismisses it.
        Utils.showLoadingProgress(this)
        // lifecycleScope cancels the request if the activity is destroyed before the response
        // arrives.
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActPersonalDetail).setProfileUpdate(editprofile)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Both levels of data are nullable. If either is null, every ?. below yields
                    // null, and toString stores the text "null" in preferences.
                    val editProfileResponse = response.body.data?.data
                    // Status 1 saves the profile and closes the screen. Status 0 only alerts, and
                    // status 9 alerts and then opens the welcome screen. Any other status does
                    // nothing beyond dismissing the progress dialog.
                    when(response.body.status){
                        1->{
                            Log.e("UserData", editProfileResponse.toString())
                            SharePreference.setStringPref(this@ActPersonalDetail, SharePreference.userName,editProfileResponse?.name.toString())
                            SharePreference.setStringPref(this@ActPersonalDetail, SharePreference.userFirstName,editProfileResponse?.firstName.toString())
                            SharePreference.setStringPref(this@ActPersonalDetail, SharePreference.userLastName,editProfileResponse?.lastName.toString())
                            SharePreference.setStringPref(this@ActPersonalDetail, SharePreference.userEmail,editProfileResponse?.email.toString())
                            SharePreference.setStringPref(this@ActPersonalDetail, SharePreference.userMobile,editProfileResponse?.mobile.toString())
                            // Closes only after all five preference values have been written.
                            finish()
                        }
                        0->{
                            Utils.errorAlert(this@ActPersonalDetail,response.body.message.toString())
                        }
                        9->{
                            Utils.errorAlert(this@ActPersonalDetail,response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Here status 9 goes to Utils.setInvalidToken without this screen's own alert,
                    // unlike the Success branch.
                    when(response.body.status) {
                        9->{
                            Utils.setInvalidToken(this@ActPersonalDetail)
                        }
                        else->{
                            Utils.errorAlert(this@ActPersonalDetail,response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    // A NetworkError shows a fixed connectivity message instead of any server
                    // text.
                    Utils.errorAlert(this@ActPersonalDetail, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActPersonalDetail, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
