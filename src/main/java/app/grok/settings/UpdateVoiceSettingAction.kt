/*
 * Persists enabled as the Grok haptic setting and copies it into isGrokHapticEnabled of the shared
 * state; isVoiceEnabled is left unchanged.
 */
package app.grok.settings

import app.grok.GrokSettings
import kotlinx.coroutines.flow.MutableStateFlow

class UpdateVoiceSettingAction(
    private val grokSettings: GrokSettings,
    private val stateFlow: MutableStateFlow<GrokSettingsState>,
    private val enabled: Boolean,
) {
    suspend fun run() {
        grokSettings.setGrokHapticEnabled(enabled)
        stateFlow.value = stateFlow.value.copy(
            isGrokHapticEnabled = enabled
        )
    }
}
