package app.chat4

import analytics.AnalyticsTracker
import analytics.GrokConfig
import app.chat.GrokConversationRepo
import app.ui.search.FileUploadRepository
import app.ui.search.UploadController
import app.work.ExceptionMessageUtil
import app.grok2.ModelSelectorController
import app.grok.GrokSettings
import kotlin.coroutines.CoroutineContext

/**
 * Each dependency arrives as a provider, so nothing is resolved until get() builds a controller.
 */
class GrokViewModelProvider(
    private val grokConversationRepo: bb.a_2<GrokConversationRepo>,
    private val fileUploadRepository: bb.a_2<FileUploadRepository>,
    private val inputController: bb.a_2<UploadController>,
    private val grokAnalytics: bb.a_2<AnalyticsTracker>,
    private val exceptionMessageUtil: bb.a_2<ExceptionMessageUtil>,
    private val grokChatActionController: j.c_2<GrokChatActionController>,
    private val grokSettings: na.c_2<GrokSettings>,
    private val grokConfig: bb.a_2<GrokConfig>,
    private val grokRepository: bb.a_2<ModelSelectorController>,
    private val mainContext: na.c_2<CoroutineContext>,
) : na.b_2<GrokChatController> {

    /**
     * Every call resolves all providers and builds a new controller; callers that need one shared
     * instance must cache it themselves.
     */
    override fun get(): GrokChatController {
        // The exception message utility is the only argument passed as a provider rather than
        // resolved, so the controller decides when to resolve it.
        return GrokChatController(
            grokConversationRepo = grokConversationRepo.get(),
            fileUploadRepository = fileUploadRepository.get(),
            uploadController = inputController.get(),
            analyticsTracker = grokAnalytics.get(),
            // handed over as the provider itself, not as a resolved instance
            exceptionMessageUtil = exceptionMessageUtil,
            chatActionController = grokChatActionController.get(),
            settings = grokSettings.get(),
            grokConfig = grokConfig.get(),
            modelSelectorController = grokRepository.get(),
            mainContext = mainContext.get(),
        )
    }
}
