/*
 * Masks a component's drawn content with a brush. cache() registers an onDrawWithContent block on
 * the cache scope, and on each frame that block runs draw(), which paints the content first and
 * then the brush over it.
 */
package app.ui2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawModifierLambda(
    painter: Brush,
    mode: Int
) {
    val painter: Brush
    val mode: Int

    init {
        this.painter = painter
        this.mode = mode
    }

    fun draw(drawScope: ContentDrawScope) {
        // Content must be drawn before the rectangle, because DstIn keeps the already-drawn
        // destination only where the brush is opaque; for example, a brush at alpha 0.5 leaves the
        // content half transparent.
        drawScope.drawContent()
        // Masks the drawn content with the brush
        drawScope.drawRect(
            brush = this.painter,
            blendMode = BlendMode.DstIn
        )
    }

    fun cache(cacheScope: CacheDrawScope): DrawResult {
        return cacheScope.onDrawWithContent {
            DrawModifierLambda(
                painter = this@DrawModifierLambda.painter,
                mode = 0
            ).draw(this)
        }
    }
}
