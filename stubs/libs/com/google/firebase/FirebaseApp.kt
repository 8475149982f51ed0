// Stand-in for Firebase's FirebaseApp: there is no Firebase project to reach here, so
// initialising only records that the default app exists.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {

    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            defaultApp ?: FirebaseApp().also { defaultApp = it }
        }
    }
}
