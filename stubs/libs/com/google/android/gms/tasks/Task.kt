// Stand-in for Google Play services' Task, as handed back by the Google Sign-In and Firebase
// stand-ins: always already finished, either with a result or with an exception. Listeners are
// called on the main thread, after the current message, as Play services does.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<TResult> private constructor(
    // Transient: the app logs tasks with Gson, which must not walk into the exception.
    @Transient private val value: TResult?,
    @Transient private val failure: Exception?
) {
    val isSuccessful: Boolean
        get() = failure == null

    /** The result; a failed task throws its exception wrapped in a RuntimeException. */
    @Suppress("UNCHECKED_CAST")
    val result: TResult
        get() {
            failure?.let { throw RuntimeException(it) }
            return value as TResult
        }

    /** The result; a failure of [exceptionType] is thrown as it is, any other wrapped. */
    @Suppress("UNCHECKED_CAST")
    fun <X : Throwable> getResult(exceptionType: Class<X>): TResult {
        failure?.let {
            if (exceptionType.isInstance(it)) throw exceptionType.cast(it)!!
            throw RuntimeException(it)
        }
        return value as TResult
    }

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        mainThread.post { listener.onComplete(this) }
        return this
    }

    /** As [addOnCompleteListener], but not called once [activity] is destroyed. */
    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TResult>): Task<TResult> {
        mainThread.post { if (!activity.isDestroyed) listener.onComplete(this) }
        return this
    }

    internal companion object {
        private val mainThread = Handler(Looper.getMainLooper())

        fun <T> forResult(value: T): Task<T> = Task(value, null)

        fun <T> forFailure(exception: Exception): Task<T> = Task(null, exception)
    }
}
