// Stand-in for the Facebook SDK's GraphRequest. The Graph API cannot be reached here, so a "me"
// request answers with the fields of the account its AccessToken came from (limited to the
// "fields" parameter when one is set), on the main thread after the current message.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback
) {
    var parameters: Bundle = Bundle()

    fun executeAsync() {
        val profile = accessToken?.profile
        val answer = profile?.let { selectFields(it) }
        Handler(Looper.getMainLooper()).post { callback.onCompleted(answer, GraphResponse(answer)) }
    }

    private fun selectFields(profile: JSONObject): JSONObject {
        val fields = parameters.getString("fields") ?: return JSONObject(profile.toString())
        val answer = JSONObject()
        fields.split(',').map { it.trim() }.filter { profile.has(it) }.forEach { answer.put(it, profile.get(it)) }
        return answer
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
