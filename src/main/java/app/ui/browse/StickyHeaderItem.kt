package app.ui.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import model.SearchResults
import searchlist.StickyHeader

/**
 * The Int parameter the lazy list passes is ignored; the index captured here decides currency.
 */
fun stickyHeaderItem(
    title: String,
    index: Int,
    results: SearchResults,
    finished: Boolean,
): @Composable LazyItemScope.(Int) -> Unit = {
    // Only the last section is marked as current, and only while the search is still running.
    val isCurrent = index == results.sections.lastIndex && !finished
    StickyHeader(title, isCurrent)
}
