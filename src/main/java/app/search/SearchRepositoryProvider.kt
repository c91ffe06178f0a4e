/*
 * Dagger factory that builds one of two search repositories from three providers, chosen by kind:
 * 0 gives ConversationSearchRepository and any other value gives SearchRepositoryImpl. Each get()
 * resolves all three providers and builds a new instance.
 */
package app.search

import analytics.AnalyticsTracker
import app.network.ApiService
import app.remote.CredentialsManager
import dagger.internal.Factory
import repository.SearchRepositoryImpl

class SearchRepositoryProvider(
    private val primaryDependency: javax.inject.Provider<*>,
    private val secondaryDependency: javax.inject.Provider<*>,
    private val tertiaryDependency: javax.inject.Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val api = primaryDependency.get() as ApiService
                // In this branch the second provider must supply analytics and the third
                // credentials; the other branch expects the reverse, and a mismatch fails with a
                // ClassCastException.
                val analytics = secondaryDependency.get() as AnalyticsTracker
                val credentials = tertiaryDependency.get() as CredentialsManager
                // The constructor takes analytics, credentials, then api, an order that differs
                // from the provider order.
                ConversationSearchRepository(analytics, credentials, api)
            }
            else -> {
                val api = primaryDependency.get() as ApiService
                val credentials = secondaryDependency.get() as CredentialsManager
                val analytics = tertiaryDependency.get() as AnalyticsTracker
                SearchRepositoryImpl(analytics, credentials, api)
            }
        }
    }
}
