// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no push service can be reached
// here, so the token task always fails (IOException "SERVICE_NOT_AVAILABLE") and gives no token.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.io.IOException

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Task.forFailure(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
