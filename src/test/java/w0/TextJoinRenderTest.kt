/*
 * Renders a composable into a 200 by 80 off-screen image under Robolectric, then asserts that some
 * pixel has exactly the ARGB of ColorTokens.ramp3Shade7. The content reads a string resource and
 * passes it with that colour to h3_2.b. The scene is then rendered once and closed, and every
 * pixel is scanned.
 */
package w0

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import app.docker.ColorTokens
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Draws a resource string through the lowered material3 Text join (w0.h3_2.b, as the app's
 * screens call it) in a ColorTokens colour, and checks that the colour reaches the image.
 */
@RunWith(RobolectricTestRunner::class)
// conscrypt-openjdk-uber ships no arm64 library; the render needs no TLS
@ConscryptMode(ConscryptMode.Mode.OFF)
// a plain Application: the test needs only the app's resources, not its start chain
@Config(application = android.app.Application::class)
class TextJoinRenderTest {
    @Test
    fun loweredTextDrawsResourceStringInTokenColour() {
        val scene = ImageComposeScene(200, 80, Density(4f)) {
            val label = androidx.compose.ui.res.stringResource(ai.x.grok.R.string.track_stereo)
            // text and colour given, every other parameter defaulted (mask bits 1 and 3..16)
            h3_2.b(label, null, ColorTokens.ramp3Shade7, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                currentComposer, 0, 0, 131066)
        }
        val bitmap = Bitmap.makeFromImage(scene.render())
        scene.close()
        // An sRGB Compose colour keeps its ARGB in the upper 32 bits of its Long. So
        // 0xFF336699_00000000 shifts down to 0xFF336699, the Int form that getColor returns.
        val want = (ColorTokens.ramp3Shade7 ushr 32).toInt()
        // The match is exact, so antialiased edge pixels never count and at least one glyph pixel
        // must be drawn at full coverage.
        val found = (0 until bitmap.width).any { x -> (0 until bitmap.height).any { y -> bitmap.getColor(x, y) == want } }
        assertTrue("no pixel in the token colour", found)
    }
}
