/*
 * Joins event tracking with work tied to the signed-in user: identifying the user and loading user
 * and models both suspend, so they run from coroutines.
 */
package analytics

import auth.UserCredentials

/** The app's analytics: events (AnalyticsTracker), set up in the background, and the user they are about. */
interface Analytics : DefaultAnalyticsTracker {
    /** Sends the signed-in user's profile to the analytics services. */
    suspend fun identifyUser(credential: UserCredentials)

    /** Reads the stored credentials, identifies their user and loads the models they may use. */
    suspend fun loadUserAndModels()

    /** Records that the support messenger could not be opened (Intercom not integrated). */
    fun onIntercomUnavailable() {
        // Built on the tracker's trackEventName, so implementers get this event without overriding
        // anything.
        trackEventName("intercom_unavailable")
    }
}
