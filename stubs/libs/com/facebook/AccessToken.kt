// Stand-in for the Facebook SDK's AccessToken: stands for the account a login result carried
// (see LoginManager), whose fields GraphRequest.newMeRequest gives back.
package com.facebook

import org.json.JSONObject

class AccessToken internal constructor(
    internal val userId: String,
    internal val profile: JSONObject
) {
    companion object {
        @Volatile
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        internal fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}
