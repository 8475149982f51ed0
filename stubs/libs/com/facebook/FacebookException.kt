// Stand-in for the Facebook SDK's FacebookException: a failed Facebook call.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
