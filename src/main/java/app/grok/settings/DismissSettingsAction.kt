/*
 * Signs out of settings by clearing stored credentials, recording a setup start in analytics, and
 * then calling the dismiss callback.
 */
package app.grok.settings

import analytics.Analytics as GrokAnalytics
import app.credentials.CredentialRepository

class DismissSettingsAction(
    private val credentialsRepository: CredentialRepository,
    private val grokAnalytics: GrokAnalytics,
    private val onDismiss: () -> Unit,
) {
    suspend fun run() {
        credentialsRepository.storeCredentials(null)
        grokAnalytics.startSetup()
        onDismiss()
    }
}
