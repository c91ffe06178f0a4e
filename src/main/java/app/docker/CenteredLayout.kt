package app.docker

import I1.a_2
import U.E_2
import i1.S_2
import i1.V_2

/** Measures the child with the incoming constraints and reports the child's size as the layout size. */
class CenteredLayout(
    val centerAligned: Boolean
): Function3<V_2, S_2, a_2, Any> {

    /**
     * The layout takes the child's measured width and height unchanged, and E_2 receives
     * centerAligned for placement.
     */
    override fun invoke(first: V_2, second: S_2, third: a_2): Any {
        val measure = second.s(third)
        val right: Int = measure.m
        val height = measure.n
        val placementBlock = E_2(1, measure, centerAligned)
        return first.g0(
            right,
            height,
            emptyMap(), placementBlock
        )
    }
}
