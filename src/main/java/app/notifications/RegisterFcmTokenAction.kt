/*
 * Sends the token to the server through invokeGrpcCall, passing the store's settings client,
 * permissionLauncher and registryOwner with the add_mobile_device_notification_token name, and
 * reports the outcome as a Boolean.
 */
package app.notifications

import api.ApiFailure
import api.ApiSuccess
import grpc.invokeGrpcCall
import logging.AppLogger

class RegisterFcmTokenAction(
    private val store: FcmTokenStore,
    private val newToken: String
) {
    suspend operator fun invoke(): Boolean {
        AppLogger.log("Registering FCM token")
        // The settings client is read when the action runs, not when it is built.
        val settingsClient = store.settingsHolder.settings.value
        val result = invokeGrpcCall(
            settingsClient,
            store.permissionLauncher,
            store.registryOwner,
            "add_mobile_device_notification_token",
            AddDeviceTokenCall(newToken)::invoke
        )
        return when (result) {
            is ApiSuccess -> {
                AppLogger.log("FCM token registered successfully")
                true
            }

            is ApiFailure -> {
                AppLogger.log("FCM token failed to be registered")
                false
            }
        }
    }
}
