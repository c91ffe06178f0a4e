/*
 * Builds a GrokChatController on demand for Dagger by resolving each injected provider and casting
 * the result to the type the controller's constructor expects. The providers are loosely typed, so
 * type checks happen at run time inside get(), not at compile time. Nothing is cached: each call
 * to get() resolves the providers again and constructs a new controller.
 */
package app.chat4

import analytics.AnalyticsTracker
import analytics.GrokConfig
import app.chat.GrokConversationRepoImpl as GrokConversationRepo
import app.ui.search.AttachmentRegistry as FileUploadRepository
import app.ui.search.UploadController
import app.grok.error.GrokErrorMapper as ExceptionMessageUtil
import instance.ComponentProvider
import app.grok2.ModelSelectorController
import app.grok.GrokSettings
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

class GrokViewModelProvider(
    private val grokConversationRepo: javax.inject.Provider<*>,
    private val fileUploadRepository: javax.inject.Provider<*>,
    private val inputController: javax.inject.Provider<*>,
    private val grokAnalytics: javax.inject.Provider<AnalyticsTracker>,
    private val exceptionMessageUtil: javax.inject.Provider<*>,
    private val grokChatActionController: ComponentProvider,
    private val grokSettings: Provider<*>,
    private val grokConfig: javax.inject.Provider<*>,
    private val grokRepository: javax.inject.Provider<*>,
    private val mainContext: Provider<CoroutineContext>,
) : Factory<GrokChatController> {

    /**
     * The suppression covers the casts below. A provider that returns the wrong type throws
     * ClassCastException here. The exception is the provider-to-provider cast: erasure leaves it
     * unchecked until the controller later calls get() on it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): GrokChatController {
        // grokConversationRepo is resolved twice, once for context and once for
        // conversationRepository.
        return GrokChatController(
            context = grokConversationRepo.get() as GrokConversationRepo,
            fileRegistry = fileUploadRepository.get() as FileUploadRepository,
            attachmentService = inputController.get() as UploadController,
            analytics = grokAnalytics.get(),
            // handed over as the provider itself, not as a resolved instance
            exceptionMessageUtil = exceptionMessageUtil as javax.inject.Provider<ExceptionMessageUtil>,
            config = grokChatActionController.get() as ChatRouteHolder,
            conversationRepository = grokConversationRepo.get() as GrokConversationRepo,
            analyticsSession = grokConfig.get() as GrokConfig,
            retryPolicy = grokRepository.get() as ModelSelectorController,
            scope = mainContext.get(),
        )
    }
}
