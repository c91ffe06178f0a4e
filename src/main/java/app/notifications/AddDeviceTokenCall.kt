/*
 * Sends the given token to the settings service, marked as an Android device, through a new
 * AddMobileDeviceNotificationToken call each time it is invoked.
 */
package app.notifications

import pellevo.AddMobileDeviceNotificationTokenRequest
import pellevo.SettingsClient

class AddDeviceTokenCall(
    private val token: String
) {
    suspend operator fun invoke(client: SettingsClient) {
        val call = client.AddMobileDeviceNotificationToken()
        val request = AddMobileDeviceNotificationTokenRequest(
            token,
            AddMobileDeviceNotificationTokenRequest.DeviceType.ANDROID
        )
        call.execute(request)
    }
}
