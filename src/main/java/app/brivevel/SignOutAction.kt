/*
 * Clears the stored credentials and then tells the settings page that the session has ended.
 */
package app.brivevel

import kotlinx.coroutines.CoroutineScope

/**
 * Signs out from the data controls: the stored credentials are cleared, then the page is told the
 * session is gone.
 */
class SignOutAction(
    private val owner: BriveVelSettingsComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.featureFlags.storeCredentials(null)
        // The event is sent after the credentials are cleared, so the page reacts only once
        // storage is empty. send suspends until the channel accepts the event.
        owner.eventChannel.send(BriveVelSettingsComponent.Event.ClearSession)
    }
}
