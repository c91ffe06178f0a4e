// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics, a closed
// SDK that is not served): it reports nothing and keeps the user id and custom keys it was given.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var userId: String? = null
        private set
    @JvmField val customKeys: MutableMap<String, String> = LinkedHashMap()

    fun setUserId(id: String) { userId = id }
    fun setCustomKey(key: String, value: String) { customKeys[key] = value }
    fun recordException(throwable: Throwable) {}

    companion object {
        private val instance = FirebaseCrashlytics()
        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}
