package app.grok2

import age.AgeGatingRepository
import analytics.AnalyticsTracker
import analytics.DefaultAnalyticsTracker
import analytics.GrokConfig
import app.chat4.ChatComponent
import app.chat4.GrokChatController
import androidx.appcompat.widget.Y0_2
import app.credentials.CredentialRepository
import app.grok.repo.ConversationRepository
import app.notifications.FcmTokenStore
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import app.session.SessionController
import app.ui.search.InputController
import chat.ConversationComponentFactory
import chatscreen.ChatComponentFactory
import com.arkivanov.decompose.ComponentContext
import com.x.grok.conversation.DefaultGrokConversationComponent
import com.x.grok.conversation.GrokConversationNavigator
import grok.home.GrokHomeComponent
import homescreen.HomeComponentFactory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import topbar.TopAppBarController
import topbar.TopAppBarControllerFactory
import voice.GrokVoiceComponent

// The create() members of the conversation page's factories (assisted factories, as in
// ChildFactories.kt): the dependencies come from the graph, the context and the navigator from the
// parent.

/**
 * The conversation page. The model selector, the chat and input controllers and the voice
 * component are handed on as providers, so the page resolves them when it first needs them.
 */
fun ConversationComponentFactory.create(
    componentContext: ComponentContext,
    navigator: GrokConversationNavigator,
): DefaultGrokConversationComponent =
    DefaultGrokConversationComponent(
        componentContext,
        navigator,
        dependencies.topAppBarControllerProvider.get() as TopAppBarControllerFactory,
        Provider { dependencies.modelSelectorController.get() as SessionController },
        dependencies.ageGatingRepository.get() as AgeGatingRepository,
        Provider { dependencies.chatController.get() as GrokChatController },
        Provider { dependencies.inputController.get() as InputController },
        dependencies.homeComponentFactory.get() as HomeComponentFactory,
        dependencies.chatComponentFactory.get() as ChatComponentFactory,
        Provider { dependencies.grokVoiceController.get() as GrokVoiceComponent },
        dependencies.grokRepository.get() as ModelSelectorController,
        dependencies.credentialsRepository.get() as CredentialRepository,
        dependencies.ioContext!!.get() as FcmTokenStore,
        dependencies.grokConfig.get() as GrokConfig,
        dependencies.conversationHistoryRepo.get() as ConversationRepository,
        dependencies.grokAnalytics.get() as AnalyticsTracker,
        dependencies.mainContext.get() as CoroutineContext,
    )

/** The home screen: GrokSettingsDependencies' auth order (auth service, credentials, analytics, use case). */
fun HomeComponentFactory.create(componentContext: ComponentContext): GrokHomeComponent =
    GrokHomeComponent(
        componentContext,
        dependencies.mainContext.get() as CoroutineContext,
        dependencies.firstProvider.get() as AnonAuthRepository,
        dependencies.secondProvider.get() as CredentialRepository,
        dependencies.thirdProvider.get() as DefaultAnalyticsTracker,
        dependencies.fourthProvider.get() as CredentialsManager,
    )

/** The open chat's component around the shared chat controller, reporting to [callbacks]. */
fun ChatComponentFactory.create(componentContext: ComponentContext, callbacks: Y0_2): ChatComponent =
    ChatComponent(
        componentContext,
        callbacks,
        dependencies.chatController.get() as GrokChatController,
        dependencies.config.get() as AnalyticsTracker,
    )

/** One top bar controller per conversation page. */
@Suppress("UNUSED_PARAMETER")
fun TopAppBarControllerFactory.create(componentContext: ComponentContext): TopAppBarController =
    TopAppBarController()
