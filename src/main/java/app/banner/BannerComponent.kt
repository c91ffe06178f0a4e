package app.banner

import Hb.F_2

import Kb.j0_2
import Kb.o0_2
import Kb.x0_2

import Mb.e_2

import common.FlowMapper
import common.SearchService

import analytics.p_2

import di.ProviderSet

import app.credentials.f_2

import hooks.LifecycleHooks

import app.grok.conversationhistory.ChildSelectionHandler

import search.SearchModel
import search.SearchModelFactory
import search.SearchSource

import settings.AppStateStore

import transforms.CombineTransform

import kotlin.reflect.typeOf

// Kind 0 holds the error banner state, kind 1 the keyword search state.
class BannerComponent : j5.d_2 {
  /**
   * Chooses which constructor built this component and so what state and uiState hold.
   */
  val kind: Int
  val componentContext: j5.d_2
  val scope: Any?
  val state: Any?
  val uiState: Any?

  constructor(
    componentContext: j5.d_2,
    backgroundContext: gb.i,
    bannerPolicies: p_2,
    bannerRepositories: f_2,
  ) {
    kind = 0
    this.componentContext = componentContext
    scope = F_2.c(backgroundContext)
    // Starts disabled, not dismissed and without content until the loader fills it in.
    state = Kb.u0.c(ErrorBannerState(enabled = false, dismissed = false, content = null))
    val lifecycle = componentContext.lifecycle
    // Lifecycle hooks are registered before uiState is set; kind 0 exposes the raw state as its UI
    // state.
    lifecycle.c(LifecycleHooks(lifecycle, this, 1))
    uiState = state
  }

  constructor(
    componentContext: j5.d_2,
    initialKeyword: String,
    publisher: ChildSelectionHandler,
    presenterActivity: SearchModelFactory,
    dependencies: AppStateStore,
    backgroundContext: gb.i,
  ) {
    kind = 1
    // In kind 1 this field holds the child selection handler, not a coroutine scope.
    scope = publisher
    this.componentContext = componentContext
    val coroutineScope: e_2 = E7.u0.t(this, backgroundContext)
    // The retained search model is looked up by its type.
    val key = typeOf<SearchModel>()
    val instanceKeeper = componentContext.b()
    // Reuses a model retained across recreation, so initialKeyword only applies the first time.
    var instance = instanceKeeper.b(key)
    if (instance == null) {
      val providers: ProviderSet = presenterActivity.providers
      val context = (providers.contextProvider as na.c_2).get() as gb.i
      val source = (providers.sourceProvider as na.c_2).get() as SearchSource
      val service = (providers.serviceProvider as bb.a_2).get() as SearchService
      val model = SearchModel(initialKeyword, context, source, service)
      // Stored under the same type key used for lookup, so later constructions find it.
      instanceKeeper.c(key, model)
      instance = model
    }
    val searchModel = instance as SearchModel
    state = searchModel
    val appState: o0_2 = dependencies.state()
    val searchState: o0_2 = searchModel.searchState
    // Search state and app state are combined so the UI updates when either changes.
    val combined = j0_2(searchState, appState, CombineTransform(3, null))
    // Starts from the current search value so observers get a value before the combined flow
    // emits.
    uiState = Kb.u0.v(FlowMapper(combined, 1), coroutineScope, x0_2.a, searchState.m.value)
  }

  /**
   * All context members delegate to the wrapped component context.
   */
  override fun b(): B5.b_2 = componentContext.b()

  override val lifecycle: C5.e_2
    get() = componentContext.lifecycle

  override fun n(): D5.f_2 = componentContext.n()

  override fun q(): A5.f_2 = componentContext.q()

  override fun w(): j5.f_2 = componentContext.w()
}
