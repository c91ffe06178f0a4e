/*
 * Connects the component's page state to Decompose's ChildPages. A selected page index goes back
 * to the component through ChildSelectionHandler, and HistoryPagerContent lays the pages out.
 */
package app.grok.conversationhistory

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.ThemeColors
import com.arkivanov.decompose.extensions.compose.pages.ChildPages

/**
 * Draws the pages of [component] side by side: swiping or a page's buttons select a page through
 * the component, and each page draws its child ([ChildPagesContent]).
 */
@Composable
fun ConversationHistoryContent(
    component: ConversationHistoryComponent,
    colors: ThemeColors,
    typography: Typography,
    modifier: Modifier = Modifier,
) {
    // pageContent gets a plain Modifier, so the caller's modifier applies only to the pager as a
    // whole.
    ChildPages(
        pages = component.childPages,
        onPageSelected = ChildSelectionHandler<Int>(component, 1),
        modifier = modifier,
        pager = HistoryPagerContent,
        pageContent = ChildPagesContent(colors, typography, Modifier),
    )
}
