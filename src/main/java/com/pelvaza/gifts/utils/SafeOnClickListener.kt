/*
 * Drops clicks that come within 700 ms of the last accepted one and passes the rest to onOneClick.
 */
package com.pelvaza.gifts.utils

import android.util.Log
import android.view.View

abstract class SafeOnClickListener : View.OnClickListener {

    private var lastClickMs: Long = 0
    private val TAG = "SafeOnClickListener"

    private val TOO_SOON_DURATION_MS: Long = 700

    override fun onClick(v: View?) {
        val nowMs: Long = System.currentTimeMillis()

        // A zero lastClickMs means no click has been accepted yet, so the first click always
        // passes; only accepted clicks restart the window.
        if (lastClickMs == 0L || nowMs - lastClickMs >= TOO_SOON_DURATION_MS) {
            Log.d(TAG, "onClick: Ok")
            lastClickMs = nowMs
            onOneClick(v)
        }
        else {
            Log.d(TAG, "onClick: too soon")
        }
    }

    /**
     * Applies the same window as onClick but does not update lastClickMs.
     */
    fun isInteractionTooSoon(): Boolean {
        var retVal = false

        val nowMs: Long = System.currentTimeMillis()

        if (lastClickMs != 0L && nowMs - lastClickMs < TOO_SOON_DURATION_MS) {
            retVal = true
        }
        return retVal
    }

    abstract fun onOneClick(v: View?)
}
