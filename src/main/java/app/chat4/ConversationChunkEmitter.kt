/*
 * Emits one fixed add-response reply as a success, first wrapping it in a conversation-creation
 * chunk so it matches a flow of that chunk type.
 */
package app.chat4

import api.ApiSuccess as Success
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondResponseChunk
import kotlinx.coroutines.flow.FlowCollector

class ConversationChunkEmitter(private val response: AddResponseResponse) {
    suspend fun emit(collector: FlowCollector<Success<CreateConversationAndRespondResponseChunk>>) {
        collector.emit(Success(CreateConversationAndRespondResponseChunk(response)))
    }
}
