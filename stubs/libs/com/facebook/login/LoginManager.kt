// Stand-in for the Facebook SDK's LoginManager. Facebook cannot be reached here, so logging in
// starts nothing that can sign in: it asks for the Intent action "com.facebook.login.STAND_IN_LOGIN"
// (request code 64206, extra "permissions"), which no app answers, so on a device the
// registered callback hears onError. The account comes from the result Intent the caller
// receives and hands to CallbackManager.onActivityResult: RESULT_OK with extras "id" (required),
// "first_name", "last_name", "email" gives onSuccess; RESULT_CANCELED gives onCancel; anything
// else onError.
package com.facebook.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import org.json.JSONObject

class LoginManager private constructor() {

    private var callbackManager: CallbackManager? = null

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        callbackManager?.loginCallback = callback
        this.callbackManager = callbackManager
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) {
        val intent = Intent(ACTION_LOGIN)
            .putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(permissions.orEmpty()))
        try {
            activity.startActivityForResult(intent, LOGIN_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            callbackManager?.loginCallback?.onError(FacebookException("Facebook login is not available"))
        }
    }

    fun logOut() {
        AccessToken.setCurrentAccessToken(null)
    }

    internal fun onLoginResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>?) {
        when (resultCode) {
            Activity.RESULT_CANCELED -> callback?.onCancel()
            Activity.RESULT_OK -> {
                val id = data?.getStringExtra("id")
                if (data == null || id.isNullOrEmpty()) {
                    callback?.onError(FacebookException("The login result carries no account"))
                    return
                }
                val profile = JSONObject().put("id", id)
                for (field in listOf("first_name", "last_name", "email")) {
                    data.getStringExtra(field)?.let { profile.put(field, it) }
                }
                val token = AccessToken(id, profile)
                AccessToken.setCurrentAccessToken(token)
                callback?.onSuccess(LoginResult(token))
            }
            else -> callback?.onError(FacebookException("Facebook login ended with result code $resultCode"))
        }
    }

    companion object {
        internal const val LOGIN_REQUEST_CODE = 64206
        private const val ACTION_LOGIN = "com.facebook.login.STAND_IN_LOGIN"
        private const val EXTRA_PERMISSIONS = "permissions"

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
