package app.lambdas2

import R0.e_2
import V.C0_2
import i1.d0_2
import i1.e0_2
import z0.Y_2
import z0.g0_2
import kotlin.math.floor
import kotlin.math.roundToLong

/**
 * Lambda capturing a float [scale]; [kind] selects the action:
 *   0: places the captured placeable shifted left by floor(scale).
 *   1: advances the captured transition by a frame time, divided by the
 *      duration scale unless that is zero.
 *   other: stores the received size multiplied by scale into the captured state.
 */
class ScaleLambda(val state: Any?, val scale: Float, val kind: Int) :
    (Any?) -> Unit {

    /**
     * Kind 2 falls through to the size-scaling branch.
     */
    constructor(sizeState: Y_2?, scale: Float) : this(sizeState, scale, 2)

    override fun invoke(scope: Any?) {
        when (kind) {
        // The offset is negated, so a scale of 2.7 shifts the placeable 2 px to the left.
        0 -> d0_2.e(
                scope as d0_2,
                state as e0_2,
                -(floor(scale.toDouble()).toFloat()).toInt(),
                0
            )
        1 -> {
            val nanos = (scope as Number).toLong()
            val scrollAxis = state as C0_2
            if (!scrollAxis.g()) {
                val startTime = scrollAxis.g
                // First frame: remember the start time and mark the state as running.
                if (startTime.k() == Long.MIN_VALUE) {
                    startTime.l(nanos)
                    (scrollAxis.a.n as g0_2).setValue(true)
                }
                val elapsed = nanos - startTime.k()
                val scaleFactor = scale
                // The elapsed time is divided by the scale, so with a scale of 0.5 an elapsed 16
                // ms becomes 32 ms. A scale of zero leaves it unchanged and passes true to h.
                val effectiveElapsed = if (scaleFactor != 0f) {
                    (elapsed.toDouble() / scaleFactor).roundToLong()
                } else { elapsed }
                scrollAxis.n(effectiveElapsed)
                val skipFrame = scaleFactor == 0f
                scrollAxis.h(effectiveElapsed, skipFrame)
            }
        }
        else -> {
                val src = (scope as e_2).a
                val scaledW = e_2.d(src) * scale
                val scaledH = e_2.b(src) * scale
                val ms = state as Y_2
                // The new size is written only when a dimension changed, so an equal size causes
                // no state write.
                if (e_2.d((ms.value as e_2).a) != scaledW ||
                    e_2.b((ms.value as e_2).a) != scaledH
                ) {
                    ms.value =
                        e_2(android.support.v4.media.session.b_2.h(scaledW, scaledH))
                }
            }
        }
    }
}
