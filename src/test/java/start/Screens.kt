/*
 * Helpers for drawing a composable on its own. drawnPixels renders it once in an
 * ImageComposeScene, with an activity as its context, and counts pixels with any opacity.
 * plainColors builds a ThemeColors to pass to screens drawn that way.
 */
package start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import activity.BaseActivity
import org.robolectric.Robolectric
import androidx.compose.ui.unit.Density
import app.docker.CornerRadii
import app.theme2.ThemeColors
import org.jetbrains.skia.Bitmap
import org.robolectric.RuntimeEnvironment

/**
 * How many pixels [content] draws (not fully transparent), on a 400 x 800 screen at density 1, in
 * an activity's window.
 */
fun drawnPixels(content: @Composable () -> Unit): Int {
    // An activity is built so that LocalContext holds an activity rather than the application.
    val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    val scene = ImageComposeScene(400, 800, Density(1f)) {
        CompositionLocalProvider(
            LocalConfiguration provides RuntimeEnvironment.getApplication().resources.configuration,
            LocalContext provides activity,
            content = content,
        )
    }
    // Renders a single frame at time 0, and closes the scene even if rendering throws.
    val bitmap = try { Bitmap.makeFromImage(scene.render(0L)) } finally { scene.close() }
    // Alpha is the top byte of the ARGB color, so ushr 24 being non-zero counts any pixel with
    // some opacity; a blank frame gives 0 out of 320,000.
    return (0 until bitmap.width).sumOf { x -> (0 until bitmap.height).count { y -> bitmap.getColor(x, y) ushr 24 != 0 } }
}

/** Plain theme colors for a screen drawn on its own: white over black. */
fun plainColors(): ThemeColors {
    val white = Color.White.value.toLong()
    val black = Color.Black.value.toLong()
    // Each color goes in as the Long of its Compose packed value, in the positions of ThemeColors'
    // constructor.
    return ThemeColors(white, white, white, black, white, white, white, black, black, white, white, white, white, CornerRadii.STANDARD, 0)
}
