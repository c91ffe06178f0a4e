/*
 * Adds one grid cell per item of itemSource and hands each cell's rendering to
 * ItemListItemContent. The index and the whole list are passed along so that each cell can tell
 * whether it is the last one and fire onLastItemAction.
 */
package app.conversation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalSharedTransitionApi::class)
fun LazyGridScope.ItemGridContent(
    itemSource: ImmutableList<ItemModel>,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onItemClick: (AuthViewModel) -> Unit,
    onItemLongClick: (AuthViewModel) -> Unit,
    hasTrailingAction: Boolean,
    onLastItemAction: () -> Unit
) {
    // Keying by id makes cell state and animations follow the item, not its position. Ids must be
    // unique within the list, because lazy grids reject duplicate keys.
    itemsIndexed(itemSource, key = { _, item -> item.id }) { index, item ->
        ItemListItemContent(
            item,
            index,
            itemSource,
            sharedTransitionScope,
            animatedVisibilityScope,
            onItemClick,
            onItemLongClick,
            hasTrailingAction,
            onLastItemAction
        )
    }
}
