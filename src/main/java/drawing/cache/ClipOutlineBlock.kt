/*
 * Configures a graphics layer with a blur sized in density-independent units, an outline shape and
 * clipping.
 */
package drawing.cache

import drawing.layer.BlurEffect
import drawing.layer.GraphicsLayerScope
import drawing.layer.ReusableGraphicsLayerScope
import drawing.layer.Shape
import drawing.layer.Shapes

class ClipOutlineBlock(
    val width: Float,
    val height: Float,
    val style: Int,
    val outline: Shape?,
    val clip: Boolean
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(contentDrawScope: GraphicsLayerScope) {
        val drawScope = contentDrawScope as ReusableGraphicsLayerScope
        // Converts to pixels: with density 2.0 and width 4, widthPx is 8.
        val widthPx = drawScope.density.density() * width
        val heightPx = drawScope.density.density() * height

        // The blur is applied only when both sizes are positive; otherwise the render effect is
        // cleared.
        val contentOutline: BlurEffect? = if (widthPx > 0.0f && heightPx > 0.0f) BlurEffect(widthPx, heightPx, style) else null

        drawScope.setRenderEffect(contentOutline)
        // A null outline falls back to a rectangle.
        drawScope.setShape(outline ?: Shapes.RECTANGLE)
        drawScope.setClip(clip)
    }
}
