/*
 * Re-invokes one of two list composables with a captured modifier, list and changed mask: kind 0
 * calls PreviewSection and any other kind calls ListItems. Each call receives the composer given
 * to invoke and the stored mask with bit 0 set, passed through updateChangedFlags.
 */
package app.compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.sources.ListItems
import app.sources.PreviewSection

class ListContentBlock(
    val modifier: Modifier,
    val items: List<*>,
    val changed: Int,
    val kind: Int) : (Any?, Any?) -> Any? {
        /**
         * The second argument is not read.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as Composer
            when (kind) {
                    0 -> {
                            val changedFlags = updateChangedFlags(changed or 1)
                            PreviewSection(items, modifier, composer, changedFlags)
                    }
                    else -> {
                            val changedFlags = updateChangedFlags(changed or 1)
                            ListItems(items, modifier, composer, changedFlags)
                    }
            }
            return Unit
        }
}
