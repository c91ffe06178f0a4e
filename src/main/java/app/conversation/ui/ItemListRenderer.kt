/*
 * Renders one lazy-list row by index. It first works out change flags for the scope and index
 * arguments, then either draws the row or calls O() on the composer. Section entries go to
 * dividerRow. List entries get remembered click and long-click wrappers built from
 * ItemActionCallback, and these go to renderDropdownItems along with the checked and retry
 * callbacks. Any other ItemModel only opens and closes an empty group. Each U call is closed by a
 * matching p(false) on the same branch, so keep them paired when adding branches.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.dividerRow
import app.ui.renderDropdownItems
import kotlin.jvm.internal.Lambda
import z0.*

internal class ItemListRenderer(
    private val items: List<ItemModel>,
    private val query: String?,
    private val onItemClick: Function1<Any?, Any?>,
    private val onItemLongClick: Function1<Any?, Any?>,
    private val onItemChecked: Function1<Any?, Any?>,
    private val onRetry: Function0<Any?>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Dirty flags: bits for the scope and index arguments unless the caller already supplied them.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as z0.n_2).g(lazyItemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 of changed cover the index. When the caller left them zero, 32 or 16 is set
        // from the composer's e check on index.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as z0.n_2).e(index)) 32 else 16)
        }
        // 0x93 masks bits 1, 2, 16 and 128, so shouldRun is false only when 2, 16 and 128 are set
        // and 1 is clear. For example, dirty 146 gives false. If the scope check sets 4 instead of
        // 2, dirty 148 masks to 144 and shouldRun is true.
        val shouldRun = (dirty and 0x93) != 146
        val composerImpl = composer as z0.n_2
        if (composerImpl.L(dirty and 1, shouldRun)) {
            // index must lie within items; LazyListBuilder registers exactly items.size rows for
            // this renderer.
            val listItem = items[index]
            composerImpl.U(591529782)
            val isSection = listItem is SectionItem
            val base: Modifier = Modifier
            if (isSection) {
                composerImpl.U(591560037)
                dividerRow(
                    listItem as SectionItem,
                    androidx.compose.foundation.lazy.a_2.a(lazyItemScope, base),
                    composerImpl,
                    0,
                )
                composerImpl.p(false)
            } else if (listItem is ListItem) {
                composerImpl.U(591795420)
                // An item counts as selected only when its id's conversationId equals query.
                val selected = listItem.id.conversationId == query
                composerImpl.U(-812187496)
                val clickCallback = onItemClick
                // The wrapper is rebuilt only in two cases: the composer's g check on the callback
                // or i check on the item reports a change, or the read value is z0.k_2.a.
                // Otherwise the stored instance is reused as is.
                val clickChanged = composerImpl.g(clickCallback) or composerImpl.i(listItem)
                var clickValue = composerImpl.I()
                val empty = z0.k_2.a
                if (clickChanged || clickValue == empty) {
                    clickValue = ItemActionCallback(clickCallback, listItem, 0)
                    composerImpl.f0(clickValue)
                }
                val onClick = clickValue as Function0<Any?>
                composerImpl.p(false)
                composerImpl.U(-812185316)
                val longClickCallback = onItemLongClick
                val longClickChanged = composerImpl.g(longClickCallback) or composerImpl.i(listItem)
                var longClickValue = composerImpl.I()
                if (longClickChanged || longClickValue == empty) {
                    // Long clicks follow the same reuse rule. Variant 1 behaves exactly like
                    // variant 0 in ItemActionCallback, so only the wrapped callback differs.
                    longClickValue = ItemActionCallback(longClickCallback, listItem, 1)
                    composerImpl.f0(longClickValue)
                }
                val onLongClick = longClickValue as Function0<Any?>
                composerImpl.p(false)
                val modifier = androidx.compose.foundation.lazy.a_2.a(lazyItemScope, base)
                renderDropdownItems(
                    listItem,
                    selected,
                    onClick,
                    onLongClick,
                    onItemChecked,
                    onRetry,
                    modifier,
                    composerImpl,
                    0,
                )
                composerImpl.p(false)
            } else {
                // ItemModel values that are neither SectionItem nor ListItem still open and close
                // a group but draw nothing.
                composerImpl.U(592341826)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        } else {
            // When L returns false, O() runs instead and items is never indexed.
            composerImpl.O()
        }
        return Unit
    }
}
