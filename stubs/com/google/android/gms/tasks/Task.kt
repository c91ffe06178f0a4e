// Stand-in for Play services' Task and OnCompleteListener (com.google.android.gms.tasks, not
// served): the members the app calls. A stand-in task is already complete.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

open class Task<T>(val isSuccessful: Boolean, val result: T?, val exception: Exception? = null) {
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}
