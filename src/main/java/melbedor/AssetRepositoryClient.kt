/*
 * Declares the asset calls as Wire gRPC stubs. Each method returns a GrpcCall that is run once,
 * either blocking or suspending.
 */
package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * The melbedor.AssetRepository service; GrpcAssetRepositoryClient implements it over a
 * GrpcClient.
 */
interface AssetRepositoryClient : Service {
  fun CreateAsset(): GrpcCall<CreateAssetRequest, AssetMetadata>

  /**
   * A Unit response carries no data; success is the call finishing.
   */
  fun DeleteAsset(): GrpcCall<DeleteAssetRequest, Unit>

  fun GetAssetMetadata(): GrpcCall<GetAssetMetadataRequest, AssetMetadata>

  fun ListAssetMetadata(): GrpcCall<ListAssetMetadataRequest, ListAssetMetadataResponse>

  fun SoftDeleteAssetMetadata(): GrpcCall<DeleteAssetRequest, Unit>
}
