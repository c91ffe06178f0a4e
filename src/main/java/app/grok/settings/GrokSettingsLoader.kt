/*
 * Fills the shared settings state once it is created. One coroutine in the given scope reads the
 * credentials, feature gates, haptic settings and voice config, and writes them in a single
 * update. It then keeps the theme in sync with the settings' theme flow until the scope is
 * cancelled. The caller owns both the scope and the state flow, and the loader only writes into
 * them.
 */
package app.grok.settings

import analytics.GrokConfig
import analytics.ImageProcessingFlag
import app.credentials.CredentialRepository
import app.grok.GrokSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GrokSettingsLoader(
    private val credentialsRepository: CredentialRepository,
    private val stateFlow: MutableStateFlow<GrokSettingsState>,
    private val grokConfig: GrokConfig,
    private val grokSettings: GrokSettings,
    private val scope: CoroutineScope,
) {
    init {
        scope.launch {
            val credentials = credentialsRepository.getCredentials()
            stateFlow.update {
                it.copy(
                    credentials = credentials,
                    supportEnabled = grokConfig.checkFeatureGate(ImageProcessingFlag.CUSTOMER_SUPPORT_ENABLED),
                    isGrokHapticEnabled = grokSettings.isGrokHapticEnabled(),
                    isButtonHapticEnabled = grokSettings.isButtonHapticEnabled(),
                    isVoiceEnabled = grokConfig.getGrokVoiceConfig().enabled,
                    subscriptionEnabled = grokConfig.checkFeatureGate(ImageProcessingFlag.ANDROID_SUPERGROK_SETTINGS_ENABLED),
                    themeVariant = it.themeVariant
                )
            }
            // collectLatest suspends for as long as the flow is active, so this runs after the
            // initial update and keeps the coroutine alive; each emission replaces only
            // themeVariant.
            grokSettings.themeVariantFlow.collectLatest { themeVariant ->
                stateFlow.update { it.copy(themeVariant = themeVariant) }
            }
        }
    }
}
