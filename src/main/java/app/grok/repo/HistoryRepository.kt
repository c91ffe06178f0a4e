/*
 * Exposes first-page results as a hot shared flow, alongside suspend calls that each return an
 * ApiResult carrying either a value or a GrokHistoryError.
 */
package app.grok.repo

import kotlinx.coroutines.flow.MutableSharedFlow
import model.GrokHistoryItemId
import result.ApiResult

/**
 * A history list's repository as its list controller (app.conversation.ui.ListViewModel) uses it:
 * the conversations' ([ConversationRepository]) or the media's ([ImageConversationRepository]).
 */
interface HistoryRepository {
    /**
     * The element type is nullable, so collectors must handle a null emission.
     */
    val historyFlow: MutableSharedFlow<ApiResult<LoadHistoryResponse, GrokHistoryError>?>

    /** Loads the first page into [historyFlow]. */
    suspend fun loadHistory()

    suspend fun deleteConversation(conversationId: GrokHistoryItemId): ApiResult<Unit, GrokHistoryError>

    /**
     * ListConversationsLambda sends query as the page token; null asks for the first page.
     */
    suspend fun listConversations(query: String?): ApiResult<LoadHistoryResponse, GrokHistoryError>

    suspend fun updateConversation(id: GrokHistoryItemId, title: String?): ApiResult<*, GrokHistoryError>
}
