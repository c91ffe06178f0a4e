package voice

import age.AgeGatingRepository
import analytics.AnalyticsTracker
import analytics.GrokConfig
import android.content.Context
import app.credentials.CredentialRepository
import app.network.ApiService
import conversation.ActiveConversationObserver
import di.providers.ProviderFactory
import events.EventReporter
import kotlinx.coroutines.CoroutineScope

/**
 * Each get() call builds a new GrokVoiceComponent, resolving every dependency from its provider at
 * that moment.
 */
class VoiceSessionFactory(
    private val context: na.c_2<Context>,
    private val coroutineScope: j.c_2<CoroutineScope>,
    private val grokAnalytics: bb.a_2<AnalyticsTracker>,
    private val grokConfig: bb.a_2<GrokConfig>,
    private val dispatcher: na.c_2<EventReporter>,
    private val grokGrpcService: bb.a_2<ApiService>,
    private val activeConversationObserver: bb.a_2<ActiveConversationObserver>,
    private val credentialsRepository: bb.a_2<CredentialRepository>,
    private val ageGatingRepository: bb.a_2<AgeGatingRepository>
) : na.b_2<GrokVoiceComponent> {
    override fun get(): GrokVoiceComponent {
        return GrokVoiceComponent(
            context = context.get(),
            coroutineScope = coroutineScope.get(),
            dispatchersProvider = ProviderFactory.FIRST.get(),
            grokAnalytics = grokAnalytics.get(),
            grokConfig = grokConfig.get(),
            eventReporter = dispatcher.get(),
            grokGrpcService = grokGrpcService.get(),
            activeConversationObserver = activeConversationObserver.get(),
            credentialsRepository = credentialsRepository.get(),
            ageGatingRepository = ageGatingRepository.get(),
        )
    }
}
