/*
 * Animates an offset from packed value 0 to packed value timeout with the given spec.
 * SwitchLambda(12, …) handles each frame and shares a ref that starts at 0.
 */
package app.render

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.ui.geometry.Offset
import app.lambdas3.SwitchLambda
import app.model.ViewScope
import kotlin.jvm.internal.Ref

 suspend fun ViewScope.syncCoroutine(timeout: Long, scope: AnimationSpec<Offset>) {
val ref = Ref.LongRef()
ref.element = 0L

AnimationState(Offset.VectorConverter,
  Offset(0L)).animateTo(
                Offset(timeout),
                    scope,
 block = SwitchLambda(12, this, ref))
}
