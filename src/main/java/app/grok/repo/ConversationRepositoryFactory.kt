/*
 * Dagger factory that builds a new ConversationRepository on each get() call.
 */
package app.grok.repo

import analytics.AnalyticsTracker
import app.remote.CredentialsManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import app.network.ApiService

class ConversationRepositoryFactory(
    private val api: Provider<ApiService>,
    private val grokAnalytics: Provider<AnalyticsTracker>,
    private val authInitialisationUseCase: Provider<CredentialsManager>,
    private val scope: Provider<CoroutineScope>,
) : Factory<ConversationRepository> {
    /**
     * The providers are resolved here, not at construction. Each instance has its own flows, so
     * two get() calls give repositories whose history and deletion streams are separate.
     */
    override fun get(): ConversationRepository {
        return ConversationRepository(
            api = api.get(),
            grokAnalytics = grokAnalytics.get(),
            authInitialisationUseCase = authInitialisationUseCase.get(),
            scope = scope.get(),
        )
    }
}
