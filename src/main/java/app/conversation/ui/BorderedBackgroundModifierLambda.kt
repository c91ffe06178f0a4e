/*
 * Wraps a Modifier with a rounded border in borderColor and then a rounded background in
 * backgroundColor. Both use the corner radius from Spacing.cornerRadius, and the border width
 * comes from Padding.borderWidth. Mode selects the branch that runs.
 */
package app.conversation.ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.docker.Padding
import app.docker.Spacing
import app.modifiers.BorderModifier
import app.shapes.CornerShapes
import kotlin.jvm.internal.Lambda

class BorderedBackgroundModifierLambda(
    val borderColor: Color,
    @JvmField val mode: Int,
    val backgroundColor: Color,
) : Lambda<Modifier>(1), (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        when (mode) {
            0 -> {
                val width = Padding.borderWidth
                val radius = Spacing.cornerRadius
                val shape = CornerShapes.rounded(radius)
                // The border goes onto the incoming modifier first and the background is chained
                // after it. Each gets its own rounded shape of the same radius.
                val bordered = BorderModifier.border(modifier, width, borderColor, shape)
                val backgroundShape = CornerShapes.rounded(radius)
                return bordered.background(backgroundColor, backgroundShape)
            }
            else -> {
                val width = Padding.borderWidth
                val radius = Spacing.cornerRadius
                val shape = CornerShapes.rounded(radius)
                val bordered = BorderModifier.border(modifier, width, borderColor, shape)
                val backgroundShape = CornerShapes.rounded(radius)
                return bordered.background(backgroundColor, backgroundShape)
            }
        }
    }
}
