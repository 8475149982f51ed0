// Part of the Google Sign-In stand-in: the screen GoogleSignInClient.signInIntent opens. Google's
// sign-in service cannot be reached here, so it says so and finishes with RESULT_CANCELED and no
// account; whoever drives the app answers the sign-in Intent with the account extras instead.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

class SignInStandInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toast.makeText(this, "Google sign-in is not available", Toast.LENGTH_SHORT).show()
        setResult(RESULT_CANCELED)
        finish()
    }

    internal companion object {
        const val EXTRA_REQUEST_EMAIL = "request_email"
    }
}
