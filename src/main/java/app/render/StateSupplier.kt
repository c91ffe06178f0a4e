/*
 * Derives one value from a TransformState, chosen by caseIndex. The options are the selected
 * target's sort options, an adapter over the state, a readiness flag, the target's mapped bounds,
 * or a normalized layout fraction. Each call rereads the state, so results follow its current
 * values.
 */
package app.render

import android.support.v4.media.session.b_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.TransformOrigin
import app.conversion.toPixels
import app.geometry.RectMapping
import app.model.Dimensions
import app.model.SortOptions
import app.util.clamp
import app.util.isSpecified
import app.util.sizeUnit
import kotlin.math.max

 class StateSupplier(
val state: TransformState,
val caseIndex: Int,
) : () -> Any? {
override fun invoke(): Any? {
   val n = state
 return when(caseIndex) {
  0 -> run {
val target = n.selected()
   // With nothing selected, a default SortOptions with zero offsets, zero longs and null is
   // returned.
   if (target != null)
b_2.t(target, n.mapper().layoutOf(target))
               else
 SortOptions(false, Offset(0f, 0f), Dimensions(Offset(0f, 0f), 0f), 0L, null, 0L)
                     }
 1 -> StateAdapter(n)

   2 -> run {
 // True only when the size is specified, the provider is not Empty, and the dimensions it resolves
 // for that size and layout direction are specified. Because of the && order, resolve runs only
 // after the first two checks pass.
 isSpecified(n.sizeState.value) && n.providerState.value != Empty && isSpecified(n.providerState.value.resolve(n.sizeState.value, n.layoutDirection.value).dimensions())
   }

 3 -> run {
 val v = n.sortOptions()
                val g = n.selected()
 // Maps the target bounds around their top-left origin.
 val mapped = if (g != null) {
  val origin = TransformOrigin(0f, 0f)
  val transform = RectMapping(1, v)
  val bounds = g.bounds
  // Both pivot fractions are 0, so the pivot is Offset(0, 0) and the two translations leave the
  // bounds where they are.
  val pivot = Offset(origin.pivotFractionX * bounds.size.width, origin.pivotFractionY * bounds.size.height)
  (transform(bounds.translate(-pivot)) as Rect).translate(pivot)
 } else null
 // Without a selected target, the code falls back to the selection's layout. It returns Rect.Zero
 // when there is no selection or its size is null.
 mapped ?: n.selection.value?.let { selection ->
  selection.size.value?.let { size ->
   // The packed value marks an unspecified offset.
   (if (selection.packedOffset != 9205357640488583168L) OffsetLayoutSource(selection.packedOffset, n.windowSize.value, n.scaleState.value)
   else LayoutSources.None).layout(toPixels(size.packed), n.layoutDirection.value)
  }
 } ?: Rect.Zero
                    }

 else -> n.selected()?.let { target ->
val layout = n.mapper().layoutOf(target)
// Both base and limit divide by the same size unit, and limit uses the larger of the metrics base
// and the span.
val base = n.displayInfo().metrics.span(target.packedSize) / target.packedSize.sizeUnit()
val limit = n.displayInfo().metrics.let { max(it.base, it.span(target.packedSize)) / target.packedSize.sizeUnit() }
                    // Position of the clamped fraction between base and limit, from 0 to 1.
                    clamp(layout.fraction, base, limit).let { f ->
when {
   // When base equals limit, the clamp forces f to base, and 1 is returned instead of dividing by
   // zero. For example, base 2, limit 4 and fraction 3 give 0.5.
   f == base && base == limit -> 1f
                          else -> clamp((f - base) / (limit - base), 0f, 1f)
}
}
                }
         }
    }
}
