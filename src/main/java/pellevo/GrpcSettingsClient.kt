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
}
