/*
 * Each method returns a GrpcCall typed by its request and response. Unit marks the side that
 * carries no message, so GetUserSettings sends nothing and the other two return nothing.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * The pellevo.Settings service; GrpcSettingsClient implements it over a GrpcClient.
 */
interface SettingsClient : Service {
  fun AddMobileDeviceNotificationToken(): GrpcCall<AddMobileDeviceNotificationTokenRequest, Unit>

  fun GetUserSettings(): GrpcCall<Unit, UserSettings>

  fun SetUserSettings(): GrpcCall<SetUserSettingsRequest, Unit>
}
