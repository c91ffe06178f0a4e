// Stand-in for Firebase's com.google.firebase.inject.Provider (Firebase is not served).
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}
