/*
 * Declares one unary call, CreateToken, for callers to depend on instead of depending on
 * GrpcLivekitClient.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * The pellevo.Livekit service; GrpcLivekitClient implements it over a GrpcClient.
 */
interface LivekitClient : Service {
  fun CreateToken(): GrpcCall<CreateTokenRequest, CreateTokenResponse>
}
