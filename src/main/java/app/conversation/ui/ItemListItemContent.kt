/*
 * Renders one grid cell. AuthViewModel items become media thumbnails that take part in the shared
 * element transition, with click and long-click wired to the callbacks, and placeholder items
 * render nothing. The last cell also runs the trailing action once when it is composed.
 */
package app.conversation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun ItemListItemContent(
    item: ItemModel,
    index: Int,
    itemSource: ImmutableList<ItemModel>,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onItemClick: (AuthViewModel) -> Unit,
    onItemLongClick: (AuthViewModel) -> Unit,
    hasTrailingAction: Boolean,
    onLastItemAction: () -> Unit,
) {
    // The when covers AuthViewModel and PlaceholderItemModel, so any new ItemModel subtype needs a
    // branch here.
    when (item) {
        is AuthViewModel -> sharedTransitionScope.mediaThumb(
            item,
            animatedVisibilityScope,
            { onItemClick(item) },
            { onItemLongClick(item) },
            null
        )
        is PlaceholderItemModel -> Unit
    }
    // Reaching the last cell triggers the trailing action, e.g. loading the next page.
    if (hasTrailingAction && index == itemSource.lastIndex) {
        // Keyed on Unit, so the action runs once each time this cell enters composition, not on
        // recomposition. After a page is appended, the new last cell triggers it again.
        LaunchedEffect(Unit) {
            onLastItemAction()
        }
    }
}
