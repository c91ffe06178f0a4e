/*
 * Implements ModelsClient with one unary GetModels call, built anew on the given GrpcClient each
 * time it is requested.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcModelsClient(
  private val client: GrpcClient,
) : ModelsClient {
  override fun GetModels(): GrpcCall<GetModelsRequest, GetModelsResponse> =
    client.newCall(GrpcMethod("/pellevo.Models/GetModels", GetModelsRequest.ADAPTER, GetModelsResponse.ADAPTER))
}
