// Stand-in for Stripe's PaymentSheet. Stripe cannot be reached here, so presenting the sheet
// takes no payment: the callback hears PaymentSheetResult.Canceled (Failed for an empty client
// secret), on the main thread after the current message. Only test code may make it answer
// otherwise, through resultForTests; the app never sets it.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: (PaymentSheetResult) -> Unit
) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = if (paymentIntentClientSecret.isBlank()) {
            PaymentSheetResult.Failed(IllegalArgumentException("The PaymentIntent client secret is empty"))
        } else {
            resultForTests ?: PaymentSheetResult.Canceled
        }
        Handler(Looper.getMainLooper()).post { if (!activity.isDestroyed) callback(result) }
    }

    class Configuration(val merchantDisplayName: String)

    companion object {
        /**
         * For test code only: the result a presented sheet gives instead of Canceled (for
         * example PaymentSheetResult.Completed to play a paid order). Null, the default, means
         * nothing is paid. Main code never sets it.
         */
        @JvmStatic
        var resultForTests: PaymentSheetResult? = null
    }
}
