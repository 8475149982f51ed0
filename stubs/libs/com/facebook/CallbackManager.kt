// Stand-in for the Facebook SDK's CallbackManager: routes the Facebook login's activity result
// to the callback registered with LoginManager.
package com.facebook

import android.content.Intent
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class CallbackManager internal constructor() {

    internal var loginCallback: FacebookCallback<LoginResult>? = null

    /** True when the result was the Facebook login's, which is then handled. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != LoginManager.LOGIN_REQUEST_CODE) return false
        LoginManager.getInstance().onLoginResult(resultCode, data, loginCallback)
        return true
    }

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManager()
    }
}
