/*
 * Builds lazy-list content for the search summary footer in list or card layout. Both variants
 * chain animateItem with animateContentSize, so the footer animates when it moves within the list
 * and when its size changes.
 */
package app.ui.browse

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.SearchSummary
import searchcards.CardFooter
import searchlist.SearchFooter

fun listFooterItem(summary: SearchSummary): @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.animateItem().animateContentSize()
    SearchFooter(summary, modifier)
}

fun cardFooterItem(summary: SearchSummary): @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.animateItem().animateContentSize()
    CardFooter(summary, modifier)
}
