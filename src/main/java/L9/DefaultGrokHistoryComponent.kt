/*
 * Runs the history page by holding a saveable state for the keyword, focus and profile, plus a
 * Decompose child stack that starts at the main history child and gains search children. Keyword
 * edits go through updateKeyword, and then search or debounceSearch decides whether to push a
 * search child, pass the keyword to the active child, or pop the search children. A back callback,
 * live only while entries sit beneath the active child, clears a non-empty keyword first and
 * otherwise hands closing to callbacks. On creation the component loads credentials and copies the
 * profile into state.
 */
package L9

import auth.UserCredentials
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.popWhile
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope as lifecycleScope
import app.credentials.CredentialRepository
import main.MainComponentFactory as HistoryManager
import history.create
import L9.HistoryComponent as GrokHistoryComponent
import navigation.HistoryCallbacks
import app.search.GrokSearchViewModel
import entries.HistoryPaneComponentFactory as SearchProcessor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DefaultGrokHistoryComponent(
    componentContext: ComponentContext,
    private val callbacks: HistoryCallbacks,
    mainContext: CoroutineContext,
    private val historyManager: HistoryManager,
    private val searchProcessor: SearchProcessor,
    private val historyProvider: CredentialRepository
) : GrokHistoryComponent, ComponentContext by componentContext {

    private val scope = lifecycleScope(mainContext)
    /**
     * Holds the delayed search started by debounceSearch, so that updateKeyword can cancel it
     * before a stale keyword is searched.
     */
    private var pendingJob: Job? = null

    /**
     * Restores the state saved under the "state" key if there is one, and otherwise starts from
     * the defaults.
     */
    private val _state = MutableStateFlow(
        stateKeeper.consume("state", GrokHistoryState.serializer())
            ?: GrokHistoryState()
    )

    init {
        // Saves the current state under the same key that the constructor consumes, so the two
        // keys must match.
        stateKeeper.register("state", GrokHistoryState.serializer()) { _state.value }
    }

    private val actionQueue = StackNavigation<HistoryConfig>()
    /**
     * Stores configurations as serializable values so the stack can be rebuilt after recreation,
     * always starting at Main.
     */
    val childSlot = childStack(
        source = actionQueue,
        serializer = HistoryConfig.serializer(),
        initialConfiguration = HistoryConfig.Main,
        childFactory = ::child
    )

    init {
        val closeCallback = BackCallback(onBack = ::onCloseCtaActivated).also(backHandler::register)
        // On Main alone the back stack is empty, so the callback turns off and back presses go to
        // other handlers.
        childSlot.subscribe { stack -> closeCallback.isEnabled = stack.backStack.isNotEmpty() }

        // Loads the signed-in user's profile once the component is created
        lifecycle.doOnCreate {
            scope.launch {
                loadHistory()
            }
        }
    }

    val stateFlow = _state

    /** The page's stack under the name the history root reads it by. */
    val childStack: Value<ChildStack<HistoryConfig, SourceBase>> get() = childSlot

    /** The settings button: the history root pushes the settings above this page. */
    fun onSettingsClick() = callbacks.onSettings()


    fun updateKeyword(keyword: String?) {
        pendingJob?.cancel()
        // Null means closing the search, which gives an empty keyword and no focus; any string,
        // even "", sets focus to true.
        _state.update { it.copy(searchKeyword = keyword.orEmpty(), isSearchFocused = keyword != null) }
    }

    fun onCloseCtaActivated() {
        // With keyword "abc", the first press clears it and searches, which pops the search
        // children; the next press, with an empty keyword, closes.
        if (_state.value.searchKeyword.isNotEmpty()) {
            updateKeyword(null)
            search()
        } else {
            callbacks.onClose()
        }
    }

    fun search() {
        val keyword = stateFlow.value.searchKeyword
        // The keyword has been cleared or set before this call, so the branch depends only on the
        // active child's type and whether the keyword is empty.
        when (val current = childSlot.value.active.instance) {
            is BufferState -> {
                if (keyword.isEmpty()) {
                    // An empty keyword drops all search screens from the stack
                    actionQueue.popWhile { it is SearchConfig }
                } else {
                    (current.buffer.state as GrokSearchViewModel).updateKeyword(keyword)
                }
            }

            else -> {
                if (keyword.isNotEmpty()) {
                    val next = SearchConfig(keyword)
                    // pushNew skips the push when an equal config is already on top, so
                    // SearchConfig("a") is not stacked twice.
                    actionQueue.pushNew(next)
                } else {
                    // popWhile stops at the first config that is not a search, so Main stays as
                    // the root.
                    actionQueue.popWhile { it is SearchConfig }
                }
            }
        }
    }

    /**
     * Called by childStack for each configuration it builds, and each child gets its own component
     * context.
     */
    private fun child(config: HistoryConfig, componentContext: ComponentContext): SourceBase =
        when (config) {
            HistoryConfig.Main -> historyManager.create(componentContext, callbacks)
            is SearchConfig -> searchProcessor.create(componentContext, config.initialKeyword, callbacks::onSelect)
        }

    private suspend fun loadHistory() {
        val credentials = historyProvider.getCredentials()

        // Any other credentials result leaves the default profile fields unchanged.
        if (credentials !is UserCredentials) return

        // The given name and family name are joined by a single space.
        _state.update {
            it.copy(
                profileImageUrl = credentials.profileImage,
                profileName = "${credentials.givenName} ${credentials.familyName}",
                subscription = credentials.getTierNames()
            )
        }
    }

    fun debounceSearch() {
        // Each call schedules a search 400 ms later and replaces the stored job; only
        // updateKeyword cancels it.
        pendingJob = scope.launch {
            delay(400.milliseconds)
            search()
        }
    }
}
