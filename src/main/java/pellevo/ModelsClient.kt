/*
 * Gives callers one method, GetModels, which returns a unary call for them to execute.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * The pellevo.Models service; GrpcModelsClient implements it over a GrpcClient.
 */
interface ModelsClient : Service {
  fun GetModels(): GrpcCall<GetModelsRequest, GetModelsResponse>
}
