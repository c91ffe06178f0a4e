package app.grok.conversationhistory

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lays the pages out horizontally and keeps one page beyond the viewport composed.
 */
val HistoryPagerContent: @Composable (
    pagerModifier: Modifier,
    pagerState: PagerState,
    key: (Int) -> Any,
    pageContent: @Composable PagerScope.(Int) -> Unit,
) -> Unit = { pagerModifier, pagerState, key, pageContent ->
    HorizontalPager(
        state = pagerState,
        modifier = pagerModifier,
        beyondViewportPageCount = 1,
        key = key,
        pageContent = pageContent,
    )
}
