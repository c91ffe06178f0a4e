/*
 * Wraps the lambdas the settings page calls to leave. onSubscription passes the source "settings",
 * and without a subscription lambda it does nothing.
 */
package app.navigation

/**
 * The settings page's ways out (app.grok.settings.GrokSettingsComponent): back to the page below
 * it, on to the data controls, and to the subscription.
 */
class SettingsCallbacks(
    private val back: () -> Unit,
    private val dataControls: () -> Unit,
    private val subscription: (String) -> Unit = {},
) {
    fun onBack() = back()

    fun onDataControls() = dataControls()

    /** Opens the subscription from the settings. */
    fun onSubscription() = subscription("settings")
}
