/*
 * Adds startSetup, which begins the tracker's background setup, to the tracker.
 */
package analytics

/**
 * The app's analytics tracker as the credentials code sees it: one whose background setup starts
 * once an anonymous user exists.
 */
interface DefaultAnalyticsTracker : AnalyticsTracker {
    fun startSetup()
}
