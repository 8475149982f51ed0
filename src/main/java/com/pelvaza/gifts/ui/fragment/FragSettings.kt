/*
 * Builds the account/settings screen: it fills the header (name, email, cart count, profile
 * picture) from SharePreference and routes each row to another activity, sending guests to
 * ActWelCome on guarded rows. Tapping the picture card launches ImagePicker; its result callback
 * stores the picked file in imageFile, previews it and uploads it through callSetProfile, which
 * saves the server's reply as the userProfile value. Logout goes from the confirmation dialog to
 * callLogout, which on success wipes preferences, writes back a fixed set of app-wide keys and
 * restarts at ActWelCome in a new task. imageFile is the shared state that stops onResume from
 * overwriting a freshly picked picture with the remote one.
 */
package com.pelvaza.gifts.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseFragment
import com.pelvaza.gifts.databinding.FragSettingsBinding
import com.pelvaza.gifts.model.EditProfileUpdateModel
import com.pelvaza.gifts.model.SingleResponse
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActChangePassword
import com.pelvaza.gifts.ui.activity.ActGetAddress
import com.pelvaza.gifts.ui.activity.ActLoyaltyProgram
import com.pelvaza.gifts.ui.activity.ActMyReturns
import com.pelvaza.gifts.ui.activity.ActOrderHistory
import com.pelvaza.gifts.ui.activity.ActPersonalDetail
import com.pelvaza.gifts.ui.activity.ActShoppingCart
import com.pelvaza.gifts.ui.authentication.ActWelCome
import com.pelvaza.gifts.ui.option.ActMenu
import com.pelvaza.gifts.utils.ExtensionFunctions.hide
import com.pelvaza.gifts.utils.ExtensionFunctions.show
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch
import java.io.File

class FragSettings : BaseFragment<FragSettingsBinding>() {
    /**
     * Assigned only in getBinding; every other member reads it, so any access before getBinding
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragSettingsBinding
    /**
     * Stays null until a pick returns RESULT_OK; once set, onResume no longer reloads the remote
     * picture, and callSetProfile uploads only when it is set.
     */
    private var imageFile: File?=null;
    /**
     * Filled once in init from the "userid" preference and used there only to choose between the
     * login and logout rows.
     */
    var userId:String =""
    override fun initView(view: View) {
        init()
    }
    override fun getBinding(): FragSettingsBinding {
        _binding= FragSettingsBinding.inflate(layoutInflater)
        return _binding
    }

    /**
     * Runs on every return to the fragment, so name, email and cart count edited on other screens
     * show up without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        if(Utils.isLogin(requireActivity())){
            _binding.tvUserEmail.text="${SharePreference.getStringPref(requireActivity(), SharePreference.userEmail)}"
            // Shown as first name, a space, then last name, e.g. "Ann" and "Lee" give "Ann Lee".
            _binding.tvUserName.text=SharePreference.getStringPref(requireActivity(), SharePreference.userFirstName) + " " + SharePreference.getStringPref(requireActivity(), SharePreference.userLastName)
        }
        else{
            _binding.tvUserEmail.text=resources.getString(R.string.guest_email)
            _binding.tvUserName.text=resources.getString(R.string.guest)
        }

        // The cart count is shown exactly as stored in preferences.
        _binding.tvCount.text=SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)
        if (imageFile==null) {
            val paymentUrl = SharePreference.getStringPref(requireActivity(), "PaymentUrl")
            // The picture URL is the "PaymentUrl" preference with the stored userProfile value
            // appended, so the URL depends on callSetProfile having saved that value.
            Glide.with(requireActivity()).load(paymentUrl+ SharePreference.getStringPref(requireActivity(), SharePreference.userProfile))
                .placeholder(R.drawable.placeholder)
                .into(_binding.ivUserImage);
        }
    }
    private fun init() {
        // Logs the stored cart count at error level.
        Log.e("Count", "${SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)}")
        userId=SharePreference.getStringPref(requireActivity(),"userid").toString()
        // The login and logout rows are picked once here from the stored user id. A signed-in user
        // has one and gets logout, and onResume does not recheck it.
        if (userId!="") {
            _binding.clMyLogout.show()
            _binding.clMyLogin.hide()
        }else{
            _binding.clMyLogout.hide()
            _binding.clMyLogin.show()
            _binding.tvUserName.text=resources.getString(R.string.guest)
            _binding.tvUserEmail.text=resources.getString(R.string.guest_email)
        }
        // Rows guarded by Utils.isLogin open their screen for signed-in users; guests go to
        // ActWelCome. Here and on both edit-profile rows the host activity stays open, so Back
        // returns to this screen.
        _binding.clHistory.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActOrderHistory::class.java)
            }
            else{
                openActivity(ActWelCome::class.java)
            }
        }
        _binding.btnEditProfile.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActPersonalDetail::class.java)
            }
            else{
                openActivity(ActWelCome::class.java)
            }
        }
        // Same behaviour as btnEditProfile, so either control opens ActPersonalDetail.
        _binding.cleditprofile.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActPersonalDetail::class.java)
            }
            else{
                openActivity(ActWelCome::class.java)
            }
        }
        // Unlike the history and edit rows, the guest path here also finishes the host activity,
        // so Back cannot return to this screen.
        _binding.clPassword.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActChangePassword::class.java)
            }
            else{
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
           }
        _binding.clAddress.setOnClickListener {
            if (Utils.isLogin(requireActivity())){
                openActivity(ActGetAddress::class.java )
            }
            else{
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
        }
        // Returns, loyalty, cart and menu open with no login check, for guests too.
        _binding.clMyReturn.setOnClickListener {
            openActivity(ActMyReturns::class.java)
        }
          _binding.clLoyality.setOnClickListener {
            openActivity(ActLoyaltyProgram::class.java)
        }
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
        _binding.ivMenu.setOnClickListener {
            openActivity(ActMenu::class.java)
        }
        // Logout is never called directly; it goes through the confirmation dialog first.
        _binding.clMyLogout.setOnClickListener {
            mLogoutDialog()
        }
        // Finishes the host activity, so after signing in the user does not come back to this
        // guest view.
        _binding.clMyLogin.setOnClickListener {
            openActivity(ActWelCome::class.java)
            requireActivity().finish()
        }
        _binding.card.setOnClickListener {
            if (Utils.isLogin(requireActivity())){

                // Crops to a square, compresses, caps the result at 1080x1080 and saves into a
                // "PerfumesApp" folder under the app's external Pictures directory. createIntent
                // hands the intent to the launcher, so the result arrives in
                // startForProfileImageResult.
                ImagePicker.with(this)
                    .cropSquare()
                    .compress(1024)
                    .saveDir(
                        File(
                            requireActivity().getExternalFilesDir(
                                Environment.DIRECTORY_PICTURES
                            ), "PerfumesApp"
                        )
                    )
                    .maxResultSize(1080, 1080)
                    .createIntent { intent ->
                        startForProfileImageResult.launch(intent)
                    }
            }
            else{
                openActivity(ActWelCome::class.java)
                requireActivity().finish()
            }
        }
    }
    /**
     * Registered as a property initializer, so it runs during construction, as AndroidX requires
     * registration before the fragment is created. Result codes other than RESULT_OK and
     * ImagePicker.RESULT_ERROR, such as a cancel, do nothing.
     */
    private val startForProfileImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result : ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            Activity.RESULT_OK -> {
                // On RESULT_OK the returned Intent and its Uri must be present; if either is null,
                // this throws NullPointerException.
                val fileUri = data?.data!!
                Log.e("FilePath", "${fileUri.path}" )
                // The Uri's path is used as a filesystem path. Setting imageFile here is what
                // makes onResume keep this local preview.
                imageFile = File(fileUri.path)
                Log.e("imageFileLength", "${imageFile!!.length()}")
                Glide.with(requireActivity()).load(fileUri.path)
                    .into(_binding.ivUserImage)
                // The upload starts right after the preview, so the new picture shows before the
                // server confirms it.
                callSetProfile()
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(requireActivity(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Shows the loader before launching, and every branch of the when dismisses it, failures
     * included.
     */
    private fun callSetProfile() {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            var response: NetworkResponse<EditProfileUpdateModel, SingleResponse>? = null
            // With no imageFile no request is sent; response stays null and falls to the else
            // branch, which shows the generic error.
            if (imageFile != null){
                // Sends a multipart request with the theme id, the stored "userid" and the image
                // file as the part named "image".
                response = ApiClient.getClient(requireActivity()).setUpdateUserImage(
                    Utils.setRequestBody(getString(R.string.theme_id)),
                    Utils.setRequestBody("${SharePreference.getStringPref(requireActivity(),"userid")}"),
                    Utils.setImageUpload("image",imageFile!!)
                )
            }
            when (response) {
                is NetworkResponse.Success -> {
                    val data = response.body.data
                    Utils.dismissLoadingProgress()
                    // The server's data.message is saved as userProfile, the value onResume
                    // appends to the PaymentUrl prefix on later visits.
                    SharePreference.setStringPref(
                        requireActivity(),
                        SharePreference.userProfile,
                        "${data?.message}"
                    )

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 goes to Utils.setInvalidToken; any other status shows the server's
                    // message.
                    when (response.body.status) {
                        9 -> Utils.setInvalidToken(requireActivity())
                        else -> Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
                else -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }
    /**
     * Takes the user_id/theme_id map from mLogoutDialog. The loader is dismissed in each outer
     * branch; in the success body only statuses 1, 0 and 9 act, and any other status ends
     * silently.
     */
    private fun callLogout(hashMap: HashMap<String, String>) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).setLogout(hashMap)
            when (response) {
                is NetworkResponse.Success ->{
                    Utils.dismissLoadingProgress()
                    val data = response.body
                    when(data.status){
                        1 ->{
                            // Keep app-wide settings that mLogout() clears
                            val youtube = SharePreference.getStringPref(requireActivity(), SharePreference.youtube)?:""
                            val insta = SharePreference.getStringPref(requireActivity(), SharePreference.insta) ?: ""
                            val messenger = SharePreference.getStringPref(requireActivity(), SharePreference.messanger) ?: ""
                            val twitter = SharePreference.getStringPref(requireActivity(), SharePreference.twitter) ?: ""
                            val returnpolicy = SharePreference.getStringPref(requireActivity(), SharePreference.returnPolicy) ?: ""
                            val contactus = SharePreference.getStringPref(requireActivity(), SharePreference.contact_Us)?:""
                            val term = SharePreference.getStringPref(requireActivity(), SharePreference.terms) ?: ""
                            val base_url  = SharePreference.getStringPref(requireActivity(), "BaseUrl") ?:""
                            val image_url = SharePreference.getStringPref(requireActivity(), "ImageUrl") ?:""
                            val payment_url = SharePreference.getStringPref(requireActivity(), "PaymentUrl") ?: ""
                            // mLogout clears the stored preferences; the ten values read above are
                            // then written back, so links, policy text and server URLs survive
                            // logout. A missing one comes back as an empty string because of the
                            // ?: "" fallbacks.
                            val pref= SharePreference(requireActivity())
                            pref.mLogout()
                            SharePreference.setStringPref(requireActivity(), SharePreference.youtube, youtube)
                            SharePreference.setStringPref(requireActivity(), SharePreference.insta, insta)
                            SharePreference.setStringPref(requireActivity(), SharePreference.messanger, messenger)
                            SharePreference.setStringPref(requireActivity(), SharePreference.twitter, twitter)
                            SharePreference.setStringPref(requireActivity(), SharePreference.returnPolicy, returnpolicy)
                            SharePreference.setStringPref(requireActivity(), SharePreference.contact_Us, contactus)
                            SharePreference.setStringPref(requireActivity(), SharePreference.terms, term)
                            SharePreference.setStringPref(requireActivity(), "PaymentUrl", payment_url)
                            SharePreference.setStringPref(requireActivity(), "BaseUrl", base_url)
                            SharePreference.setStringPref(requireActivity(), "ImageUrl", image_url)
                            val intent = Intent(activity, ActWelCome::class.java)
                            // CLEAR_TASK with NEW_TASK clears the back stack, so Back cannot
                            // return to signed-in screens.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity?.startActivity(intent)
                            activity?.finish()
                        }
                        0->{
                            Utils.errorAlert(requireActivity(),"${data.message}")
                        }
                        // Status 9 inside a success body shows the message and opens ActWelCome,
                        // but it neither clears preferences nor finishes this activity.
                        9->{
                            Utils.errorAlert(requireActivity(),"${data.message}")
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Same token handling as callSetProfile: status 9 means the token is invalid;
                    // anything else shows the server's message.
                    when (response.body.status) {
                        9 -> Utils.setInvalidToken(requireActivity())
                        else -> Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // Uses a literal message here, not the string resource used in callSetProfile.
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }
    private fun mLogoutDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setTitle(R.string.app_name)
        alertDialogBuilder.setMessage(R.string.logoutdialog)
        // Yes closes the dialog first, then sends the logout request.
        alertDialogBuilder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            val hashMap = HashMap<String, String>()
            // Reads "userid" fresh from preferences rather than the userId field set in init.
            hashMap["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
            hashMap["theme_id"] = getString(R.string.theme_id)
            callLogout(hashMap)
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.no)) { _, _ ->
            alertDialogBuilder.setCancelable(true)
        }
        val alertDialog = alertDialogBuilder.create()
        // Set on the created dialog, so Back and outside taps do not dismiss it; only Yes or No
        // close it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
