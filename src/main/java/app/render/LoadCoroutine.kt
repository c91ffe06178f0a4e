/*
 * Runs a fling. The item's packed offset seeds an offset animation that decays from the given
 * velocity under a spline decay built from the density, and DecayFrameHandler receives every
 * frame.
 */
package app.render

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import app.model.ViewScope
import kotlin.jvm.internal.Ref

 suspend fun ViewScope.loadCoroutine(item: LayoutResult, velocity: Velocity, modifier: Density, state: TransformState) {
     // Shared with the frame handler.
     val ref = Ref.LongRef()
    // The ref and the animation's initial value both start at the item's packed offset.
    ref.element = item.packed
      AnimationState(
            Offset.VectorConverter,
                Offset(ref.element),
 AnimationVector(velocity.x, velocity.y)).animateDecay(
  splineBasedDecay(modifier),
  false,
                    DecayFrameHandler(item, ref, this,
  state,
 velocity))
    }
