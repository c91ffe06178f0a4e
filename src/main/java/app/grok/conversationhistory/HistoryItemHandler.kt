package app.grok.conversationhistory

import com.arkivanov.decompose.router.pages.Pages
import model.GrokHistoryItemId as HistoryItemId
import model.GrokMedia as LinkRequest
import kotlinx.coroutines.launch

/**
 * Forwards a history item's link to the host (0) or, once the pages changed (any other kind),
 * launches [PagesChangedEffect] with the old and new pages.
 */
class HistoryItemHandler<in A, in B>(
    private val component: ConversationHistoryComponent,
    private val kind: Int,
) : (A, B) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: A, second: B) {
        when (kind) {
            0 -> {
                val historyItemId = first as HistoryItemId
                val url = second as String
                val title = historyItemId.mediaId
                // A missing title is sent as an empty string.
                component.host.onOpenLink(LinkRequest(historyItemId, url, title ?: ""))
            }
            else -> {
                // select passes the new pages first and the old pages second, so the order is
                // swapped here before launching.
                val newPages = first as Pages<Config>
                val oldPages = second as Pages<Config>
                component.scope.launch(block = PagesChangedEffect(component, oldPages, newPages))
            }
        }
    }
}
