@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.brivevel

import androidx.compose.foundation.text.selection.SelectableInfo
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
            // Two library lambdas R8 merged in here have no served form: foundation's scrollable-container
            // ancestor walk (ScrollableContainerNode.enabled; the served foundation 1.12.2 has no such
            // node) and ui's hover-icon descendant walk (HoverIconModifierNode.cursorInBoundsOfNode,
            // private in the served ui). The served libraries run their own.
            1, 2 -> throw IllegalArgumentException("ScrollGate kind $variant is a library lambda")
            // Foundation's selection layout: a selectable with text clears the flag.
            else -> {
                return when {
                    (p1 as SelectableInfo).inputText.length > 0 -> { scrollFlag.element = false
                    Unit }
                    else -> Unit
                }
            }
        }
    }
}
