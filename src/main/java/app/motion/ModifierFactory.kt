/*
 * Builds a Modifier for a stack transition. Kind 0 reads the transition's current and target
 * states and maps each to -1, 0 or 1 according to the direction. It then animates between those
 * values, with first cast to D_2 as the spec, and passes the float to second. Any other kind calls
 * createModifier on two nested factories with the same scope and event. It joins their results
 * with then, so the modifier from first comes before the one from second.
 */
package app.motion

import U.A_2
import U.u_2
import V.D_2
import V.H0_2
import V.K0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import motion.Directions
import navigation.TransitionEvent
import z0.*

/**
 * Kind 0 animates a float across the enter/exit transition and hands it to [second];
 * any other kind chains the modifiers of two factories.
 */
class ModifierFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : StackTransition {

    // first and second are cast to different types depending on kind, so a factory built with
    // mismatched values throws ClassCastException only when this is called.
    override fun createModifier(scope: u_2, event: TransitionEvent, composer: z0.n_2, changed: Int): Modifier {
        when (kind) {
            0 -> {
                composer.U(1227933529)
                val transition = scope.a()
                val converter = K0_2.a
                val initialState = transition.a.d0() as A_2
                composer.U(1064060985)
                // State 0 sits off-screen at +1 when moving forward and -1 otherwise, state 2 on
                // the opposite side; state 1 is the resting position at 0.
                val initialValue = when (initialState.ordinal) {
                    0 -> if (Directions.isForward(event)) 1.0f else -1.0f
                    1 -> 0.0f
                    // For example, moving forward from state 0 to state 1 animates from 1.0 to
                    // 0.0. Moving backward from state 2 to state 1 also animates from 1.0 to 0.0.
                    2 -> if (Directions.isForward(event)) -1.0f else 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.p(false)
                val targetState = transition.d.value as A_2
                composer.U(1064060985)
                // This uses the same mapping as initialValue, so the start and end values follow
                // one convention.
                val targetValue = when (targetState.ordinal) {
                    0 -> if (Directions.isForward(event)) 1.0f else -1.0f
                    1 -> 0.0f
                    2 -> if (Directions.isForward(event)) -1.0f else 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.p(false)
                composer.U(1905147815)
                composer.p(false)
                // The animated value is read through v.value as a Number. Only the 0x70 bits of
                // changed are forwarded to second.
                val progress = (H0_2.d(transition, initialValue, targetValue, first as D_2, converter, composer, 0)
                    .v.value as Number).toFloat()
                val modifier = (second as (Float, TransitionEvent, Composer, Int) -> Modifier)
                    .invoke(progress, event, composer, changed and 0x70)
                composer.p(false)
                return modifier
            }
            else -> {
                composer.U(486887041)
                composer.U(964585869)
                // 126 is 0x7E, so bits 1 to 6 are kept and bit 0 is dropped. The same flags go to
                // both nested calls.
                val flags = changed and 126
                val modifier = (first as ModifierFactory).createModifier(
                    scope,
                    event,
                    composer,
                    flags
                )
                composer.p(false)
                // Both nested factories are called on every invocation, always first and then
                // second.
                val combined = modifier.then(
                    (second as ModifierFactory).createModifier(
                        scope,
                        event,
                        composer,
                        flags
                    )
                )
                composer.p(false)
                return combined
            }
        }
    }
}
