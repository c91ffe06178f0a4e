/*
 * Asks the chat service to soft-delete every conversation, then reloads history in two actions and
 * reports the outcome on the owner's event channel.
 */
package app.brivevel

import kotlinx.coroutines.CoroutineScope
import grpc.invokeGrpcCall
import api.ApiFailure
import api.ApiSuccess
import app.settings.stack.SoftDeleteAllConversationsContinuation

class DeleteConversationsJob(
    private val owner: BriveVelSettingsComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiClient = owner.apiClient
        val client = apiClient.clients.chatClient()
        val request = SoftDeleteAllConversationsContinuation(2)
        val analytics = apiClient.analytics
        val result = invokeGrpcCall(client, apiClient.dispatcher, analytics, "soft_delete_all_conversations", request)
        // A failure sends DeleteFailed and stops; a result that is neither failure nor success
        // sends no event.
        if (result is ApiFailure) { owner.eventChannel.send(BriveVelSettingsComponent.Event.DeleteFailed); return }
        if (result !is ApiSuccess) return
        // Both history reloads finish before ConversationsDeleted is sent.
        owner.memoryToggleAction.loadHistory()
        owner.deleteAccountAction.loadHistory()
        owner.eventChannel.send(BriveVelSettingsComponent.Event.ConversationsDeleted)
    }
}
