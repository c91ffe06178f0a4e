/*
 * Persists the chosen theme by its enum name through GrokSettings, then writes the same variant
 * directly into the shared state flow.
 */
package app.grok.settings

import app.docker.CornerRadii as ThemeVariant
import app.grok.GrokSettings
import kotlinx.coroutines.flow.MutableStateFlow

class UpdateThemeVariantAction(
    private val grokSettings: GrokSettings,
    private val stateFlow: MutableStateFlow<GrokSettingsState>,
    private val themeVariant: ThemeVariant,
) {
    suspend fun run() {
        grokSettings.setThemeVariant(themeVariant.name)
        stateFlow.value = stateFlow.value.copy(themeVariant = themeVariant)
    }
}
