/*
 * Supplies SettingsStack to Dagger as a plain Factory: every get() resolves its four providers and
 * builds a new instance, and this class caches nothing.
 */
package config

import analytics.AnalyticsTracker
import analytics.GrokConfig
import app.network.ApiService
import app.remote.CredentialsManager
import app.settings.stack.SettingsStack
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the data-controls settings' backend calls (SettingsStack, the graph's serviceRepo) from
 * the credentials manager, the API service, the analytics and the remote configuration.
 */
class SettingsStackProvider(
    private val credentials: Provider<*>,
    private val api: Provider<*>,
    private val analytics: Provider<*>,
    private val config: Provider<*>,
) : Factory<SettingsStack> {
    /**
     * Each provider's value is cast to the constructor's parameter type, so a provider of another
     * type fails here with ClassCastException.
     */
    override fun get(): SettingsStack =
        SettingsStack(
            credentials.get() as CredentialsManager,
            api.get() as ApiService,
            analytics.get() as AnalyticsTracker,
            config.get() as GrokConfig,
        )
}
