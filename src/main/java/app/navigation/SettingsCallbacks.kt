package app.navigation

/** The settings page's way out (app.grok.settings.GrokSettingsComponent): back to the page below it. */
fun interface SettingsCallbacks {
    fun onBack()
}
