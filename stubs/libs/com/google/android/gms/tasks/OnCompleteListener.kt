// Stand-in for Google Play services' OnCompleteListener: hears that a Task is done.
package com.google.android.gms.tasks

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
