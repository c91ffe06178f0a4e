package app.brivevel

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
            // R8 merged three library lambdas in here: foundation's scrollable-container ancestor walk
            // (ScrollableContainerNode.enabled; the served foundation 1.12.2 has no such node), ui's
            // hover-icon descendant walk (HoverIconModifierNode.cursorInBoundsOfNode, private in the
            // served ui) and a text-length check on q0.q_2 (not identified). The served libraries run
            // their own, so only the app's kind is ever called here.
            else -> throw IllegalArgumentException("ScrollGate kind $variant is a library lambda")
        }
    }
}
