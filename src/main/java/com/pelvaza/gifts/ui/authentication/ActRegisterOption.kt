/*
 * Offers sign-up by email, Google or Facebook, and turns a social sign-in into a registration
 * request to the backend. initView inflates the binding and wires everything in init, so setLayout
 * can return the root only after initView has run. A Google sign-in starts with
 * startActivityForResult and comes back through onActivityResult to handleSignInResult and
 * nextGmailActivity. A Facebook login reports through the CallbackManager, which onActivityResult
 * also feeds, and then a Graph "me" request passes its reply to getFacebookData. Both paths build
 * a string map that includes the messaging token in the token field and hand it to
 * callRegisterApi, which saves the returned session and opens ActMain.
 */
package com.pelvaza.gifts.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActRegisterOptionBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ActRegisterOption : BaseActivity() {

    /**
     * Assigned in initView; setLayout reads it, so calling setLayout before initView would throw
     * the lateinit error.
     */
    private lateinit var _binding: ActRegisterOptionBinding
    /**
     * Built in init; the !! in the Google click handler and in signInGoogle relies on init having
     * run first.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code that onActivityResult matches to tell the Google sign-in result apart from
     * other results.
     */
    private val RC_SIGN_IN = 1
    /**
     * Created in init; onActivityResult forwards every result to it with !!, so it must be set
     * before any result arrives.
     */
    private var callbackManager: CallbackManager? = null
    var callback: FacebookCallback<LoginResult>? = null
    var getUserLoginType = "0"
    /**
     * Messaging token; it starts empty and is replaced only when the token task succeeds, so a
     * request built before then sends "".
     */
    var token:String=""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActRegisterOptionBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        FirebaseApp.initializeApp(this)
        // The listener runs asynchronously; on failure it returns early and token keeps its
        // previous value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get token")
                return@addOnCompleteListener
            }
            token = task.result
            Log.d("Token-->", token)
        }
        // This runs right after the listener is registered, not inside it, so it logs whatever
        // token holds at this moment.
        Log.d("Token-->", token)
        Utils.getLog("Token== ", token)
        // requestEmail makes the signed-in account carry the email address that nextGmailActivity
        // puts in the request.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        _binding.tvLogin.setOnClickListener {
            openActivity(ActLoginOption::class.java)
        }
        _binding.btnSignupwithemail.setOnClickListener {
            openActivity(ActRegister::class.java)
        }
        _binding.btnSignupwithGoogle.setOnClickListener {
            if (Utils.isCheckNetwork(this)) {
                // Signing out first drops the cached account, so each tap shows the account picker
                // again instead of silently reusing the last account.
                mGoogleSignInClient!!.signOut()
                    .addOnCompleteListener(this, OnCompleteListener<Void?> { task: Task<Void?>? ->
                        signInGoogle()
                    })
            } else {
                Utils.errorAlert(this, resources.getString(R.string.internet_connection_error))
            }
        }
        _binding.btnSignupWithFacebook.setOnClickListener {
            // Logging out any current session makes each tap start a fresh login with the
            // permissions from getFacebookPermissions.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                getFacebookPermissions()
            )
        }
        // The app id is set and the SDK initialised before the callback manager is created and the
        // login callback registered.
        FacebookSdk.setApplicationId(resources.getString(R.string.facebook_id))
        FacebookSdk.sdkInitialize(this)
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    updateFacebookUI(loginResult)
                }

                // A cancelled login does nothing and leaves the screen as it is.
                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    // The "" + prefix turns a null message into the text "null" instead of
                    // failing.
                    Toast.makeText(applicationContext, "" + error.message, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * The result comes back to onActivityResult tagged with RC_SIGN_IN.
     */
    internal fun signInGoogle() {
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /*onActivityResult*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook callback manager first; a Google result then also
        // matches the RC_SIGN_IN check below.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            Log.e("GoogleTask", Gson().toJson(task))
            handleSignInResult(task)

        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult rethrows a failed sign-in as ApiException; the catch below only logs the
            // status code, so no request is sent and no message is shown.
            val account = completedTask.getResult(ApiException::class.java)
            nextGmailActivity(account)
        } catch (e: ApiException) {
            Log.e("Google Login", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun nextGmailActivity(profile: GoogleSignInAccount?) {
        // A null account ends the flow without sending anything.
        if (profile != null) {
            val firstName = profile.displayName
            val email = profile.email
            val google_id = profile.id
            val register_type = "google"
            val signUpRequest = HashMap<String, String>()
            // The "" + prefix keeps the map non-null: a missing display name or email is sent as
            // the text "null".
            signUpRequest["first_name"] = "" + firstName
            signUpRequest["last_name"] = "" + firstName
            signUpRequest["email"] = "" + email
            signUpRequest["mobile"] = ""
            signUpRequest["device_type"] = "android"
            signUpRequest["google_id"] = "" + google_id
            signUpRequest["register_type"] = register_type
            // Sends whatever the token field holds now, which is "" if the token task has not
            // succeeded yet.
            signUpRequest["token"] = token
            signUpRequest["theme_id"] = getString(R.string.theme_id)
            callRegisterApi(signUpRequest)
        }
    }

    // GetPermission
    private fun getFacebookPermissions(): List<String> {
        return listOf(
            "email"
        )
    }

    private fun updateFacebookUI(loginResult: LoginResult) {
        // The callback acts only on a non-null JSON object; any other reply is dropped without a
        // message.
        val request =
            GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                if (jsonObject != null) {
                    getFacebookData(jsonObject)
                }
            }
        val parameters = Bundle()
        // getFacebookData reads only id, first_name, last_name and email from the reply.
        parameters.putString(
            "fields",
            "id, first_name, last_name, email," + "age_range, gender, birthday, location"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getFacebookData(jsonObject: JSONObject) {
        try {
            // getString throws JSONException when id is absent; the catch at the end only prints
            // it, so no request is sent.
            val facebookUserId = jsonObject.getString("id")

            var firstName = ""
            var lastName = ""
            var email = ""

            // Optional fields that are absent stay as "" and are sent as empty strings.
            if (jsonObject.has("first_name"))
                firstName = jsonObject.getString("first_name")
            if (jsonObject.has("last_name"))
                // The value keeps a leading space, so a last name of "Doe" is sent as " Doe".
                lastName = " " + jsonObject.getString("last_name")

            if (jsonObject.has("email"))
                email = jsonObject.getString("email")
            val register_type = "facebook"
            val signUpRequest = HashMap<String, String>()
            signUpRequest["first_name"] = "" + firstName
            signUpRequest["last_name"] = "" + lastName
            signUpRequest["email"] = "" + email
            signUpRequest["mobile"] = ""
            signUpRequest["device_type"] = "android"
            signUpRequest["facebook_id"] = "" + facebookUserId
            signUpRequest["register_type"] = register_type
            signUpRequest["token"] = token
            signUpRequest["theme_id"] = resources.getString(R.string.theme_id)
            callRegisterApi(signUpRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /*Call Registration Api  */

    private fun callRegisterApi(signUpRequest: HashMap<String, String>) {
        // The loader is shown before launching, and each of the four response branches dismisses
        // it.
        Utils.showLoadingProgress(this)
        // lifecycleScope ties the request to this activity, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActRegisterOption).setRegistration(signUpRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val registerResponse = response.body
                    // Status 1 saves the session and opens ActMain, 0 shows the server's message
                    // as a success alert, and 9 shows an error and opens ActWelCome; any other
                    // status does nothing beyond dismissing the loader.
                    when (registerResponse.status) {
                        1 -> {
                            // Each data?.field.toString() stores the text "null" when data or that
                            // field is missing.
                            SharePreference.setBooleanPref(this@ActRegisterOption, "isLogin", true)
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                "userid",
                                registerResponse.data?.id.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.userName,
                                registerResponse.data?.name.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.userFirstName,
                                registerResponse.data?.firstName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.userLastName,
                                registerResponse.data?.lastName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.userEmail,
                                registerResponse.data?.email.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.userProfile,
                                registerResponse.data?.image.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.userMobile,
                                registerResponse.data?.mobile.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.token,
                                registerResponse.data?.token.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.tokenType,
                                registerResponse.data?.tokenType.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActRegisterOption,
                                SharePreference.userProfile,
                                registerResponse.data?.image.toString()
                            )
                            // ActMain is started without finishing this screen.
                            startActivity(Intent(this@ActRegisterOption, ActMain::class.java))
                        }
                        0 -> {
                            Utils.successAlert(
                                this@ActRegisterOption,
                                registerResponse.data?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActRegisterOption,
                                registerResponse.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // On an API error, status 9 is handed to Utils.setInvalidToken; any other
                    // status shows the body's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActRegisterOption)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActRegisterOption,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    // A network failure shows the same internet error text as tapping the Google
                    // button while offline.
                    Utils.errorAlert(
                        this@ActRegisterOption,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActRegisterOption, "Something went wrong")
                }
            }
        }
    }
}
