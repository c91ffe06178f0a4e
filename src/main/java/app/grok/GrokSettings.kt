/*
 * Reads and writes the settings in the private SharedPreferences file grok_settings: one string
 * key for the theme and two boolean keys for haptics. Writes use apply, so later reads see the new
 * value at once while the disk write is queued. The theme variant is also mirrored in a StateFlow,
 * and only setThemeVariant updates it.
 */
package app.grok

import android.content.Context
import app.docker.CornerRadii as ThemeVariant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import theme.ThemeMode

/** The user's app settings (haptics, theme variant, voice) of the signed-in graph (ProviderFactory kind 9). */
class GrokSettings(val context: Context) {
    private val preferences = context.getSharedPreferences("grok_settings", Context.MODE_PRIVATE)

    /**
     * The user's theme setting, one name under "theme_mode": SYSTEM until one is chosen, then the
     * variant chosen on the settings screen (DIM is a dark one).
     */
    val themeMode: ThemeMode
        get() = when (preferences.getString("theme_mode", null)) {
            // An absent key and the stored SYSTEM name both read as SYSTEM. Every other name, DIM
            // and LIGHTS_OUT included, reads as LIGHTS_OUT.
            null, ThemeMode.SYSTEM.name -> ThemeMode.SYSTEM
            ThemeVariant.STANDARD.name -> ThemeMode.STANDARD
            else -> ThemeMode.LIGHTS_OUT
        }

    /**
     * Seeded once when this object is built. Only setThemeVariant refreshes it, so other writes to
     * the key don't reach the flow.
     */
    private val themeVariantState = MutableStateFlow(readThemeVariant())

    /** The theme variant chosen on the settings screen (the same setting); STANDARD until one is chosen. */
    val themeVariantFlow: StateFlow<ThemeVariant> = themeVariantState

    private fun readThemeVariant(): ThemeVariant = chosenThemeVariant() ?: ThemeVariant.STANDARD

    /** The variant chosen on the settings screen, as stored now; none while the system's night mode decides. */
    fun chosenThemeVariant(): ThemeVariant? {
        val name = preferences.getString("theme_mode", null)
        // A stored name that matches no variant, such as SYSTEM, gives null, which
        // readThemeVariant turns into STANDARD.
        return ThemeVariant.entries.firstOrNull { it.name == name }
    }

    fun setThemeVariant(name: String) {
        preferences.edit().putString("theme_mode", name).apply()
        // Re-read after the write rather than built from name, so storing an unknown name sets the
        // flow to STANDARD.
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
