package app.grok.conversationhistory

import L9.DefaultGrokHistoryComponent
import L9.SourceState
import ai.x.grok.di.AppComponent
import android.os.Looper
import app.conversation.ui.OnItemClicked
import auth.ProviderStore
import backend.AssistantBackend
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
import model.GrokHistoryItemId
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
import kotlin.coroutines.CoroutineContext

/** The conversation-and-history screen built from the app's graph, as the root builds it. */
@RunWith(RobolectricTestRunner::class)
class ConversationHistoryJobsTest {
    private val backend = AssistantBackend().start()
    private val lifecycle = LifecycleRegistry()
    private lateinit var screen: ConversationHistoryComponent

    @Before
    fun setUp() {
        System.setProperty("grok.api.url", backend.baseUrl)
        val graph = ProviderStore(AppComponent(RuntimeEnvironment.getApplication()).appModule).get()
        val deps = (graph.conversationAndHistoryComponentFactory.get() as ConversationHistoryProvider).dependencies
        screen = ConversationHistoryComponent(
            DefaultComponentContext(lifecycle),
            ConversationHistoryHost(StackNavigation()),
            deps.first.get() as conversation.ConversationRepository,
            deps.second.get() as history.HistorySessionStore,
            deps.third.get() as CoroutineContext,
        )
        lifecycle.resume()
    }

    @After
    fun tearDown() {
        lifecycle.destroy()
        backend.close()
        System.clearProperty("grok.api.url")
    }

    private fun page(): Config {
        shadowOf(Looper.getMainLooper()).idle()
        return screen.childPages.value.let { it.items[it.selectedIndex].configuration }
    }

    private inline fun <reified T> page(config: Config): T =
        screen.childPages.value.items.first { it.configuration == config }.instance!!.component as T

    @Test
    fun theHistoryButtonShowsTheHistoryPageAndItsCloseComesBack() {
        assertEquals(Config.Conversation, page())
        page<DefaultGrokConversationComponent>(Config.Conversation).onEvent(GrokConversationEvent.HistoryClicked)
        assertEquals(Config.History, page())
        page<DefaultGrokHistoryComponent>(Config.History).onCloseCtaActivated()
        assertEquals(Config.Conversation, page())
    }

    @Test
    fun aTappedHistoryItemOpensItsConversationWithoutFocusingTheInput() {
        val conversation = page<DefaultGrokConversationComponent>(Config.Conversation)
        conversation.onEvent(GrokConversationEvent.HistoryClicked)
        assertEquals(Config.History, page())
        val lists = page<DefaultGrokHistoryComponent>(Config.History).childSlot.value.active.instance as SourceState
        lists.frame.onEvent(OnItemClicked(GrokHistoryItemId("c-1", "c-1")))
        assertEquals(Config.Conversation, page())
        assertTrue(conversation.childStack.value.active.instance is GrokConversationComponent.Child.Conversation)
        assertFalse(conversation.state.value.isInputFocused)
    }
}
