package app.grok

import android.content.Context
import theme.ThemeMode

/** The user's app settings (haptics, theme variant, voice) of the signed-in graph (ProviderFactory kind 9). */
class GrokSettings(val context: Context) {
    private val preferences = context.getSharedPreferences("grok_settings", Context.MODE_PRIVATE)

    /** The user's theme setting, by name under "theme_mode"; SYSTEM until one is chosen. */
    val themeMode: ThemeMode
        get() = ThemeMode.valueOf(preferences.getString("theme_mode", null) ?: ThemeMode.SYSTEM.name)
}
