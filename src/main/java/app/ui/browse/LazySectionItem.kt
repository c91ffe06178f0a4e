/*
 * Builds the lazy-list content for one deep-search section, in either list or card layout. Each
 * variant wraps its content in a clickable Column. The click handler is a TabSelectClick
 * remembered on the callback and the item, so a new instance is created only when one of them
 * changes. When onTabSelected is null, clicks are disabled rather than ignored.
 */
package app.ui.browse

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import browse.BrowseTab
import app.chat4.DeepSearchItem
import searchcards.CardHeader
import searchcards.CardPageList
import searchlist.PageList
import searchlist.SearchDivider
import searchlist.SearchItemHeader

/**
 * The list variant brackets the header and pages with a divider above and below.
 */
fun listSectionItem(
    item: DeepSearchItem,
    onTabSelected: ((DeepSearchItem, BrowseTab) -> Unit)?,
): @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.animateItem().animateContentSize()
    val enabled = onTabSelected != null
    val onClick = remember(onTabSelected, item) { TabSelectClick(onTabSelected, item) }
    Column(modifier = modifier.clickable(enabled = enabled, onClick = onClick)) {
        SearchDivider()
        SearchItemHeader(item)
        PageList(item.pages)
        SearchDivider()
    }
}

/**
 * The card variant uses card-styled header and pages and draws no dividers.
 */
fun cardSectionItem(
    item: DeepSearchItem,
    onTabSelected: ((DeepSearchItem, BrowseTab) -> Unit)?,
): @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.animateItem().animateContentSize()
    val enabled = onTabSelected != null
    val onClick = remember(onTabSelected, item) { TabSelectClick(onTabSelected, item) }
    Column(modifier = modifier.clickable(enabled = enabled, onClick = onClick)) {
        CardHeader(item)
        CardPageList(item.pages)
    }
}
