/*
 * Supplies a reusable lazy-list item that draws only a search divider.
 */
package app.ui.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import searchlist.SearchDivider

val dividerItem: @Composable LazyItemScope.() -> Unit = {
    SearchDivider()
}
