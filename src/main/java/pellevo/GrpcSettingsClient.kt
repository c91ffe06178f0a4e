/*
 * Implements SettingsClient over a GrpcClient, returning a new unary call for each
 * pellevo.Settings RPC.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter

class GrpcSettingsClient(
  private val client: GrpcClient,
) : SettingsClient {
  override fun AddMobileDeviceNotificationToken(): GrpcCall<AddMobileDeviceNotificationTokenRequest, Unit> =
    client.newCall(GrpcMethod("/pellevo.Settings/AddMobileDeviceNotificationToken", AddMobileDeviceNotificationTokenRequest.ADAPTER, ProtoAdapter.EMPTY))

  /**
   * There is no request body: the request adapter is EMPTY, so the call is executed with Unit.
   */
  override fun GetUserSettings(): GrpcCall<Unit, UserSettings> =
    client.newCall(GrpcMethod("/pellevo.Settings/GetUserSettings", ProtoAdapter.EMPTY, UserSettings.ADAPTER))

  /**
   * The reply adapter is EMPTY, so a successful update shows only as the call completing.
   */
  override fun SetUserSettings(): GrpcCall<SetUserSettingsRequest, Unit> =
    client.newCall(GrpcMethod("/pellevo.Settings/SetUserSettings", SetUserSettingsRequest.ADAPTER, ProtoAdapter.EMPTY))
}
