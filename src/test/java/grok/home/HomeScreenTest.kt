package grok.home

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Typography
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import app.docker.CornerRadii
import app.theme2.ThemeColors
import app.grok2.create
import backend.AssistantBackend
import chat.ConversationComponentFactory
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.x.grok.conversation.DefaultGrokConversationComponent
import com.x.grok.conversation.GrokConversationComponent
import com.x.grok.conversation.GrokConversationNavigator
import conversationui.ConversationPane
import org.jetbrains.skia.Bitmap
import org.junit.After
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

/** The conversation page, built from the running app's graph: its home screen and its conversation switch. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class HomeScreenTest {
    private lateinit var backend: AssistantBackend
    private lateinit var page: DefaultGrokConversationComponent

    @Before fun buildPage() {
        backend = AssistantBackend().start()
        System.setProperty("grok.api.url", backend.baseUrl)
        val intent = Intent(RuntimeEnvironment.getApplication(), GrokActivity::class.java)
        val activity = Robolectric.buildActivity(GrokActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val graph = activity.userComponentProvider.get()
        val navigator = object : GrokConversationNavigator {
            override fun onUpgrade(source: String) {}
            override fun onClose() {}
            override fun onOpenHistory() {}
        }
        page = (graph.conversationComponentFactory.get() as ConversationComponentFactory)
            .create(DefaultComponentContext(LifecycleRegistry()), navigator)
    }

    @After fun stopBackend() = backend.close()

    @Test fun conversationPageOpensOnTheHomeScreenWhichDraws() {
        val white = Color.White.value.toLong()
        val black = Color.Black.value.toLong()
        val colors = ThemeColors(white, white, white, black, white, white, white, black, black, white, white, white, white, CornerRadii.STANDARD, 0)
        val scene = ImageComposeScene(400, 800, Density(1f)) { ConversationPane(colors, page, Typography(), Modifier.fillMaxSize()) }
        val bitmap = try { Bitmap.makeFromImage(scene.render(0L)) } finally { scene.close() }
        val drawn = (0 until bitmap.width).sumOf { x -> (0 until bitmap.height).count { y -> bitmap.getColor(x, y) ushr 24 != 0 } }
        assertTrue("the home screen drew nothing", drawn > 0)
    }

    /** Opening a conversation (as the history page does) shows it; back leaves it for a new chat. */
    @Test fun openedConversationReplacesHomeAndBackStartsANewChat() {
        page.openConversation("c1", false)
        assertTrue(page.childStack.value.active.instance is GrokConversationComponent.Child.Conversation)
        val chat = (page.childStack.value.active.instance as GrokConversationComponent.Child.Conversation).controller
        assertEquals("c1", chat.uiState.value.conversationId)
        assertFalse(page.state.value.isInputFocused)

        page.onBackClicked()
        assertTrue(page.childStack.value.active.instance is GrokConversationComponent.Child.Home)
        assertEquals(1, page.childStack.value.items.size)
        assertNull(chat.uiState.value.conversationId)
        assertTrue(page.state.value.isInputFocused)
    }
}
