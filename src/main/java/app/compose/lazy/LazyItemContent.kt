/*
 * Item content for a lazy list over items, called with (item, index, composer, changed). Kind 0
 * draws the element at index as a WebSearchResultCard and any other kind draws it as an XPostCard.
 * Both branches first fill in whichever change bits the caller left unknown, then let the composer
 * skip the card when neither argument changed.
 */
package app.compose.lazy

import androidx.compose.runtime.Composer
import app.sources.WebSearchResultCard
import app.sources.XPostCard
import pellevo.WebSearchResult
import pellevo.XPost

/**
 * The card's element is read from items by index, so items must hold more than index entries of
 * the branch's type.
 */
class LazyItemContent(val items: List<*>, val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var stableChanged = changed

                // Bits 1 to 2 describe the first argument. When the caller left them 0, the
                // composer compares the argument and records 0x4 if it differs from last time or
                // 0x2 if it is the same.
                if ((changed and 0x6) == 0) {
                    stableChanged = stableChanged or if (composer.changed(item)) 0x4 else 0x2
                }
                // Bits 4 to 5 do the same for index, with 0x20 for changed and 0x10 for the same.
                if ((changed and 0x30) == 0) {
                    stableChanged = stableChanged or if (composer.changed(index)) 0x20 else 0x10
                }

                // The masked value equals 0x92 only when both arguments read unchanged, bit 7
                // comes set from the caller and bit 0 is clear. For example, 0x92 may skip, while
                // 0x94 (item changed) or 0x93 (bit 0 set) composes.
                if (composer.shouldExecute((stableChanged and 0x93) != 0x92, stableChanged and 1)) {
                    val result = items[index] as WebSearchResult
                    // A fixed group key, distinct from the XPost branch's key, keeps this card's
                    // slots apart from the other card's slots.
                    composer.startReplaceGroup(-783067629)
                    // Passing changed 0 leaves every card parameter for the card to compare
                    // itself.
                    WebSearchResultCard(result, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val item = p1
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var stableChanged = changed

                if ((changed and 0x6) == 0) {
                    stableChanged = stableChanged or if (composer.changed(item)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    stableChanged = stableChanged or if (composer.changed(index)) 0x20 else 0x10
                }

                if (composer.shouldExecute((stableChanged and 0x93) != 0x92, stableChanged and 1)) {
                    // Same flow as kind 0, but the element must be an XPost, or the cast throws
                    // ClassCastException.
                    val xPost = items[index] as XPost
                    composer.startReplaceGroup(-12755580)
                    XPostCard(xPost, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
