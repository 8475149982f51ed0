// Stand-in for the Facebook SDK's FacebookCallback: hears how a Facebook login ended.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}
