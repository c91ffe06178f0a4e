/*
 * Builds the conversation page through the running activity's user graph, then checks that its
 * home screen draws and that opening and leaving a conversation moves its child stack. buildPage
 * launches GrokActivity and drains the main looper. It then asks the graph's conversation factory
 * for a DefaultGrokConversationComponent with a navigator that does nothing. Both tests use that
 * page and watch only its own stack and state.
 */
package grok.home

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import app.grok2.create
import app.network.BackendJobs
import chat.ConversationComponentFactory
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.x.grok.conversation.DefaultGrokConversationComponent
import com.x.grok.conversation.GrokConversationComponent
import com.x.grok.conversation.GrokConversationNavigator
import conversationui.ConversationPane
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.drawnPixels
import start.plainColors

/** The conversation page, built from the running app's graph: its home screen and its conversation switch. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class HomeScreenTest : BackendJobs() {
    /**
     * Set by buildPage before every test, so each test gets a page that no earlier test has
     * touched.
     */
    private lateinit var page: DefaultGrokConversationComponent

    @Before fun buildPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GrokActivity::class.java)
        val activity = Robolectric.buildActivity(GrokActivity::class.java, intent).setup().get()
        // Runs the work that setup posted to the main looper before the user graph is read.
        shadowOf(Looper.getMainLooper()).idle()
        val graph = activity.userComponentProvider.get()
        // Every navigator callback is empty, so upgrade, close and history requests from the page
        // go nowhere.
        val navigator = object : GrokConversationNavigator {
            override fun onUpgrade(source: String) {}
            override fun onClose() {}
            override fun onOpenHistory() {}
        }
        // create is an extension imported from app.grok2 on ConversationComponentFactory, which is
        // why the factory is cast. The new LifecycleRegistry is never moved past its initial state
        // here.
        page = (graph.conversationComponentFactory.get() as ConversationComponentFactory)
            .create(DefaultComponentContext(LifecycleRegistry()), navigator)
    }

    @Test fun conversationPageOpensOnTheHomeScreenWhichDraws() {
        // Passes when at least one pixel of the 400 by 800 frame has some opacity; plainColors
        // supplies white-over-black theme colors.
        assertTrue("the home screen drew nothing", drawnPixels { ConversationPane(plainColors(), page, Typography(), Modifier.fillMaxSize()) } > 0)
    }

    /** Opening a conversation (as the history page does) shows it; back leaves it for a new chat. */
    @Test fun openedConversationReplacesHomeAndBackStartsANewChat() {
        // Opens conversation c1 with the second argument false; the checks below expect input
        // focus to be off afterwards.
        page.openConversation("c1", false)
        assertTrue(page.childStack.value.active.instance is GrokConversationComponent.Child.Conversation)
        // The controller is kept so its state can still be read after back, when the Conversation
        // child is no longer active.
        val chat = (page.childStack.value.active.instance as GrokConversationComponent.Child.Conversation).controller
        assertEquals("c1", chat.state.value.conversationId)
        assertFalse(page.state.value.isInputFocused)

        // Back must leave a one-item stack on Home, clear this same controller's conversationId to
        // null and focus the input.
        page.onBackClicked()
        assertTrue(page.childStack.value.active.instance is GrokConversationComponent.Child.Home)
        assertEquals(1, page.childStack.value.items.size)
        assertNull(chat.state.value.conversationId)
        assertTrue(page.state.value.isInputFocused)
    }
}
