/*
 * Persists the button haptic setting, then copies the same value into isButtonHapticEnabled of the
 * shared state flow.
 */
package app.grok.settings

import app.grok.GrokSettings
import kotlinx.coroutines.flow.MutableStateFlow

class UpdateHapticSettingAction(
    private val grokSettings: GrokSettings,
    private val stateFlow: MutableStateFlow<GrokSettingsState>,
    private val enabled: Boolean,
) {
    suspend fun run() {
        grokSettings.setButtonHapticEnabled(enabled)
        stateFlow.value = stateFlow.value.copy(
            isButtonHapticEnabled = enabled
        )
    }
}
