/*
 * Builds the conversation-and-history screen from the app's real dependency graph, after first
 * starting one conversation on the backend. The tests then move between its Conversation and
 * History pages. The pager's selected page is read after idling the main looper, and page
 * components are fetched by their config. The history root is unwrapped to its History child. The
 * history list and the search results are polled until they load. The history page is drawn into a
 * ComposeScene, and a pointer press and release on its first row must open the conversation.
 */
package app.grok.conversationhistory

import L9.DefaultGrokHistoryComponent
import grok.history.DefaultGrokHistoryRootComponent
import grok.history.GrokHistoryRootComponent
import L9.BufferState
import L9.SourceState
import app.search.SearchResults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.flow.StateFlow
import ai.x.grok.di.AppComponent
import android.os.Looper
import auth.ProviderStore
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.x.grok.conversation.DefaultGrokConversationComponent
import com.x.grok.conversation.GrokConversationComponent
import com.x.grok.conversation.GrokConversationEvent
import home.ConversationHistoryProvider
import host.ConversationHistoryHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.material3.Typography
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.conversation.ui.Data
import app.grok.GrokComponent
import app.network.ApiService
import app.network.BackendJobs
import app.remote.CredentialsManager
import kotlinx.coroutines.runBlocking
import start.drawnPixels
import start.plainColors
import kotlin.coroutines.CoroutineContext

/** The conversation-and-history screen built from the app's graph, as the root builds it. */
@RunWith(RobolectricTestRunner::class)
class ConversationHistoryJobsTest : BackendJobs() {
    /**
     * This registry drives the screen's lifecycle: resumed in setUp and destroyed in tearDown.
     */
    private val lifecycle = LifecycleRegistry()
    private lateinit var screen: ConversationHistoryComponent
    private lateinit var graph: GrokComponent

    @Before
    fun setUp() {
        // The graph comes from the app's own module, so the screen gets the same dependencies the
        // app uses.
        graph = ProviderStore(AppComponent(RuntimeEnvironment.getApplication()).appModule).get()
        runBlocking {
            // Uses the graph's credentials manager and API service, so the conversation belongs to
            // the same signed-in user the screen reads as.
            startConversation(
                "what is a pager",
                graph.authInitialisationUseCase.get() as CredentialsManager,
                graph.grokService.get() as ApiService,
            )
        }
        // The dependencies come as a triple of providers: repository, session store and coroutine
        // context, in that order. Each is cast to the type the constructor takes.
        val deps = (graph.conversationAndHistoryComponentFactory.get() as ConversationHistoryProvider).dependencies
        screen = ConversationHistoryComponent(
            DefaultComponentContext(lifecycle),
            ConversationHistoryHost(StackNavigation()) {},
            deps.first.get() as conversation.ConversationRepository,
            deps.second.get() as history.HistorySessionStore,
            deps.third.get() as CoroutineContext,
        )
        lifecycle.resume()
    }

    @After
    fun tearDown() {
        lifecycle.destroy()
    }

    /**
     * Idling first lets any posted page switch finish before the selected page is read.
     */
    private fun page(): Config {
        shadowOf(Looper.getMainLooper()).idle()
        return screen.childPages.value.let { it.items[it.selectedIndex].configuration }
    }

    private inline fun <reified T> page(config: Config): T =
        screen.childPages.value.items.first { it.configuration == config }.instance!!.component.let(::historyPage) as T

    /** The history side is the history root; its history page is the first entry of its stack. */
    private fun historyPage(component: Any): Any =
        ((component as? DefaultGrokHistoryRootComponent)?.childStack?.value?.items?.first()?.instance
            as? GrokHistoryRootComponent.Child.History)?.component ?: component

    @Test
    fun theHistoryButtonShowsTheHistoryPageAndItsCloseComesBack() {
        assertEquals(Config.Conversation, page())
        page<DefaultGrokConversationComponent>(Config.Conversation).onEvent(GrokConversationEvent.HistoryClicked)
        assertEquals(Config.History, page())
        page<DefaultGrokHistoryComponent>(Config.History).onCloseCtaActivated()
        assertEquals(Config.Conversation, page())
    }

    @Test
    fun theHistoryPageListsAndDrawsTheConversationsAndATapOpensOneWithoutFocusingTheInput() {
        val conversation = page<DefaultGrokConversationComponent>(Config.Conversation)
        conversation.onEvent(GrokConversationEvent.HistoryClicked)
        assertEquals(Config.History, page())
        val history = page<DefaultGrokHistoryComponent>(Config.History)
        // While the list is showing, the history slot's active child is a SourceState, and its
        // frame holds the list state.
        val lists = (history.childSlot.value.active.instance as SourceState).frame
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper every 20 ms, until the list has
        // loaded at least one item.
        while ((lists.state.value as? Data)?.items.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly the one conversation started in setUp is listed.
        assertEquals(1, (lists.state.value as Data).items.size)
        // The history page alone draws its rows; the whole screen on its history page draws
        // through the pager (white text over black, as the root hands them on).
        assertTrue("the history page drew nothing", drawnPixels { b_2.a(history, Modifier.fillMaxSize()) } > 0)
        assertTrue("the screen drew nothing", drawnPixels { ConversationHistoryContent(screen, plainColors(), Typography(), Modifier.fillMaxSize()) } > 0)
        // After the tap, the pager must be back on Conversation, with a conversation open and the
        // input not focused.
        tapFirstRow(history)
        assertEquals(Config.Conversation, page())
        assertTrue(conversation.childStack.value.active.instance is GrokConversationComponent.Child.Conversation)
        assertFalse(conversation.state.value.isInputFocused)
    }

    @Test
    fun aHistorySearchFindsTheConversationAndATapOnItOpensIt() {
        val conversation = page<DefaultGrokConversationComponent>(Config.Conversation)
        conversation.onEvent(GrokConversationEvent.HistoryClicked)
        assertEquals(Config.History, page())
        val history = page<DefaultGrokHistoryComponent>(Config.History)
        history.updateKeyword("pager")
        history.search()
        // After search(), the slot's active child is a BufferState, and its buffer's uiState holds
        // the results.
        val search = (history.childSlot.value.active.instance as BufferState).buffer
        val results = search.uiState as StateFlow<*>
        val deadline = System.currentTimeMillis() + 10_000
        // Polls in the same way as the list test until results replace whatever state the search
        // started in.
        while (results.value !is SearchResults && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, (results.value as SearchResults).items.size)
        tapFirstRow(history)
        assertEquals(Config.Conversation, page())
        assertTrue(conversation.childStack.value.active.instance is GrokConversationComponent.Child.Conversation)
    }

    /** A tap on the first row the history page draws (below its search field). */
    private fun tapFirstRow(history: DefaultGrokHistoryComponent) {
        // At density 1 an offset is one pixel, so 400 by 800 fixes the layout that the tap point
        // below relies on.
        val scene = ImageComposeScene(400, 800, Density(1f)) { b_2.a(history, Modifier.fillMaxSize()) }
        try {
            // One render lays the content out, so the pointer events can find what lies at their
            // position.
            scene.render(0L)
            scene.sendPointerEvent(PointerEventType.Press, Offset(20f, 80f))
            // A press and a release at the same point, with nothing in between, make a tap.
            scene.sendPointerEvent(PointerEventType.Release, Offset(20f, 80f))
        } finally {
            // The scene is closed even if an event throws.
            scene.close()
        }
    }
}
