/*
 * Acts as a function object for two different lambdas, chosen by index. For index 0 the argument
 * must be a GraphicsLayerScope and the state must hold a Number. For any other index the argument
 * must be a Density and the state must hold a Dp. Any other pairing fails its cast and throws
 * ClassCastException.
 */
package app.animation

import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class GraphicsLayerLambda(val state: State<*>, val index: Int) : (Any?) -> Any {
    // index 0 configures a graphics layer from a float state; otherwise builds a horizontal offset from a Dp state.
    override fun invoke(obj: Any?): Any {
        when (index) {
            0 -> {
                val scope = obj as GraphicsLayerScope
                // The pivot sits at the horizontal centre of the bottom edge, so vertical scaling
                // shrinks the layer towards its bottom.
                scope.transformOrigin = TransformOrigin(0.5f, 1.0f)
                scope.scaleY = (state.value as Number).toFloat()
                if (Build.VERSION.SDK_INT >= 31) {
                    // On API 31 and above the width also scales, to 95% of the height factor. For
                    // example, state 1.0 gives scaleX 0.95.
                    scope.scaleX = (state.value as Number).toFloat() * 0.95f
                }
                return Unit
            }
            else -> {
                val offsetX = with(obj as Density) { (state.value as Dp).roundToPx() }
                // Only x moves; y stays 0.
                return IntOffset(offsetX, 0)
            }
        }
    }
}
