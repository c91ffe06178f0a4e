/*
 * Builds the application's dependency graph in one init block, turning an AppModule and a
 * LoginScope into provider objects. Lower layers are built first: credentials, config and service
 * providers, then repositories and controllers, then screen component factories, and last a nested
 * chain of factories that ends in appShellComponentFactory. Each provider is built from providers
 * assigned earlier in the block, so statement order is the dependency order. Public fields expose
 * the providers other code reads, while local vals reach the outside only through the factories
 * that capture them.
 */
package app.grok

import app.chat.ChatScreenDependencies as ConversationComponentDeps
import chat.ConversationComponentFactory
import app.chat.ServiceProvider as ConversationRepoFactory
import app.chat.ProviderFactory
import chatscreen.ChatComponentFactory
import app.chat4.GrokViewModelProvider as ChatControllerFactory
import chatui.ParcelHelper
import composition.ComponentDependencies
import grok.history.HistoryRootFactories as FactoryPair
import composition.HistoryRootComponentFactory
import config.ConfigRepositoryProvider
import config.SettingsStackProvider
import livekit.room.ComponentFactory as ScopedContextFactory
import brivevel.BriveVelComponentFactory
import delegate.DelegateFactories
import deps.DependencyTriple
import di.Dispatcher
import di.LazyProvider
import di.SingletonProvider
import app.search.SearchRepositoryProvider as EntriesRepoFactory
import entries.HistoryListComponentFactory
import entries.HistoryPaneComponentFactory
import gating.GatingComponentFactory
import history.HistoryComponentFactory
import app.grok.repo.ConversationRepositoryFactory
import app.grok.repo.ImageConversationRepositoryFactory
import analytics.AnalyticsTracker
import app.network.ApiService
import app.remote.CredentialsManager
import app.remote.AnonAuthRepository
import app.credentials.CredentialRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import home.ConversationHistoryProvider
import homescreen.HomeComponentFactory
import host.EventSource
import instance.ComponentProvider
import launch.ShellDependencies
import login.LoginComponentFactory
import app.auth.LoginDependencies
import login.SessionCookieStorageFactory
import app.conversation.ui.ProviderFactory as ListControllerProvider
import main.MainComponentFactory
import media.MediaComponentFactory
import nav.ActionSource
import app.ui.search.ControllerFactory as ControllerProviderFactory
import app.ui.search.RepoFactory as RepositoryFactory
import root.EventComponentFactory
import root.NavigationComponentFactory
import root.RootComponentFactory
import root.SelectorStateProvider
import root.StackComponentFactory
import rootdeps.ConversationDependencies
import scope.LoginScope
import service.GrokServiceProvider
import app.grok.settings.GrokSettingsDependencies as DependencySet
import settings.RootSettingsComponentFactory
import settingsroot.SettingsRootComponentFactory
import shell.AppShellProvider
import stack.StackDependencies
import standby.StandbyFactory
import subscription.SuperGrokComponentFactory
import topbar.TopAppBarControllerFactory
import app.remote.CredentialsManagerFactory as ContextServiceFactory
import app.grok.error.DependencyProvider as ApiProvider
import voice.VoiceSessionFactory as VoiceControllerFactory
import wiring.DependencyBundle
import wiring.EventCollector

/**
 * Wires the signed-in object graph: repositories, controllers and the component
 * factories built on top of them.
 */
class GrokComponent(
  @JvmField val appModule: AppModule,
  scope: LoginScope,
) {
  @JvmField val credentialsRepository: Dispatcher
  @JvmField val loginScope: ComponentProvider
  @JvmField val configProvider: Dispatcher
  @JvmField val satisfactionManager: Dispatcher
  @JvmField val grokServiceProvider: Dispatcher
  @JvmField val grokService: Dispatcher
  @JvmField val xaiService: Dispatcher
  @JvmField val authInitialisationUseCase: Dispatcher
  @JvmField val grokRepository: Dispatcher
  @JvmField val topAppBarControllerProvider: ComponentProvider
  @JvmField val modelSelectorController: Dispatcher
  @JvmField val ageGatingRepository: Dispatcher
  @JvmField val shareConversationRepo: Dispatcher
  @JvmField val conversationHistoryRepo: Dispatcher
  @JvmField val grokConversationRepo: Dispatcher
  @JvmField val fileUploadRepository: Dispatcher
  @JvmField val inputController: Dispatcher
  @JvmField val exceptionMessageUtil: Dispatcher
  @JvmField val grokChatActionController: ComponentProvider
  @JvmField val grokSettings: Dispatcher
  @JvmField val chatController: Dispatcher
  @JvmField val homeComponentFactory: ComponentProvider
  @JvmField val chatComponentFactory: ComponentProvider
  @JvmField val grokVoiceController: Dispatcher
  @JvmField val conversationComponentFactory: ComponentProvider
  @JvmField val dateFormatter: Dispatcher
  @JvmField val conversationControllerProvider: ListControllerProvider
  @JvmField val mediaHistoryRepo: Dispatcher
  @JvmField val mediaControllerProvider: ListControllerProvider
  @JvmField val downloader: Dispatcher
  @JvmField val mainComponentFactory: ComponentProvider
  @JvmField val historyComponentFactory: ComponentProvider
  @JvmField val rootSettingsComponentFactory: ComponentProvider
  @JvmField val delegateFactory: DelegateFactories
  @JvmField val conversationAndHistoryComponentFactory: ComponentProvider
  @JvmField val mediaComponentFactory: ComponentProvider
  @JvmField val sessionCookieStorage: Dispatcher
  @JvmField val loginComponentFactory: ComponentProvider
  @JvmField val standbyComponentFactory: ComponentProvider
  @JvmField val superGrokComponentFactory: ComponentProvider
  @JvmField val appShellComponentFactory: ComponentProvider

  init {
    // The credential provider comes first because most later factories take it. ProviderFactory is
    // called several times below with different integer arguments, and each call produces a
    // separate provider.
    credentialsRepository = SingletonProvider.create(ProviderFactory(appModule.context, 4))
    // The incoming scope is wrapped once, and later factories receive this wrapper rather than
    // scope itself, including as Provider<CoroutineScope> for the history repositories.
    loginScope = ComponentProvider.create(scope)
    val scopedContext = SingletonProvider.create(ScopedContextFactory(appModule.context, loginScope, 1))
    // satisfactionManager is assigned the same provider object as scopedContext, not a second one
    // built from the same factory.
    satisfactionManager = scopedContext
    // Throughout the block configProvider is passed into two parameters of several factories and
    // is cast to Provider<AnalyticsTracker>, so it fills both the configuration and the analytics
    // slots.
    configProvider =
      SingletonProvider.create(
        ConfigRepositoryProvider(loginScope, appModule.context, credentialsRepository, scopedContext)
      )
    // Three service layers stack here: grokServiceProvider comes from the user agent and
    // credentials, grokService wraps it through ProviderFactory, and xaiService is a second
    // GrokServiceProvider built from grokService and config. Each line reads the val before it, so
    // they cannot be reordered.
    grokServiceProvider =
      SingletonProvider.create(GrokServiceProvider(appModule.userAgent, credentialsRepository))
    grokService = SingletonProvider.create(ProviderFactory(grokServiceProvider, 6, false))
    xaiService = SingletonProvider.create(GrokServiceProvider(grokService as Provider<*>, configProvider))
    // The auth use case needs credentials, config and xaiService, so it must follow all three. The
    // casts retype the Dispatcher fields to the generic provider types this factory is handed.
    authInitialisationUseCase =
      SingletonProvider.create(
        ContextServiceFactory(appModule.context, credentialsRepository as dagger.internal.Provider<CredentialRepository>, configProvider as dagger.internal.Provider<AnalyticsTracker>, xaiService as Provider<AnonAuthRepository>)
      )
    // configProvider is passed twice here, in the second and fifth positions. The same
    // RepositoryFactory type later builds fileUploadRepository from different arguments.
    grokRepository =
      SingletonProvider.create(
        RepositoryFactory(
          credentialsRepository,
          configProvider,
          grokService,
          authInitialisationUseCase,
          configProvider,
        )
      )
    // The top bar draws on grokRepository, config and credentials, plus appModule.mainContext,
    // which nearly every UI-facing factory below also takes.
    val topBarDependencies =
      EventCollector(grokRepository, configProvider, credentialsRepository, appModule.mainContext)
    topAppBarControllerProvider = ComponentProvider.create(TopAppBarControllerFactory(topBarDependencies))
    // selectorState is local and reaches the outside only through modelSelectorController.
    val selectorState = SingletonProvider.create(SelectorStateProvider)
    // This uses LazyProvider.create rather than SingletonProvider.create, the same choice as
    // inputController. ControllerProviderFactory is also used for inputController and
    // auxiliaryController, each time with a different argument list.
    modelSelectorController =
      LazyProvider.create(
        ControllerProviderFactory(
          grokRepository,
          selectorState,
          configProvider,
          credentialsRepository,
          appModule.mainContext,
        )
      )
    ageGatingRepository = SingletonProvider.create(ProviderFactory(appModule.context, 8, false))
    shareConversationRepo = SingletonProvider.create(ProviderFactory(appModule.context, 0))
    // This repository needs grokService, config, the auth use case and loginScope. The same four
    // providers, in the same order, build mediaHistoryRepo later through
    // ImageConversationRepositoryFactory.
    conversationHistoryRepo =
      SingletonProvider.create(
        ConversationRepositoryFactory(grokService as Provider<ApiService>, configProvider as Provider<AnalyticsTracker>, authInitialisationUseCase as Provider<CredentialsManager>, loginScope as Provider<CoroutineScope>)
      )
    // This repository aggregates the scope, service, repository, config, sharing, auth and history
    // providers, so it must come after conversationHistoryRepo and shareConversationRepo.
    grokConversationRepo =
      SingletonProvider.create(
        ConversationRepoFactory(
          loginScope,
          grokService,
          grokRepository,
          configProvider,
          shareConversationRepo,
          authInitialisationUseCase,
          conversationHistoryRepo,
        )
      )
    // This uses the same factory type as grokRepository but starts from appModule.context instead
    // of credentials, and config again fills two slots.
    fileUploadRepository =
      SingletonProvider.create(
        RepositoryFactory(
          appModule.context,
          grokService,
          authInitialisationUseCase,
          configProvider,
          configProvider,
        )
      )
    // Input handling takes fileUploadRepository and appModule.imageLoader, so uploads must be
    // wired before this line.
    inputController =
      LazyProvider.create(
        ControllerProviderFactory(
          appModule.context,
          appModule.imageLoader,
          fileUploadRepository,
          configProvider,
          appModule.mainContext,
        )
      )
    exceptionMessageUtil =
      SingletonProvider.create(ApiProvider(appModule.context, credentialsRepository, configProvider))
    // This is built with the ComponentProvider constructor directly, not ComponentProvider.create,
    // and configProvider is its only input.
    grokChatActionController = ComponentProvider(configProvider)
    grokSettings = SingletonProvider.create(ProviderFactory(appModule.context, 9, false))
    // The central chat provider takes ten arguments, so it can be built only after all of them
    // exist. This one instance is reused by chatDependencies, grokVoiceController,
    // conversationDependencies, mainDependencies and historyPaneDependencies.
    chatController =
      SingletonProvider.create(
        ChatControllerFactory(
          grokConversationRepo,
          fileUploadRepository,
          inputController,
          configProvider,
          exceptionMessageUtil,
          grokChatActionController,
          grokSettings,
          configProvider,
          grokRepository,
          appModule.mainContext,
        )
      )
    // DependencySet is built again later for settings with different arguments. This set carries
    // xaiService, credentials, config and the auth use case into HomeComponentFactory.
    val homeDependencies =
      DependencySet(
        appModule.mainContext,
        xaiService,
        credentialsRepository,
        configProvider,
        authInitialisationUseCase,
      )
    homeComponentFactory = ComponentProvider.create(HomeComponentFactory(homeDependencies))
    val chatDependencies = ParcelHelper(chatController, configProvider)
    chatComponentFactory = ComponentProvider.create(ChatComponentFactory(chatDependencies))
    // voiceRepo and historyListRepo both come from EntriesRepoFactory, with trailing arguments 1
    // and 0. The two calls put authInitialisationUseCase and configProvider in opposite positions.
    val voiceRepo =
      SingletonProvider.create(
        EntriesRepoFactory(grokService, authInitialisationUseCase, configProvider, 1)
      )
    // Voice control needs chatController and ageGatingRepository besides the services and
    // credentials. grokVoiceController is later handed both to the conversation screen and to the
    // app shell.
    grokVoiceController =
      SingletonProvider.create(
        VoiceControllerFactory(
          appModule.context,
          loginScope,
          configProvider,
          configProvider,
          voiceRepo,
          grokService,
          chatController,
          credentialsRepository,
          ageGatingRepository,
        )
      )
    // auxiliaryController is local and reaches the outside only through conversationDependencies.
    val auxiliaryController =
      SingletonProvider.create(
        ControllerProviderFactory(
          appModule.context,
          authInitialisationUseCase,
          grokService,
          configProvider,
          loginScope,
        )
      )
    // This collects fifteen providers, including the home and chat component factories, so the
    // conversation screen factory sits above both of them in the graph.
    val conversationDependencies =
      ConversationComponentDeps(
        topAppBarControllerProvider,
        modelSelectorController,
        ageGatingRepository,
        chatController,
        inputController,
        homeComponentFactory,
        chatComponentFactory,
        grokVoiceController,
        grokRepository,
        configProvider,
        configProvider,
        credentialsRepository,
        auxiliaryController,
        conversationHistoryRepo,
        appModule.mainContext,
      )
    conversationComponentFactory =
      ComponentProvider.create(ConversationComponentFactory(conversationDependencies))
    // One date formatter serves the conversation list, the media list and the history list
    // dependencies.
    dateFormatter = SingletonProvider.create(ProviderFactory(appModule.context, 2))
    // ListControllerProvider is built twice, once over conversationHistoryRepo and once over
    // mediaHistoryRepo, and both share dateFormatter and mainContext. Casting the repo to
    // Provider<*> drops its type argument.
    conversationControllerProvider =
      ListControllerProvider(conversationHistoryRepo as Provider<*>, dateFormatter, appModule.mainContext)
    mediaHistoryRepo =
      SingletonProvider.create(
        ImageConversationRepositoryFactory(grokService as Provider<ApiService>, configProvider as Provider<AnalyticsTracker>, authInitialisationUseCase as Provider<CredentialsManager>, loginScope as Provider<CoroutineScope>)
      )
    mediaControllerProvider =
      ListControllerProvider(mediaHistoryRepo as Provider<*>, dateFormatter, appModule.mainContext)
    // The downloader uses the same factory type as authInitialisationUseCase but takes
    // appModule.coroutineContext. It feeds both mainDependencies and mediaDependencies.
    downloader =
      SingletonProvider.create(
        ContextServiceFactory(
          appModule.context,
          credentialsRepository as dagger.internal.Provider<CredentialRepository>,
          appModule.coroutineContext,
          configProvider as dagger.internal.Provider<AnalyticsTracker>,
        )
      )
    // The main screen combines both list controllers, the downloader and chatController.
    val mainDependencies =
      ComponentDependencies(
        conversationControllerProvider,
        mediaControllerProvider,
        downloader,
        chatController,
        appModule.mainContext,
      )
    mainComponentFactory = ComponentProvider.create(MainComponentFactory(mainDependencies))
    // History is assembled bottom-up: this repo feeds the list factory, the list factory feeds the
    // pane factory, and the pane and main factories feed historyComponentFactory, which the
    // history root wraps further down.
    val historyListRepo =
      SingletonProvider.create(
        EntriesRepoFactory(grokService, configProvider, authInitialisationUseCase, 0)
      )
    val historyListDependencies =
      DependencyTriple(dateFormatter, appModule.mainContext, historyListRepo)
    val historyListComponentFactory =
      ComponentProvider.create(HistoryListComponentFactory(historyListDependencies))
    val historyPaneDependencies =
      DependencyTriple(historyListComponentFactory, chatController, appModule.mainContext)
    val historyPaneComponentFactory =
      ComponentProvider.create(HistoryPaneComponentFactory(historyPaneDependencies))
    // Besides the pane, this bundle takes mainComponentFactory, so the main screen is reachable
    // through the history component.
    val historyDependencies =
      DependencyBundle(
        appModule.mainContext,
        mainComponentFactory,
        historyPaneComponentFactory,
        credentialsRepository,
      )
    historyComponentFactory = ComponentProvider.create(HistoryComponentFactory(historyDependencies))
    // Unlike homeDependencies, this DependencySet carries no service providers: it holds config
    // twice, credentials, grokSettings and mainContext.
    val settingsDependencies =
      DependencySet(
        configProvider,
        configProvider,
        credentialsRepository,
        grokSettings,
        appModule.mainContext,
      )
    rootSettingsComponentFactory =
      ComponentProvider.create(RootSettingsComponentFactory(settingsDependencies))
    // serviceRepo is referenced only through delegates.serviceRepo.
    val serviceRepo =
      SingletonProvider.create(
        SettingsStackProvider(authInitialisationUseCase, grokService, configProvider, configProvider)
      )
    // DelegateFactories is filled field by field and only then assigned to delegateFactory.
    // BriveVelComponentFactory receives the finished object, so every field must be set before
    // that call.
    val delegates = DelegateFactories()
    delegates.conversationHistoryRepo = conversationHistoryRepo
    delegates.mediaHistoryRepo = mediaHistoryRepo
    delegates.serviceRepo = serviceRepo
    delegates.credentialsRepository = credentialsRepository
    delegates.analytics = configProvider
    delegates.config = configProvider
    delegates.mainImmediateContext = appModule.mainContext
    delegateFactory = delegates
    // The factory receives the delegateFactory field, which refers to the same object as the local
    // delegates filled above.
    val briveVelComponentFactory =
      ComponentProvider.create(BriveVelComponentFactory(delegateFactory))
    // The settings root pairs the root settings factory with the BriveVel factory. FactoryPair is
    // built again for the history root with trailing integer 0 instead of 1.
    val settingsRootDependencies =
      FactoryPair(rootSettingsComponentFactory, briveVelComponentFactory, 1)
    val settingsRootComponentFactory =
      ComponentProvider.create(SettingsRootComponentFactory(settingsRootDependencies))
    // The history root pairs historyComponentFactory with settingsRootComponentFactory, so
    // settings must be built before this line.
    val historyRootDependencies =
      FactoryPair(historyComponentFactory, settingsRootComponentFactory, 0)
    val historyRootComponentFactory =
      ComponentProvider.create(HistoryRootComponentFactory(historyRootDependencies))
    // This joins the conversation screen factory and the history root into the factory that
    // rootDependencies exposes below.
    val conversationAndHistoryDependencies =
      DependencyTriple(conversationComponentFactory, historyRootComponentFactory, appModule.mainContext)
    conversationAndHistoryComponentFactory =
      ComponentProvider.create(ConversationHistoryProvider(conversationAndHistoryDependencies))
    // ComponentDependencies is the same type used for mainDependencies. Here it carries the
    // downloader, context, credentials and config for the media screen.
    val mediaDependencies =
      ComponentDependencies(
        downloader,
        appModule.context,
        credentialsRepository,
        configProvider,
        appModule.mainContext,
      )
    mediaComponentFactory = ComponentProvider.create(MediaComponentFactory(mediaDependencies))
    // Cookie storage is built with no arguments and is exposed as a field as well as passed to
    // login.
    sessionCookieStorage = SingletonProvider.create(SessionCookieStorageFactory)
    // This separate ProviderFactory instance is used only by loginDependencies.
    val loginContextService = SingletonProvider.create(ProviderFactory(appModule.context, 5))
    // LoginDependencies is built twice with different argument sets. This one takes xaiService,
    // credentials, the auth use case, cookie storage, config twice, mainContext and
    // loginContextService.
    val loginDependencies =
      LoginDependencies(
        xaiService as Provider<*>,
        credentialsRepository,
        authInitialisationUseCase,
        sessionCookieStorage,
        configProvider,
        configProvider,
        appModule.mainContext,
        loginContextService,
      )
    loginComponentFactory = ComponentProvider.create(LoginComponentFactory(loginDependencies))
    standbyComponentFactory = ComponentProvider.create(StandbyFactory())
    // The second LoginDependencies feeds the SuperGrok factory and includes both grokService and
    // xaiService.
    val superGrokDependencies =
      LoginDependencies(
        appModule.context,
        appModule.mainContext,
        grokService,
        xaiService,
        credentialsRepository,
        configProvider,
        configProvider as Provider<*>,
        authInitialisationUseCase,
      )
    superGrokComponentFactory =
      ComponentProvider.create(SuperGrokComponentFactory(superGrokDependencies))
    // The gating factory stays local and reaches the rest of the graph only through
    // rootDependencies.
    val gatingDependencies =
      DependencyTriple(appModule.mainContext, configProvider, credentialsRepository)
    val gatingComponentFactory = ComponentProvider.create(GatingComponentFactory(gatingDependencies))
    // Like delegates, this object is filled field by field, so every assignment below must come
    // before RootComponentFactory receives it.
    val rootDependencies = ConversationDependencies()
    rootDependencies.conversationAndHistoryComponentFactory = conversationAndHistoryComponentFactory
    rootDependencies.mediaComponentFactory = mediaComponentFactory
    rootDependencies.loginComponentFactory = loginComponentFactory
    rootDependencies.standbyComponentFactory = standbyComponentFactory
    rootDependencies.superGrokComponentFactory = superGrokComponentFactory
    rootDependencies.gatingComponentFactory = gatingComponentFactory
    rootDependencies.credentialsRepository = credentialsRepository
    rootDependencies.config = configProvider
    rootDependencies.mainContext = appModule.mainContext
    val rootComponentFactory = ComponentProvider.create(RootComponentFactory(rootDependencies))
    // From here each factory wraps the previous one: root, then navigation through ActionSource,
    // stack, events through EventSource, the app shell, and finally the launch factory. Each step
    // reads the val before it, so the order is fixed.
    val actionSource = ActionSource(rootComponentFactory)
    val navigationComponentFactory = ComponentProvider.create(NavigationComponentFactory(actionSource))
    val stackDependencies = StackDependencies(navigationComponentFactory)
    val stackComponentFactory = ComponentProvider.create(StackComponentFactory(stackDependencies))
    val eventSource = EventSource(stackComponentFactory)
    val eventComponentFactory = ComponentProvider.create(EventComponentFactory(eventSource))
    // The shell adds the auth use case, config and grokVoiceController to the event factory.
    val shellDependencies =
      DependencyBundle(
        appModule.mainContext,
        authInitialisationUseCase,
        eventComponentFactory,
        configProvider,
        11,
        grokVoiceController,
      )
    val appShellProvider = ComponentProvider.create(AppShellProvider(shellDependencies))
    val launchDependencies = ShellDependencies(appShellProvider)
    // The outermost factory is the last field assigned, so every provider above already exists
    // when it is set.
    appShellComponentFactory = ComponentProvider.create(AppShellComponentFactory(launchDependencies))
  }
}
