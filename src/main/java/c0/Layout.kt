@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Join of the obfuscated foundation-layout names (c0.*) to androidx.compose.foundation.layout
// (GUIDE.md): members that pass straight on; composables in lowered form.
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
private fun <R> lowered(composer: Composer, changed: Int, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, changed)

object s_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object A_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), lowered */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        lowered(composer, changed) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

object x0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), lowered */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        lowered(composer, changed) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** Arrangement, its arrangements in declaration order */
object n_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val b = Arrangement.End
    @JvmField val c = Arrangement.Top
    @JvmField val d = Arrangement.Bottom
    @JvmField val e = Arrangement.Center

    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** Arrangement.spacedBy(space, alignment) */
    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
}
