/*
 * Compares the configuration selected before and after a page change, then acts on the
 * conversation page's component, found among the pages currently loaded.
 */
package app.grok.conversationhistory

import com.arkivanov.decompose.router.pages.Pages
import conversation.DefaultConversationComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the selected page changed: leaving the conversation page drops its input focus, and
 * coming back to it through the selector restores it (an opened history item sets the focus
 * itself).
 */
class PagesChangedEffect(
    private val component: ConversationHistoryComponent,
    private val oldPages: Pages<Config>,
    private val newPages: Pages<Config>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val old = oldPages.items.getOrNull(oldPages.selectedIndex)
        val new = newPages.items.getOrNull(newPages.selectedIndex)
        // Both lookups give null for an index outside their list, so two out-of-range selections
        // also count as unchanged.
        if (old == new) return
        val conversation = component.childPages.value.items
            .firstNotNullOfOrNull { it.instance?.component as? DefaultConversationComponent }
            ?: return
        // Leaving the conversation takes precedence; the restore branch runs only when the old
        // page was not the conversation.
        if (old == Config.Conversation) {
            conversation.clearInputFocus()
        } else if (new == Config.Conversation && component.state.value.fromSelector) {
            conversation.restoreInputFocus()
        }
    }
}
