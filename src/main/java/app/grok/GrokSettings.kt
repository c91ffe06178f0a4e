package app.grok

import android.content.Context
import app.docker.CornerRadii as ThemeVariant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import theme.ThemeMode

/** The user's app settings (haptics, theme variant, voice) of the signed-in graph (ProviderFactory kind 9). */
class GrokSettings(val context: Context) {
    private val preferences = context.getSharedPreferences("grok_settings", Context.MODE_PRIVATE)

    /** The user's theme setting, by name under "theme_mode"; SYSTEM until one is chosen. */
    val themeMode: ThemeMode
        get() = ThemeMode.valueOf(preferences.getString("theme_mode", null) ?: ThemeMode.SYSTEM.name)

    private val themeVariantState = MutableStateFlow(readThemeVariant())

    /** The theme variant chosen in the settings, by name under "theme_variant"; STANDARD until one is chosen. */
    val themeVariantFlow: StateFlow<ThemeVariant> = themeVariantState

    private fun readThemeVariant(): ThemeVariant {
        val name = preferences.getString("theme_variant", null) ?: return ThemeVariant.STANDARD
        return ThemeVariant.entries.firstOrNull { it.name == name } ?: ThemeVariant.STANDARD
    }

    fun setThemeVariant(name: String) {
        preferences.edit().putString("theme_variant", name).apply()
        themeVariantState.value = readThemeVariant()
    }

    /** Haptic feedback while Grok answers; on until turned off. */
    fun isGrokHapticEnabled(): Boolean = preferences.getBoolean("grok_haptic_enabled", true)

    fun setGrokHapticEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("grok_haptic_enabled", enabled).apply()
    }

    /** Haptic feedback on button taps; on until turned off. */
    fun isButtonHapticEnabled(): Boolean = preferences.getBoolean("button_haptic_enabled", true)

    fun setButtonHapticEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("button_haptic_enabled", enabled).apply()
    }
}
