// Stand-in for Intercom's Android SDK (io.intercom.android.sdk.Intercom, an AAR that is not
// served): the members the app calls. Nothing is sent; it keeps the user it was given.
package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    private var loggedIn: UserAttributes? = null

    fun fetchLoggedInUserAttributes(): UserAttributes? = loggedIn
    fun updateUser(attributes: UserAttributes) { loggedIn = attributes.copy(userId = loggedIn?.userId) }
    fun loginIdentifiedUser(registration: Registration) {
        loggedIn = (registration.userAttributes ?: UserAttributes()).copy(userId = registration.userId)
    }
    fun loginUnidentifiedUser() { loggedIn = null }
    /** Opens nothing: the stand-in has no messenger. */
    fun displayMessageComposer(initialMessage: String) {}
    /** Opens nothing: the stand-in has no messenger. */
    fun present(space: IntercomSpace) {}

    companion object {
        private val client = Intercom()
        @JvmStatic fun client(): Intercom = client
    }
}
