/*
 * Reads and writes the user's privacy switches through the settings client, converting between the
 * wire message and the app's UserSettings. Both calls go through invokeGrpcCall with the
 * credentials manager and the tracker, named get_user_settings and set_user_settings.
 */
package app.settings.stack

import analytics.AnalyticsTracker
import analytics.GrokConfig
import api.ApiResult
import app.network.ApiService
import app.remote.CredentialsManager
import grpc.invokeGrpcCall
import model.UserSettings
import pellevo.SetUserSettingsRequest
import pellevo.UserSettings as UserSettingsMessage

/**
 * The backend calls of the data-controls settings (app.brivevel.BriveVelSettingsComponent): the
 * user's settings, and (through its jobs) deleting every conversation or the account. Each call
 * makes sure credentials exist first ([dispatcher]) and is tracked through [analytics].
 */
class SettingsStack(
    val dispatcher: CredentialsManager,
    val clients: ApiService,
    val analytics: AnalyticsTracker,
    val config: GrokConfig,
) {
    suspend fun getUserSettings(): ApiResult<UserSettings> =
        invokeGrpcCall(clients.settings.value, dispatcher, analytics, "get_user_settings") {
            // The message is converted to UserSettings inside the call, before it is wrapped as a
            // result.
            GetUserSettings().execute(Unit).toUserSettings()
        }

    suspend fun updateUserSettings(settings: UserSettings): ApiResult<Unit> =
        invokeGrpcCall(clients.settings.value, dispatcher, analytics, "set_user_settings") {
            // Training is sent as its negation: includeInTraining true sends exclude_from_training
            // false. On reading back, only an explicit false means included, so an unset value
            // reads as excluded.
            SetUserSettings().execute(
                SetUserSettingsRequest(
                    exclude_from_training = !settings.includeInTraining,
                    allow_x_personalization = settings.allowXPersonalization,
                    enable_memory = settings.allowMemoryPersonalization,
                ),
            )
        }
}

/** Unset switches read as off, but for training, which is left out unless asked for. */
private fun UserSettingsMessage.toUserSettings(): UserSettings =
    UserSettings(
        allowMemoryPersonalization = enable_memory ?: false,
        includeInTraining = exclude_from_training == false,
        allowXPersonalization = allow_x_personalization ?: false,
    )
