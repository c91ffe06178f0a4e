// Stand-in for Intercom's Android SDK (io.intercom.android.sdk.Intercom, an AAR that is not
// served): the members the app calls. Nothing is sent; it keeps the user it was given, and what
// the app opened ([presented]: the space and who was logged in then) for the tests to read.
package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

/**
 * Holds the session in memory for one process-wide client, while Intercom's SDK reports logins and
 * attribute updates to its servers.
 */
class Intercom private constructor() {
    private var loggedIn: UserAttributes? = null
    /** Whether a user, identified or not, is logged in (the messenger opens only for one). */
    var isLoggedIn: Boolean = false
        private set
    /** Each space the app presented, with the identified user logged in then (null: unidentified). */
    @JvmField val presented: MutableList<Pair<IntercomSpace, UserAttributes?>> = java.util.Collections.synchronizedList(ArrayList())

    fun fetchLoggedInUserAttributes(): UserAttributes? = loggedIn
    fun updateUser(attributes: UserAttributes) { loggedIn = attributes.copy(userId = loggedIn?.userId) }
    fun loginIdentifiedUser(registration: Registration) {
        loggedIn = (registration.userAttributes ?: UserAttributes()).copy(userId = registration.userId)
        isLoggedIn = true
    }
    fun loginUnidentifiedUser() { loggedIn = null; isLoggedIn = true }
    fun logout() { loggedIn = null; isLoggedIn = false }
    /** Opens nothing: the stand-in has no messenger. */
    fun displayMessageComposer(initialMessage: String) {}
    /** Shows nothing (the stand-in has no messenger); with a user logged in it records the space. */
    fun present(space: IntercomSpace) {
        if (isLoggedIn) presented.add(space to loggedIn)
    }

    companion object {
        private val client = Intercom()
        @JvmStatic fun client(): Intercom = client
    }
}
