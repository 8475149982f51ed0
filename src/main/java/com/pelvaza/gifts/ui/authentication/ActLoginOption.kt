/*
 * Offers three sign-in routes: the email screen ActLogin, Google sign-in and Facebook login, plus
 * a link to registration. Both social routes end in a method that builds a form map from the
 * provider's profile, nextGmailActivity for Google and getFacebookData for Facebook, and hands it
 * to callLoginApi. callLoginApi makes the same getLogin call and status handling as the email
 * screen. Google results come back through onActivityResult under RC_SIGN_IN, while Facebook
 * results reach the callback registered on LoginManager only because onActivityResult forwards
 * every result to callbackManager. The Firebase push token is fetched asynchronously into token
 * and read whenever a map is built.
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
import com.pelvaza.gifts.R
import com.pelvaza.gifts.api.ApiClient
import com.pelvaza.gifts.base.BaseActivity
import com.pelvaza.gifts.databinding.ActLoginOptionBinding
import com.pelvaza.gifts.remote.NetworkResponse
import com.pelvaza.gifts.ui.activity.ActMain
import com.pelvaza.gifts.utils.SharePreference
import com.pelvaza.gifts.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ActLoginOption : BaseActivity() {

    private lateinit var _binding: ActLoginOptionBinding
    /**
     * Built in init and dereferenced with !! in the Google click handler and in signInGoogle, so
     * init must set it before the button can be tapped.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code that ties the Google sign-in intent to its result in onActivityResult; results
     * under other codes are left to the Facebook callback manager.
     */
    private val RC_SIGN_IN = 1
    /**
     * Created in init; onActivityResult dereferences it with !!, which holds as long as init has
     * run before any activity result arrives.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Assigned by the Firebase listener once the token task succeeds; nextGmailActivity and
     * getFacebookData copy it into the request map.
     */
    var token: String = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActLoginOptionBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get token")
                return@addOnCompleteListener
            }
            token = task.result
            Log.d("Token-->", token)
        }
        // requestEmail adds the email scope to the default sign-in, which is what fills
        // profile.email in nextGmailActivity.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        _binding.tvSignup.setOnClickListener {
            openActivity(ActRegisterOption::class.java)
        }
        _binding.btnLoginwithemail.setOnClickListener {
            openActivity(ActLogin::class.java)
        }
        _binding.btnGoogle.setOnClickListener {
            // Only the Google route checks connectivity first; without a network it shows an alert
            // and never starts sign-in.
            if (Utils.isCheckNetwork(this)) {
                // Signing out first drops the cached account, so the sign-in intent asks for an
                // account again instead of reusing the last one; signInGoogle runs once sign-out
                // completes, whatever its outcome.
                mGoogleSignInClient!!.signOut()
                    .addOnCompleteListener(this, OnCompleteListener<Void?> { task: Task<Void?>? ->
                        signInGoogle()
                    })
            } else {
                Utils.errorAlert(this, resources.getString(R.string.internet_connection_error))
            }
        }
        _binding.btnFacebook.setOnClickListener {
            // Logging out any existing Facebook session first makes each tap start a fresh login
            // that asks for the email permission.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                getFacebookPermissions()
            )
        }
        // The SDK setup and the callback registration run synchronously inside init, so they
        // finish before any tap on the Facebook button can be handled.
        FacebookSdk.setApplicationId(resources.getString(R.string.facebook_id))
        FacebookSdk.sdkInitialize(this)
        callbackManager = CallbackManager.Factory.create()
        // The callback is only invoked through callbackManager, which onActivityResult feeds with
        // every result.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    updateFacebookUI(loginResult)
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    // Prefixing an empty string turns a null error message into the text "null"
                    // for the toast instead of throwing.
                    Toast.makeText(applicationContext, "" + error.message, Toast.LENGTH_LONG).show()
                }
            })
    }

    internal fun signInGoogle() {
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        // The chosen account returns through onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the Facebook callback manager first, whatever the request code; the
        // Google branch then handles only RC_SIGN_IN.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; that case is only
            // logged with its status code, so no request is sent and no alert is shown.
            val account = completedTask.getResult(ApiException::class.java)
            nextGmailActivity(account)
        } catch (e: ApiException) {
            Log.e("Google Login", "signInResult:failed code=" + e.statusCode)
        }
    }

    // The same body as ActRegisterOption's Google sign-up: the server finds or makes the user.
    private fun nextGmailActivity(profile: GoogleSignInAccount?) {
        if (profile != null) {
            // A null account sends nothing; otherwise string concatenation turns a null display
            // name, email or id into the text "null", so every map value is a non-null string.
            val firstName = profile.displayName
            val loginRequest = HashMap<String, String>()
            loginRequest["first_name"] = "" + firstName
            loginRequest["last_name"] = "" + firstName
            loginRequest["email"] = "" + profile.email
            loginRequest["mobile"] = ""
            loginRequest["device_type"] = "android"
            loginRequest["google_id"] = "" + profile.id
            // register_type together with the google_id key marks this request as a Google
            // sign-in, as facebook_id and "facebook" do in getFacebookData.
            loginRequest["register_type"] = "google"
            loginRequest["token"] = token
            loginRequest["theme_id"] = getString(R.string.theme_id)
            callLoginApi(loginRequest)
        }
    }

    private fun getFacebookPermissions(): List<String> {
        return listOf(
            "email"
        )
    }

    private fun updateFacebookUI(loginResult: LoginResult) {
        // The Graph "me" request runs asynchronously; when its callback gets no JSON object, no
        // login request is made.
        val request =
            GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                if (jsonObject != null) {
                    getFacebookData(jsonObject)
                }
            }
        val parameters = Bundle()
        // Only these four fields are requested, and getFacebookData reads them back by the same
        // names.
        parameters.putString("fields", "id, first_name, last_name, email")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getFacebookData(jsonObject: JSONObject) {
        try {
            val loginRequest = HashMap<String, String>()
            // optString gives a default for a missing name or email, so those never stop the
            // request, but getString for id throws JSONException, which is caught below, and then
            // no login request is sent.
            loginRequest["first_name"] = jsonObject.optString("first_name")
            loginRequest["last_name"] = jsonObject.optString("last_name")
            loginRequest["email"] = jsonObject.optString("email")
            loginRequest["mobile"] = ""
            loginRequest["device_type"] = "android"
            loginRequest["facebook_id"] = jsonObject.getString("id")
            loginRequest["register_type"] = "facebook"
            loginRequest["token"] = token
            loginRequest["theme_id"] = resources.getString(R.string.theme_id)
            callLoginApi(loginRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun callLoginApi(loginRequest: HashMap<String, String>) {
        // As in ActLogin, each response branch dismisses this dialog before anything else.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActLoginOption).getLogin(loginRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val loginResponse = response.body
                    // Only 1, 0 and 9 have branches; any other status only closes the dialog.
                    when (loginResponse.status) {
                        1 -> {
                            // The same session prefs as ActRegisterOption stores after a sign-up.
                            SharePreference.setBooleanPref(this@ActLoginOption, "isLogin", true)
                            // toString stores the text "null" under a key when data or that field
                            // is null.
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "userid",
                                loginResponse.data?.id.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.userName,
                                loginResponse.data?.name.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.userFirstName,
                                loginResponse.data?.firstName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.userLastName,
                                loginResponse.data?.lastName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.userEmail,
                                loginResponse.data?.email.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.userMobile,
                                loginResponse.data?.mobile.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.token,
                                loginResponse.data?.token.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.tokenType,
                                loginResponse.data?.tokenType.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                SharePreference.userProfile,
                                loginResponse.data?.image.toString()
                            )
                            startActivity(Intent(this@ActLoginOption, ActMain::class.java))
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActLoginOption,
                                loginResponse.data?.message.toString()
                            )
                        }
                        // Unlike ActLogin, this status-9 alert reads data.message rather than the
                        // top-level message.
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoginOption,
                                loginResponse.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error status of 9 goes to Utils.setInvalidToken; every other status shows
                    // the server's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLoginOption)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActLoginOption,
                                response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLoginOption,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActLoginOption, "Something went wrong")
                }
            }
        }
    }
}
