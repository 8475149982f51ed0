// Stand-in for Stripe's PaymentConfiguration: Stripe cannot be reached here, so it only keeps the
// publishable key it is given.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(internal val publishableKey: String) {

    companion object {
        @Volatile
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
