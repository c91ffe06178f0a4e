package app.brivevel

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ScrollGate(
    private val scrollFlag: Ref.BooleanRef,
    private val variant: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (variant) {
            // Only the first call clears the flag and returns zero. Every later call returns 400
            // ms.
            0 -> { return when (scrollFlag.element) { true -> { scrollFlag.element = false; 0.toDuration(DurationUnit.MILLISECONDS) }; false -> 400.toDuration(DurationUnit.MILLISECONDS) } }
            // The flag latches true once any node is enabled, and the result is its negation.
            1 -> { val hasScrollable = if (scrollFlag.element) { true } else { (p1 as ScrollableContainerNode).enabled }; scrollFlag.element = hasScrollable; return !hasScrollable }
            // The first match clears the flag and stops traversal.
            2 -> { return when { (p1 as e1.d_2).G -> { scrollFlag.element = false; TraverseDescendantsAction.CancelTraversal }; else -> TraverseDescendantsAction.ContinueTraversal } }
            else -> {
                return when {
                    (p1 as q0.q_2).f.a.a.n.length > 0 -> { scrollFlag.element = false
                    Unit }
                    else -> Unit
                }
            }
        }
    }
}
