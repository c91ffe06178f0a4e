/*
 * Implements LivekitClient by building a fresh unary CreateToken call on the given GrpcClient each
 * time, pairing the request and response adapters.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcLivekitClient(
  private val client: GrpcClient,
) : LivekitClient {
  override fun CreateToken(): GrpcCall<CreateTokenRequest, CreateTokenResponse> =
    client.newCall(GrpcMethod("/pellevo.Livekit/CreateToken", CreateTokenRequest.ADAPTER, CreateTokenResponse.ADAPTER))
}
