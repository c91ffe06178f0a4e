package app.grok.conversationhistory

import conversation.DefaultConversationComponent
import model.GrokHistoryItemId as HistoryItemId

/**
 * Opens a selected history item in the conversation page (0) or selects the page at a given
 * index (any other kind).
 */
class ChildSelectionHandler<in T>(
    private val component: ConversationHistoryComponent,
    private val kind: Int,
) : (T) -> Unit {
    /**
     * The item is opened before the page switch, so the conversation page already shows it when it
     * becomes selected.
     */
    override fun invoke(value: T) {
        when (kind) {
            0 -> {
                val historyItemId = value as HistoryItemId
                // The conversation is the second page.
                val conversationComponent =
                    component.childPages.value.items.getOrNull(1)?.instance?.component as? DefaultConversationComponent
                // If page 1 has no conversation component, nothing is opened but the page is still
                // selected.
                conversationComponent?.openConversation(historyItemId.id, false)
                component.selectChild(1, false)
            }
            else -> {
                // Any numeric type is accepted and truncated to an Int page index.
                val index = (value as Number).toInt()
                component.selectChild(index, true)
            }
        }
    }
}
