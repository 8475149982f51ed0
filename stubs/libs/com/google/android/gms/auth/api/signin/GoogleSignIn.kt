// Stand-in for Google Sign-In's GoogleSignIn entry point. The signed-in account is read from the
// result Intent of the sign-in screen: extras "id" (required), "email", "display_name".
// No Intent fails with status 12501 (cancelled); an Intent without "id" with 12500 (failed).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

object GoogleSignIn {

    private const val SIGN_IN_FAILED = 12500
    private const val SIGN_IN_CANCELLED = 12501

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount?> {
        if (data == null) return Task.forFailure(ApiException(SIGN_IN_CANCELLED, "sign-in cancelled"))
        val id = data.getStringExtra("id")
        if (id.isNullOrEmpty()) return Task.forFailure(ApiException(SIGN_IN_FAILED, "no account in the sign-in result"))
        return Task.forResult(
            GoogleSignInAccount(id, data.getStringExtra("email"), data.getStringExtra("display_name"))
        )
    }
}
