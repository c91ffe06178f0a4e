// Stand-in for androidx.activity.compose's ComponentActivity.setContent (androidx activity-compose,
// an AAR that is not served). On a device it puts a ComposeView with the content into the
// activity's window; here the activity keeps the content and [render] draws it with Compose
// desktop's ImageComposeScene into a PNG, the way the start and the tests look at the screen.
package compose

import activity.BaseActivity
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import java.awt.AWTEvent
import java.awt.EventQueue
import java.awt.Toolkit
import java.awt.event.InvocationEvent

/**
 * Of these members only setContent mirrors androidx, and it replaces no view: the content waits
 * until render or scene composes it.
 */
object ComposeHost {
    /** [content] is a composable lambda in its run-time form, `(Composer, Int) -> Unit`. */
    @JvmStatic
    fun setContent(activity: BaseActivity, content: (Composer, Int) -> Any?) {
        activity.composeContent = content
    }

    /**
     * Draws the activity's content on a [width] x [height] pixel screen at [density] and returns
     * it as PNG bytes; null when the activity has set no content.
     */
    @JvmStatic
    fun render(activity: BaseActivity, width: Int = 1080, height: Int = 2340, density: Float = 2.625f): ByteArray? {
        val scene = scene(activity, width, height, density) ?: return null
        try {
            // Two frames: the first composes, the second draws what its effects changed.
            scene.render(0L)
            return png(scene.render(500_000_000L))
        } finally {
            scene.close()
        }
    }

    /**
     * A scene that holds the activity's content (the screen a user sees and touches), for a caller
     * that sends it input between frames and closes it; null when the activity has set no content.
     */
    @JvmStatic
    fun scene(activity: BaseActivity, width: Int = 1080, height: Int = 2340, density: Float = 2.625f): ImageComposeScene? {
        @Suppress("UNCHECKED_CAST")
        val content = activity.composeContent as? @Composable () -> Unit ?: return null
        // Reading the lazy value swaps Swing's event queue once per process, before the first
        // scene can post callbacks to it.
        swingOnMainLooper
        // As a ComposeView in the activity's window does, the content's LocalContext is the activity
        // and its effects run on the main looper, after the frame that starts them.
        return ImageComposeScene(width, height, Density(density), Dispatchers.Main) {
            CompositionLocalProvider(LocalContext provides activity) { content() }
        }
    }

    /**
     * Compose desktop runs its delayed UI callbacks (the layout rects' listeners) on Swing's thread,
     * beside the frame being drawn; on Android they run on the main thread between frames, so
     * Swing's tasks are handed to the main looper.
     */
    private val swingOnMainLooper: Unit by lazy {
        val main = Handler(Looper.getMainLooper())
        Toolkit.getDefaultToolkit().systemEventQueue.push(object : EventQueue() {
            override fun dispatchEvent(event: AWTEvent) {
                if (event is InvocationEvent) main.post(event::dispatch) else super.dispatchEvent(event)
            }
        })
    }

    @JvmStatic
    fun png(image: Image): ByteArray = image.encodeToData(EncodedImageFormat.PNG)!!.bytes
}
