/*
 * Works in three layers inside Retrofit. The factory checks a declared return type and, for
 * Call<NetworkResponse<S, E>>, builds an adapter that holds the success type and a converter for
 * E. The adapter wraps each Call<S> that Retrofit makes in a NetworkResponseCall. That call passes
 * everything to the wrapped call and turns every outcome into a successful Response that carries a
 * NetworkResponse. Only enqueue is supported, and that is the path Retrofit's suspend support
 * takes.
 */
package com.pelvaza.gifts.remote

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets ApiInterface's suspend functions return NetworkResponse<S, E>: S is parsed from a 2xx body,
 * E from any other body. The call never throws to its caller.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Suspend functions reach adapters as Call<T>. Any other raw type, or a Call with no type
        // argument, is left to the next factory by returning null.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        // getParameterUpperBound resolves a wildcard argument to its bound, so Call<? extends X>
        // yields X.
        val responseType = getParameterUpperBound(0, returnType)
        // Only a NetworkResponse with its type arguments is handled here; for anything else
        // another adapter may still claim the type.
        if (getRawType(responseType) != NetworkResponse::class.java ||
            responseType !is ParameterizedType
        ) {
            return null
        }
        // The first argument is what Retrofit's converter parses a 2xx body into, and the second
        // is the type of the error body.
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // The converter for E is looked up once, here, and every call of this method shares it.
        val errorConverter =
            retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        // Any, Any is enough at run time, because the real types act only through successType and
        // errorConverter.
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

/**
 * responseType tells Retrofit what to parse a body into, and adapt wraps each new call.
 */
class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Retrofit parses successful bodies as S, not as NetworkResponse, so the wrapping happens only
     * in NetworkResponseCall.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> {
        return NetworkResponseCall(call, errorConverter)
    }
}

/**
 * Passes the work to the real call but never reports onFailure: every outcome reaches the
 * callback's onResponse as a successful Response that holds a NetworkResponse.
 */
class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // Wrapping in Response.success makes the suspend caller get the value back instead
                // of an HttpException for a non-2xx code. The body is never null.
                callback.onResponse(this@NetworkResponseCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // IOException covers failed connections and timeouts, which become NetworkError.
                // Any other throwable, such as a failure while parsing a 2xx body, becomes
                // UnknownError.
                val result = if (throwable is IOException) {
                    NetworkResponse.NetworkError(throwable)
                } else {
                    NetworkResponse.UnknownError(throwable)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    /**
     * A 2xx answer with a body is Success. A 2xx answer with no body, such as a 204, is
     * UnknownError(null). Any other code has its error body parsed into E.
     */
    private fun toResult(response: Response<S>): NetworkResponse<S, E> {
        if (response.isSuccessful) {
            val body = response.body()
            return if (body != null) {
                NetworkResponse.Success(body)
            } else {
                NetworkResponse.UnknownError(null)
            }
        }
        val error = response.errorBody()
        // An error body that is absent, declared empty (Content-Length 0) or fails to parse gives
        // no E. contentLength is -1 when the length is unknown, so such a body is still parsed. A
        // converter exception is swallowed, so the caller still gets a NetworkResponse.
        val errorBody = try {
            if (error == null || error.contentLength() == 0L) null else errorConverter.convert(error)
        } catch (ex: Exception) {
            null
        }
        // For example, a 401 with a parsable body becomes ApiError(body, 401), while a 500 with an
        // empty body becomes UnknownError(null), which carries no code.
        return if (errorBody != null) {
            NetworkResponse.ApiError(errorBody, response.code())
        } else {
            NetworkResponse.UnknownError(null)
        }
    }

    /**
     * This method and the ones below pass straight to the wrapped call, so cancelling this call
     * cancels the HTTP request.
     */
    override fun isExecuted() = delegate.isExecuted

    /**
     * A Call runs at most once, so a clone must wrap a fresh clone of the delegate.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    /**
     * Only asynchronous use works here; a blocking execute throws.
     */
    override fun execute(): Response<NetworkResponse<S, E>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
