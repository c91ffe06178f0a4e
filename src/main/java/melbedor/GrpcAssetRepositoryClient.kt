/*
 * Implements the asset repository client on top of the GrpcClient it is given. Each method builds
 * a GrpcMethod from a fixed service path and the request and response adapters, then returns the
 * call from client.newCall without sending anything. Calling a method again yields a new call
 * object.
 */
package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter

public class GrpcAssetRepositoryClient(
    private val client: GrpcClient
) : AssetRepositoryClient {
    public override fun CreateAsset(): GrpcCall<CreateAssetRequest, AssetMetadata> = client.newCall(
        GrpcMethod(
            path = "/melbedor.AssetRepository/CreateAsset",
            requestAdapter = CreateAssetRequest.ADAPTER,
            responseAdapter = AssetMetadata.ADAPTER
        )
    )

    /**
     * ProtoAdapter.EMPTY maps the empty reply to Unit, so callers get no response data back.
     */
    public override fun DeleteAsset(): GrpcCall<DeleteAssetRequest, Unit> = client.newCall(
        GrpcMethod(
            path = "/melbedor.AssetRepository/DeleteAsset",
            requestAdapter = DeleteAssetRequest.ADAPTER,
            responseAdapter = ProtoAdapter.EMPTY
        )
    )

    public override fun GetAssetMetadata(): GrpcCall<GetAssetMetadataRequest, AssetMetadata> =
            client.newCall(
        GrpcMethod(
            path = "/melbedor.AssetRepository/GetAssetMetadata",
            requestAdapter = GetAssetMetadataRequest.ADAPTER,
            responseAdapter = AssetMetadata.ADAPTER
        )
    )

    public override fun ListAssetMetadata(): GrpcCall<ListAssetMetadataRequest,
            ListAssetMetadataResponse> = client.newCall(
        GrpcMethod(
            path = "/melbedor.AssetRepository/ListAssetMetadata",
            requestAdapter = ListAssetMetadataRequest.ADAPTER,
            responseAdapter = ListAssetMetadataResponse.ADAPTER
        )
    )

    /**
     * Shares DeleteAssetRequest with DeleteAsset and differs from it only in the path, so both
     * accept the same request message.
     */
    public override fun SoftDeleteAssetMetadata(): GrpcCall<DeleteAssetRequest, Unit> =
            client.newCall(
        GrpcMethod(
            path = "/melbedor.AssetRepository/SoftDeleteAssetMetadata",
            requestAdapter = DeleteAssetRequest.ADAPTER,
            responseAdapter = ProtoAdapter.EMPTY
        )
    )
}
