/*
 * Turns a transition progress into a Modifier, using a factor that falls from 1 at progress 0 to
 * targetAlpha at progress ±1.
 */
package app.motion

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.math.abs
import navigation.TransitionEvent
import z0.*

class ScaleModifierFunction(val targetAlpha: Float) : (Float, TransitionEvent, Composer, Int) -> Modifier {
    override fun invoke(p1: Float, p2: TransitionEvent, p3: Composer, p4: Int): Modifier {
        val composerImpl = p3 as z0.n_2
        composerImpl.U(
            -1367644199
        )
        // With targetAlpha 0.8, progress 0 gives 1.0, progress ±0.5 gives 0.9 and progress ±1
        // gives 0.8. abs makes both directions give the same result.
        val modifier = a2.d_2.S(
            L0.o_2.m,
            a2.d_2.d0(
                1.0f - (1.0f - targetAlpha) * abs(p1),
                0.0f, 1.0f
            )
        )
        composerImpl.p(false)
        return modifier
    }
}
