package com.pelvaza.gifts.remote

import java.io.IOException

/**
 * What every ApiInterface call returns: the parsed body of a 2xx answer, the parsed error body of
 * any other answer, a failed connection, or anything else that went wrong.
 */
sealed class NetworkResponse<out S : Any, out E : Any> {

    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()

    data class ApiError<E : Any>(val body: E, val code: Int) : NetworkResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
