// Stand-in for the Facebook SDK's LoginResult: a finished login and its access token.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult internal constructor(val accessToken: AccessToken)
