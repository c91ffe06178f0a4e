package app.navigation

/**
 * The settings page's ways out (app.grok.settings.GrokSettingsComponent): back to the page below
 * it, and on to the data controls.
 */
class SettingsCallbacks(
    private val back: () -> Unit,
    private val dataControls: () -> Unit,
) {
    fun onBack() = back()

    fun onDataControls() = dataControls()
}
