/*
 * Implements WorkspaceRepositoryClient by binding each workspace operation to a gRPC call on the
 * shared Wire GrpcClient. Every method builds a GrpcMethod from three parts: the service path, the
 * adapter that encodes the request, and the adapter that decodes the reply. It then returns a new
 * GrpcCall from that client. Calls whose response adapter is ProtoAdapter.EMPTY produce Unit, so
 * the caller learns only success or failure. The others decode a Workspace or a
 * ListWorkspacesResponse.
 */
package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter

/**
 * The single GrpcClient creates every call, so all methods share its connection and settings.
 */
class GrpcWorkspaceRepositoryClient(
  private val client: GrpcClient,
) : WorkspaceRepositoryClient {
  /**
   * The path must match the server's package, service and method names exactly, or the server will
   * not route the call.
   */
  public override fun AddAsset(): GrpcCall<AddAssetRequest, Unit> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/AddAsset",
    requestAdapter = AddAssetRequest.ADAPTER,
    responseAdapter = ProtoAdapter.EMPTY
  ))

  public override fun AddConversation(): GrpcCall<AddConversationRequest, Unit> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/AddConversation",
    requestAdapter = AddConversationRequest.ADAPTER,
    responseAdapter = ProtoAdapter.EMPTY
  ))

  /**
   * CreateWorkspace, GetWorkspace and UpdateWorkspace all decode the reply as a full Workspace,
   * not as Unit.
   */
  public override fun CreateWorkspace(): GrpcCall<CreateWorkspaceRequest, Workspace> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/CreateWorkspace",
    requestAdapter = CreateWorkspaceRequest.ADAPTER,
    responseAdapter = Workspace.ADAPTER
  ))

  public override fun DeleteWorkspace(): GrpcCall<DeleteWorkspaceRequest, Unit> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/DeleteWorkspace",
    requestAdapter = DeleteWorkspaceRequest.ADAPTER,
    responseAdapter = ProtoAdapter.EMPTY
  ))

  public override fun GetWorkspace(): GrpcCall<GetWorkspaceRequest, Workspace> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/GetWorkspace",
    requestAdapter = GetWorkspaceRequest.ADAPTER,
    responseAdapter = Workspace.ADAPTER
  ))

  public override fun ListWorkspaces(): GrpcCall<ListWorkspacesRequest, ListWorkspacesResponse> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/ListWorkspaces",
    requestAdapter = ListWorkspacesRequest.ADAPTER,
    responseAdapter = ListWorkspacesResponse.ADAPTER
  ))

  public override fun RemoveAsset(): GrpcCall<RemoveAssetRequest, Unit> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/RemoveAsset",
    requestAdapter = RemoveAssetRequest.ADAPTER,
    responseAdapter = ProtoAdapter.EMPTY
  ))

  public override fun RemoveConversation(): GrpcCall<RemoveConversationRequest, Unit> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/RemoveConversation",
    requestAdapter = RemoveConversationRequest.ADAPTER,
    responseAdapter = ProtoAdapter.EMPTY
  ))

  public override fun UpdateWorkspace(): GrpcCall<UpdateWorkspaceRequest, Workspace> =
      client.newCall(GrpcMethod(
    path = "/melbedor.WorkspaceRepository/UpdateWorkspace",
    requestAdapter = UpdateWorkspaceRequest.ADAPTER,
    responseAdapter = Workspace.ADAPTER
  ))
}
