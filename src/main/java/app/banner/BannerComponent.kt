/*
 * Holds either an error banner state (kind 0) or a keyword search state (kind 1), chosen by which
 * constructor runs, and passes every ComponentContext member through to the wrapped context. Kind
 * 0 builds a mutable flow of ErrorBannerState and exposes that same flow as uiState. Kind 1
 * fetches a retained search model, or creates and stores one, and combines its uiState with the
 * controller's uiState into a state flow. The fields scope and state are untyped, and what they
 * hold depends on kind, so callers must check kind before casting them.
 */
package app.banner

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.combine as j0_2
import kotlinx.coroutines.flow.StateFlow as o0_2
import kotlinx.coroutines.flow.stateIn

import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope as lifecycleCoroutineScope

import common.FlowMapper
import app.conversation.ui.Formatter as SearchService

import analytics.GrokConfig as p_2

import deps.DependencyTriple as ProviderSet

import app.credentials.CredentialRepository as f_2

import app.banner.BannerLifecycle as LifecycleHooks

import model.GrokHistoryItemId

import app.search.GrokSearchViewModel as SearchModel
import entries.HistoryListComponentFactory as SearchModelFactory
import app.search.ConversationSearchRepository as SearchSource

import app.chat4.GrokChatController as AppStateStore

import transforms.CombineTransform

import kotlin.reflect.typeOf

// Kind 0 holds the error banner state, kind 1 the keyword search state.
class BannerComponent : com.arkivanov.decompose.ComponentContext {
  val kind: Int
  val componentContext: com.arkivanov.decompose.ComponentContext
  val scope: Any?
  val state: Any?
  val uiState: Any?

  constructor(
    componentContext: com.arkivanov.decompose.ComponentContext,
    backgroundContext: kotlin.coroutines.CoroutineContext,
    bannerPolicies: p_2,
    bannerRepositories: f_2,
  ) {
    kind = 0
    this.componentContext = componentContext
    scope = CoroutineScope(backgroundContext)
    // Starts disabled, not dismissed and without text; TrafficBannerLoader later casts this to a
    // mutable flow of ErrorBannerState.
    state = kotlinx.coroutines.flow.MutableStateFlow(ErrorBannerState(enabled = false, dismissed = false, content = null))
    val lifecycle = componentContext.lifecycle
    // The hooks receive this component and the lifecycle they are subscribed to.
    lifecycle.subscribe(LifecycleHooks(lifecycle, this, 1))
    uiState = state
  }

  constructor(
    componentContext: com.arkivanov.decompose.ComponentContext,
    initialKeyword: String,
    publisher: (GrokHistoryItemId) -> Unit,
    presenterActivity: SearchModelFactory,
    dependencies: AppStateStore,
    backgroundContext: kotlin.coroutines.CoroutineContext,
  ) {
    kind = 1
    // For kind 1, scope holds the publisher callback, not a coroutine scope.
    scope = publisher
    this.componentContext = componentContext
    // This scope is bound to the component's lifecycle and runs on backgroundContext; it drives
    // the eager sharing below.
    val coroutineScope: CoroutineScope = lifecycleCoroutineScope(backgroundContext)
    // The retained search model is looked up by its type.
    val key = typeOf<SearchModel>()
    val instanceKeeper = componentContext.instanceKeeper
    var instance = instanceKeeper.get(key)
    // A model is built only when none is stored yet, so initialKeyword only matters on the first
    // construction with this instance keeper.
    if (instance == null) {
      val providers: ProviderSet = presenterActivity.dependencies
      // Each provider result is cast, so a provider of the wrong type throws ClassCastException
      // here.
      val context = providers.second.get() as kotlin.coroutines.CoroutineContext
      val source = providers.third.get() as SearchSource
      val service = providers.first.get() as SearchService
      val model = SearchModel(initialKeyword, context, source, service)
      instanceKeeper.put(key, model)
      instance = model
    }
    val searchModel = instance as SearchModel
    state = searchModel
    val appState: o0_2<*> = dependencies.uiState
    val searchState: o0_2<*> = searchModel.uiState
    val combined = j0_2(searchState, appState, CombineTransform(3, null))
    // Eager sharing starts collecting at once, and until the combined flow emits, uiState holds
    // the search model's raw state value.
    uiState = FlowMapper(combined, 1).stateIn(coroutineScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, searchState.value)
  }

  /**
   * These overrides forward to the wrapped context, so retained instances and saved state are
   * shared with it.
   */
  override val instanceKeeper: com.arkivanov.essenty.instancekeeper.InstanceKeeper get() = componentContext.instanceKeeper

  override val lifecycle: com.arkivanov.essenty.lifecycle.Lifecycle
    get() = componentContext.lifecycle

  override val stateKeeper: com.arkivanov.essenty.statekeeper.StateKeeper get() = componentContext.stateKeeper

  override val backHandler: com.arkivanov.essenty.backhandler.BackHandler get() = componentContext.backHandler

  override val componentContextFactory: com.arkivanov.decompose.ComponentContextFactory<com.arkivanov.decompose.ComponentContext> get() = componentContext.componentContextFactory
}
