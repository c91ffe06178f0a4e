/*
 * A suspend callback that wraps a loaded history result in ApiSuccess and emits it on the
 * repository's historyFlow, but only when no conversationId was given.
 */
package app.grok.repo

import api.ApiSuccess

class ChatEmitter(
    private val conversationId: String?,
    private val source: ConversationRepository
) : suspend (LoadHistoryResponse) -> Unit {
    override suspend operator fun invoke(result : LoadHistoryResponse) {
        if (conversationId == null) {
            source.historyFlow.emit(
                ApiSuccess(
                    result
                )
            )
        }
    }
}
