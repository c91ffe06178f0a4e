/*
 * Wraps a zero-argument action as a one-argument function whose behavior is picked by actionKind.
 * Kinds 0, 1, 3, 6 and 7 just run the action and return Unit, ignoring the argument. Kind 2 and
 * the fallback cast the argument to a Compose scope and write the action's result into it, and
 * kinds 4 and 5 return the action's Offset.
 */
package app.ui.search

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/** Runs the captured action for the callback shape selected by [actionKind]. */
class ActionDispatcher(
    val actionKind: Int,
    val action: () -> Any?
) : (Any?) -> Any? {

    override fun invoke(bounds: Any?): Any? {
        when (actionKind) {
            0 -> {
                action()
                return Unit
            }
            1 -> {
                action()
                return Unit
            }
            2 -> {
                val layerScope = bounds as GraphicsLayerScope
                val clip = action() as Boolean
                layerScope.clip = clip
                return Unit
            }
            3 -> {
                action()
                return Unit
            }
            4 -> {
                return action() as Offset
            }
            5 -> {
                return action() as Offset
            }
            6 -> {
                action()
                return Unit
            }
            7 -> {
                action()
                return Unit
            }
            else -> {
                val receiver = bounds as SemanticsPropertyReceiver
                // Any Number is accepted: an Int 1 becomes 1.0f and a Double 0.25 becomes 0.25f,
                // then reported against the fixed 0..1 range.
                val progress = (action() as Number).toFloat()
                val rangeInfo = ProgressBarRangeInfo(progress, 0.0f..1.0f)
                receiver.progressBarRangeInfo = rangeInfo
                return Unit
            }
        }
    }
}
