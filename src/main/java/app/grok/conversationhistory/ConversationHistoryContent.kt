package app.grok.conversationhistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import theme.ConversationColors
import theme.ConversationTypography

/**
 * Draws the pages of [component] side by side: swiping or a page's buttons select a page through
 * the component, and each page draws its child ([ChildPagesContent]).
 */
@Composable
fun ConversationHistoryContent(
    component: ConversationHistoryComponent,
    colors: ConversationColors,
    typography: ConversationTypography,
    modifier: Modifier = Modifier,
) {
    ChildPages(
        pages = component.childPages,
        onPageSelected = ChildSelectionHandler<Int>(component, 1),
        modifier = modifier,
        pager = HistoryPagerContent,
        pageContent = ChildPagesContent(colors, typography, Modifier),
    )
}
