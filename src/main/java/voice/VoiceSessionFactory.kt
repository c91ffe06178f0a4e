/*
 * Dagger factory that builds a new GrokVoiceComponent on every get, resolving each provider at
 * that moment and casting untyped results to the constructor's types. ioDispatcher comes from
 * DispatcherModule.dispatcherProvider, not from the dispatcher field.
 */
package voice

import age.AgeGatingRepository
import analytics.AnalyticsTracker
import analytics.GrokConfig
import android.content.Context
import app.credentials.CredentialRepository
import app.network.ApiService
import app.chat4.GrokChatController as ActiveConversationObserver
import dagger.internal.Factory
import dagger.internal.Provider
import di.DispatcherModule
import instance.ComponentProvider
import repository.SearchRepositoryImpl as EventReporter
import kotlinx.coroutines.CoroutineScope

/**
 * Parameter names do not follow where values land: dispatcher fills settings, grokGrpcService
 * fills sessionHolder, activeConversationObserver fills roomProvider, credentialsRepository fills
 * tokenService and ageGatingRepository fills deepLinkHandler. EventReporter and
 * ActiveConversationObserver are import aliases of SearchRepositoryImpl and GrokChatController.
 */
class VoiceSessionFactory(
    private val context: Provider<Context>,
    private val coroutineScope: ComponentProvider,
    private val grokAnalytics: javax.inject.Provider<AnalyticsTracker>,
    private val grokConfig: javax.inject.Provider<*>,
    private val dispatcher: Provider<*>,
    private val grokGrpcService: javax.inject.Provider<ApiService>,
    private val activeConversationObserver: javax.inject.Provider<*>,
    private val credentialsRepository: javax.inject.Provider<*>,
    private val ageGatingRepository: javax.inject.Provider<*>
) : Factory<GrokVoiceComponent> {
    /**
     * A provider that returns another type fails its cast here with ClassCastException.
     */
    override fun get(): GrokVoiceComponent {
        return GrokVoiceComponent(
            context = context.get(),
            parentScope = coroutineScope.get() as CoroutineScope,
            ioDispatcher = DispatcherModule.dispatcherProvider.get(),
            eventReporter = grokAnalytics.get(),
            configSource = grokConfig.get() as GrokConfig,
            settings = dispatcher.get() as EventReporter,
            sessionHolder = grokGrpcService.get(),
            roomProvider = activeConversationObserver.get() as ActiveConversationObserver,
            tokenService = credentialsRepository.get() as CredentialRepository,
            deepLinkHandler = ageGatingRepository.get() as AgeGatingRepository,
        )
    }
}
