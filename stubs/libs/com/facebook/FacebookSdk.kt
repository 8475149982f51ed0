// Stand-in for the Facebook SDK's FacebookSdk: Facebook cannot be reached here, so it only keeps
// the application id and context it is given.
package com.facebook

import android.content.Context

object FacebookSdk {

    @Volatile
    private var applicationId: String? = null

    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun setApplicationId(applicationId: String) {
        this.applicationId = applicationId
    }

    @JvmStatic
    fun sdkInitialize(applicationContext: Context) {
        this.applicationContext = applicationContext.applicationContext
    }
}
