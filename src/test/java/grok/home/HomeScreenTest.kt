package grok.home

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import android.content.Intent
import android.os.Looper
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import app.docker.CornerRadii
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import app.grok2.create
import backend.AssistantBackend
import chat.ConversationComponentFactory
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.x.grok.conversation.GrokConversationComponent
import com.x.grok.conversation.GrokConversationNavigator
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The conversation page, built from the running app's graph, opens on the home screen, which draws. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class HomeScreenTest {
    @Test
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun conversationPageOpensOnTheHomeScreenWhichDraws() = AssistantBackend().start().use { backend ->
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
        val page = (graph.conversationComponentFactory.get() as ConversationComponentFactory)
            .create(DefaultComponentContext(LifecycleRegistry()), navigator)
        assertTrue(page.childStack.value.active.instance is GrokConversationComponent.Child.Home)

        // White colors over a black background, through the theme provider the screens get them from.
        val white = Color.White.value.toLong()
        val black = Color.Black.value.toLong()
        val colors = ThemeColors(white, white, white, black, white, white, white, black, black, white, white, white, white, CornerRadii.STANDARD, 0)
        val screen: @Composable () -> Unit = { HomeScreen(Modifier.fillMaxSize()) }
        @Suppress("UNCHECKED_CAST")
        val home = composableLambdaInstance(1, true) { composer: Composer, _: Int -> (screen as (Composer, Int) -> Unit)(composer, 0) }
        val scene = ImageComposeScene(400, 800, Density(1f)) {
            CompositionLocalProvider(LocalConfiguration provides RuntimeEnvironment.getApplication().resources.configuration) {
                ThemeUtils.provideTheme(colors, home, currentComposer, 0)
            }
        }
        val bitmap = try { Bitmap.makeFromImage(scene.render(0L)) } finally { scene.close() }
        val drawn = (0 until bitmap.width).sumOf { x -> (0 until bitmap.height).count { y -> bitmap.getColor(x, y) ushr 24 != 0 } }
        assertTrue("the home screen drew nothing", drawn > 0)
    }
}
