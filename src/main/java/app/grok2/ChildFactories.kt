/*
 * Builds the root component and its children from assisted factories. Each create reads its graph
 * dependencies through provider get() calls, casts them to the types the constructor takes, and
 * passes them strictly by position. A provider whose object is not of the cast type fails with
 * ClassCastException only when that create runs, not when the graph is built. The root keeps the
 * child factories it receives here and builds each child through them when its stack asks for one.
 */
package app.grok2

import analytics.AnalyticsTracker
import app.network.ApiService
import app.auth.AuthViewModel
import app.auth.GrokLoginArgs
import app.auth.LazyStateSerializerHolder
import app.credentials.CredentialRepository
import app.grok.conversationhistory.ConversationHistoryComponent
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import app.session.SessionHandler
import android.content.Context
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.replaceAll
import home.ConversationHistoryProvider
import host.ConversationHistoryHost
import gating.GatingComponentFactory
import login.LoginComponentFactory
import media.MediaComponent
import media.MediaComponentFactory
import mediashare.MediaDownloader
import model.GrokMedia
import com.arkivanov.decompose.router.stack.pop
import root.RootComponentFactory
import standby.StandbyFactory
import root.ComponentHost
import subscription.DefaultSuperGrokComponent
import subscription.SuperGrokComponentFactory
import kotlin.coroutines.CoroutineContext

// The create() members of the root's child component factories (assisted factories: the
// dependencies come from the graph, the context and the parent from the root).

/** The root: its child factories by position, the credentials, the config and the main context. */
fun RootComponentFactory.create(componentContext: ComponentContext): DefaultGrokComponent =
    DefaultGrokComponent(
        componentContext,
        dependencies.conversationAndHistoryComponentFactory.get() as ConversationHistoryProvider,
        dependencies.mediaComponentFactory.get() as MediaComponentFactory,
        dependencies.loginComponentFactory.get() as LoginComponentFactory,
        dependencies.standbyComponentFactory.get() as StandbyFactory,
        dependencies.superGrokComponentFactory.get() as SuperGrokComponentFactory,
        dependencies.gatingComponentFactory.get() as GatingComponentFactory,
        dependencies.credentialsRepository.get() as CredentialRepository,
        dependencies.config.get() as analytics.GrokConfig,
        dependencies.mainContext.get() as CoroutineContext,
    )

/**
 * The page reaches the root only through the ConversationHistoryHost made here from parent. Its
 * repository, session store and coroutine context come from the first, second and third providers,
 * in that order.
 */
internal fun ConversationHistoryProvider.create(
    componentContext: ComponentContext,
    parent: DefaultGrokComponent,
): ConversationHistoryComponent =
    ConversationHistoryComponent(
        componentContext,
        ConversationHistoryHost(parent),
        dependencies.first.get() as conversation.ConversationRepository,
        dependencies.second.get() as history.HistorySessionStore,
        dependencies.third.get() as CoroutineContext,
    )

/**
 * The sign-in callback captures parent and replaces its whole stack with ConversationAndHistory,
 * so back navigation after signing in cannot reach the login screen again. backgroundContext is
 * force-unwrapped, so a factory built without it throws NullPointerException when a login child is
 * created.
 */
internal fun LoginComponentFactory.create(
    componentContext: ComponentContext,
    loginArgs: GrokLoginArgs,
    parent: DefaultGrokComponent,
): AuthViewModel =
    AuthViewModel(
        componentContext,
        loginArgs,
        // Signed in: the conversations replace the whole stack.
        { parent.stackNavigation.replaceAll(Config.ConversationAndHistory) },
        dependencies.authService.get() as AnonAuthRepository,
        dependencies.credentialsRepository.get() as CredentialRepository,
        dependencies.authInitialisationUseCase.get() as CredentialsManager,
        dependencies.sessionCookieStorage.get() as LazyStateSerializerHolder,
        dependencies.grokAnalytics.get() as analytics.DefaultAnalyticsTracker,
        dependencies.grokConfig.get() as analytics.GrokConfig,
        dependencies.mainContext.get() as CoroutineContext,
        dependencies.backgroundContext!!.get() as SessionHandler,
    )

/** The media screen: the downloader is the first of its factory's dependencies. */
internal fun MediaComponentFactory.create(
    componentContext: ComponentContext,
    media: GrokMedia,
    parent: DefaultGrokComponent,
): MediaComponent =
    MediaComponent(
        componentContext,
        media,
        { parent.stackNavigation.pop() },
        dependencies.first.get() as MediaDownloader,
    )

/** LoginDependencies' second constructor fills its slots by position (see there). */
internal fun SuperGrokComponentFactory.create(
    componentContext: ComponentContext,
    source: String,
    parent: DefaultGrokComponent,
): DefaultSuperGrokComponent =
    DefaultSuperGrokComponent(
        componentContext,
        ComponentHost(parent),
        source,
        dependencies.mainContext.get() as Context,
        dependencies.backgroundContext!!.get() as CoroutineContext,
        dependencies.authService.get() as ApiService,
        dependencies.credentialsRepository.get() as AnonAuthRepository,
        dependencies.authInitialisationUseCase.get() as CredentialRepository,
        dependencies.sessionCookieStorage.get() as AnalyticsTracker,
        dependencies.grokAnalytics.get() as analytics.GrokConfig,
        dependencies.grokConfig.get() as CredentialsManager,
    )
