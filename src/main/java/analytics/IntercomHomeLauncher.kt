package analytics

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

/**
 * Launches the Intercom Home screen.
 */
class IntercomHomeLauncher(
    private val analytics: GrokAnalyticsImpl
) {

    /**
     * Presents the Intercom Home screen after loading the user.
     */
    suspend fun present() {
        // The user is loaded first so that Intercom opens Home for that user.
        analytics.loadUserAndModels()
        Intercom.client().present(IntercomSpace.Home)
    }
}
