/*
 * Asks the auth frontend service to soft-delete the user; on success it clears the stored
 * credentials, restarts analytics setup and sends AccountDeleted.
 */
package app.brivevel

import kotlinx.coroutines.CoroutineScope
import grpc.invokeGrpcCall
import analytics.DefaultAnalyticsTracker
import api.ApiFailure
import api.ApiSuccess
import app.settings.stack.SoftDeleteUserContinuation

class DeleteUserJob(
    private val owner: BriveVelSettingsComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiClient = owner.apiClient
        val client = apiClient.clients.authFrontendClient()
        val request = SoftDeleteUserContinuation(2)
        val analytics = apiClient.analytics
        val result = invokeGrpcCall(client, apiClient.dispatcher, analytics, "soft_delete_user", request)
        // A failure sends DeleteFailed and returns; a result of any other kind sends no event.
        if (result is ApiFailure) { owner.eventChannel.send(BriveVelSettingsComponent.Event.DeleteFailed); return }
        if (result !is ApiSuccess) return
        // Clearing credentials and restarting analytics setup both finish before the
        // AccountDeleted event is sent.
        owner.featureFlags.storeCredentials(null)
        (owner.analytics as DefaultAnalyticsTracker).startSetup()
        owner.eventChannel.send(BriveVelSettingsComponent.Event.AccountDeleted)
    }
}
