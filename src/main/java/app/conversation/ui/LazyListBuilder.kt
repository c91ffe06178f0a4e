/*
 * Fills a lazy-list scope in a fixed order. First comes a header from LazyItemContent variant 0.
 * Next comes either the EMPTY placeholder, or the LOADING placeholder followed by one row per
 * item. An optional footer comes last.
 */
package app.conversation.ui

import app.compose.lazy.LazyListBlock
import app.blocks.ListFooterContent
import kotlin.jvm.internal.Lambda

internal class LazyListBuilder(
    private val items: Bb.b_2<ItemModel>,
    private val showFooter: Boolean,
    private val content: H0.d_2,
    private val query: String?,
    private val onItemClick: Function1<Any?, Any?>,
    private val onItemLongClick: Function1<Any?, Any?>,
    private val onItemChecked: Function1<Any?, Any?>,
    private val onRetry: Function0<Any?>,
    private val onLoadMore: Function0<Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val lazyListScope = p1 as e0.t_2
        val headerContent = LazyItemContent(content, 0)
        e0.t_2.b(lazyListScope, null, H0.d_2(693349114, headerContent, true), 3)
        val items = items
        // An empty collection yields the header plus EMPTY and never creates an ItemListRenderer.
        if (items.isEmpty()) {
            e0.t_2.b(lazyListScope, null, ListPlaceholders.EMPTY, 3)
        } else {
            e0.t_2.b(lazyListScope, null, ListPlaceholders.LOADING, 3)
            val size = items.size
            // LazyListBlock variants 5 and 6 over the same items become the second and third
            // arguments to s, after the row count.
            val keyBlock = LazyListBlock(items, 5)
            val contentTypeBlock = LazyListBlock(items, 6)
            val renderer = ItemListRenderer(
                items,
                query,
                onItemClick,
                onItemLongClick,
                onItemChecked,
                onRetry,
            )
            // The renderer indexes into the same items whose size is passed to s, which keeps
            // every index in range.
            val itemContent = H0.d_2(-632812321, renderer, true)
            (lazyListScope as e0.i).s(size, keyBlock, contentTypeBlock, itemContent)
        }
        // When showFooter is true the footer is added even for an empty list. ListFooterContent
        // variant 7 receives items and onLoadMore.
        if (showFooter) {
            val footer = ListFooterContent(7, items, onLoadMore)
            e0.t_2.b(lazyListScope, null, H0.d_2(-2116176820, footer, true), 3)
        }
        return Unit
    }
}
