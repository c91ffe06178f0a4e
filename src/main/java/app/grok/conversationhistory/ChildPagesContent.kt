/*
 * Returns the pager's page-content lambda, which ignores the page index and picks a screen from
 * the child's type alone; any child that is neither conversation nor history draws nothing.
 */
package app.grok.conversationhistory

import android.support.v4.media.session.b_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import conversationhistory.GrokConversationAndHistoryComponent.Child
import grok.history.HistoryRootContent
import conversationui.ConversationPane
import app.theme2.ThemeColors as ConversationColors
import androidx.compose.material3.Typography as ConversationTypography

/**
 * Page content that shows the conversation or the history of the given child.
 */
fun ChildPagesContent(
    colors: ConversationColors,
    typography: ConversationTypography,
    modifier: Modifier,
): @Composable PagerScope.(Int, Child) -> Unit = { _, child ->
    when (child) {
        is Child.Conversation -> {
            // Colors, typography and modifier are captured when the lambda is built, not read per
            // page.
            ConversationPane(colors, child.component, typography, modifier)
        }
        is Child.History -> {
            HistoryRootContent(child.component, modifier)
        }
        else -> {}
    }
}
