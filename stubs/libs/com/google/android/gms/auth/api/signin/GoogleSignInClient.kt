// Stand-in for Google Sign-In's GoogleSignInClient. Google's sign-in service cannot be reached
// here: signInIntent opens SignInStandInActivity, which signs nobody in and answers
// RESULT_CANCELED. The account, if any, comes from the result Intent the caller receives
// (see GoogleSignIn.getSignedInAccountFromIntent).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task

class GoogleSignInClient internal constructor(activity: Activity, private val options: GoogleSignInOptions) {

    private val context: Context = activity.applicationContext

    val signInIntent: Intent
        get() = Intent(context, SignInStandInActivity::class.java)
            .putExtra(SignInStandInActivity.EXTRA_REQUEST_EMAIL, options.requestEmail)

    /** Nobody is kept signed in, so this is done at once. */
    fun signOut(): Task<Void?> = Task.forResult(null)
}
