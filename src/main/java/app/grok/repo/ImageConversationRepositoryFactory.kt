/*
 * Dagger factory that builds a new ImageConversationRepository each time get() is called.
 */
package app.grok.repo

import analytics.AnalyticsTracker
import app.remote.CredentialsManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import app.network.ApiService

class ImageConversationRepositoryFactory(
    private val api: Provider<ApiService>,
    private val grokAnalytics: Provider<AnalyticsTracker>,
    private val authInitialisationUseCase: Provider<CredentialsManager>,
    private val scope: Provider<CoroutineScope>,
) : Factory<ImageConversationRepository> {
    /**
     * The four providers are resolved on every call. Each instance owns its own flows, so
     * repositories from separate get() calls do not share history or deletion streams.
     */
    override fun get(): ImageConversationRepository {
        return ImageConversationRepository(
            api = api.get(),
            grokAnalytics = grokAnalytics.get(),
            authInitialisationUseCase = authInitialisationUseCase.get(),
            scope = scope.get(),
        )
    }
}
