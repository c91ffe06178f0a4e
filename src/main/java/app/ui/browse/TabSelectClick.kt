/*
 * Click handler that passes its item to the callback. It selects Pages when the item has pages and
 * Posts otherwise.
 */
package app.ui.browse

import browse.BrowseTab
import app.chat4.DeepSearchItem

class TabSelectClick(
    private val onTabSelected: ((DeepSearchItem, BrowseTab) -> Unit)?,
    private val item: DeepSearchItem,
) : () -> Unit {
    override fun invoke() {
        onTabSelected?.invoke(item, if (item.pages.isNotEmpty()) BrowseTab.Pages else BrowseTab.Posts)
    }
}
