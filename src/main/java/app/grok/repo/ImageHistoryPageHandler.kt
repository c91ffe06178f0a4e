/*
 * Serves as the callback for a loaded page. When query is null, the page is wrapped in ApiSuccess
 * and emitted, and emit may suspend while the shared flow's buffer is full.
 */
package app.grok.repo

import api.ApiSuccess

/**
 * ChatEmitter's counterpart for the image history: a first page (no query) is emitted to the
 * repository's history; later pages are not.
 */
class ImageHistoryPageHandler(
    private val query: String?,
    private val repository: ImageConversationRepository,
) : suspend (LoadHistoryResponse) -> Unit {
    override suspend operator fun invoke(result: LoadHistoryResponse) {
        if (query == null) {
            repository.historyFlow.emit(ApiSuccess(result))
        }
    }
}
