/*
 * Backs the settings screen as a Decompose component. It seeds a state flow with defaults and
 * hands it to GrokSettingsLoader, which fills it in asynchronously. Callers see it through the
 * read-only state property. The loader's work and Intercom launches share one scope built from
 * mainContext, which is cancelled when the lifecycle is destroyed.
 */
package app.grok.settings

import analytics.Analytics as GrokAnalytics
import analytics.GrokConfig
import app.credentials.CredentialRepository
import app.docker.CornerRadii as ThemeVariant
import app.grok.GrokSettings
import app.navigation.SettingsCallbacks
import com.arkivanov.decompose.ComponentContext
import analytics.GrokAnalyticsImpl
import analytics.IntercomHomeLauncher
import io.intercom.android.sdk.exceptions.IntercomIntegrationException
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

class GrokSettingsComponent(
    componentContext: ComponentContext,
    val callbacks: SettingsCallbacks,
    grokConfig: GrokConfig,
    val grokAnalytics: GrokAnalytics,
    val credentialsRepository: CredentialRepository,
    val grokSettings: GrokSettings,
    mainContext: CoroutineContext,
) : ComponentContext by componentContext {
    val scope = CoroutineScope(mainContext)
    /**
     * Defaults shown until the loader's first update: no credentials, and every toggle off except
     * the two haptic settings, which start on.
     */
    val stateMutable = MutableStateFlow(
        GrokSettingsState(
            themeVariant = ThemeVariant.STANDARD,
            credentials = null,
            isTestSubscriptionsEnabled = false,
            supportEnabled = false,
            isVoiceEnabled = false,
            isGrokHapticEnabled = true,
            isButtonHapticEnabled = true,
            subscriptionEnabled = false
        )
    )
    val state: StateFlow<GrokSettingsState> = stateMutable

    init {
        // The loader object is not kept, because its init launches into scope and that work lives
        // as long as the scope does.
        GrokSettingsLoader(credentialsRepository, stateMutable, grokConfig, grokSettings, scope)
        lifecycle.doOnDestroy { scope.cancel() }
    }

    fun openIntercomHome() {
        // Intercom opens Home for the signed-in user (IntercomHomeLauncher loads the user first). If
        // Intercom is not integrated, the failure is reported to analytics rather than thrown.
        scope.launch {
            try {
                // Requires grokAnalytics to be a GrokAnalyticsImpl, since the cast throws for any
                // other Analytics implementation.
                IntercomHomeLauncher(grokAnalytics as GrokAnalyticsImpl).present()
            } catch (e: IntercomIntegrationException) {
                grokAnalytics.onIntercomUnavailable()
            }
        }
    }
}
