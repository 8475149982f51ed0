// Stand-in for Google Sign-In's GoogleSignInAccount: the account read from the sign-in result.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount internal constructor(
    val id: String?,
    val email: String?,
    val displayName: String?
)
