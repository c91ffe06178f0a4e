/*
 * Single-argument lambdas over one list, chosen by kind. Kinds 1 and 3 fill a LazyListScope, while
 * the other kinds map an index to the element's key or content type. Kinds 1 and 3 build their own
 * helpers from the same list: a kind 0 or kind 2 instance of this class as content type, and a
 * LazyItemContent that draws the card.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyListScope
import app.entries.EntryKeys
import app.keys.IndexedItemKeys
import app.keys.ItemKeys

// Per-index lambdas over a list: LazyColumn content, item keys and item content types.
class LazyListBlock(val items: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Registers items.size entries with no key. The content-type lambda is a kind 0
            // instance, which lands in the else branch.
            1 -> {
                val scope = p1 as LazyListScope
                val size = items.size
                val contentType = LazyListBlock(items, 0)
                val itemContent = LazyItemContent(items, 0)
                scope.items(size, null, contentType, H0.d_2(-632812321, itemContent, true))
                Unit
            }
            // Same as kind 1, but the cards come from LazyItemContent kind 1, so every element
            // must be an XPost.
            3 -> {
                val scope = p1 as LazyListScope
                val size = items.size
                val contentType = LazyListBlock(items, 2)
                val itemContent = LazyItemContent(items, 1)
                scope.items(size, null, contentType, H0.d_2(-632812321, itemContent, true))
                Unit
            }
            // Kinds 5, 7 and 9 each pass the element at index to a different key function, and
            // kind 7 also passes the index. An index outside items throws
            // IndexOutOfBoundsException.
            5 -> {
                val index = (p1 as Number).toInt()
                ItemKeys.itemKey.invoke(items[index])
            }
            7 -> {
                val index = (p1 as Number).toInt()
                IndexedItemKeys.indexedKey.invoke(index, items[index])
            }
            9 -> {
                val index = (p1 as Number).toInt()
                EntryKeys.entryKey.invoke(items[index])
            }
            else -> {
                // Content type: reads the item and reports no type.
                val index = (p1 as Number).toInt()
                // The lookup still throws for an index outside the list, even though its value is
                // dropped.
                items[index]
                null
            }
        }
    }
}
