/*
 * Declares the workspace calls as Wire gRPC stubs, each a GrpcCall typed by its request and
 * response messages and run once, blocking or suspending.
 */
package melbedor

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

/**
 * The melbedor.WorkspaceRepository service; GrpcWorkspaceRepositoryClient implements it over a
 * GrpcClient.
 */
interface WorkspaceRepositoryClient : Service {
  /**
   * The Add and Remove calls return Unit, so success is the call ending without error.
   */
  fun AddAsset(): GrpcCall<AddAssetRequest, Unit>

  fun AddConversation(): GrpcCall<AddConversationRequest, Unit>

  fun CreateWorkspace(): GrpcCall<CreateWorkspaceRequest, Workspace>

  fun DeleteWorkspace(): GrpcCall<DeleteWorkspaceRequest, Unit>

  fun GetWorkspace(): GrpcCall<GetWorkspaceRequest, Workspace>

  fun ListWorkspaces(): GrpcCall<ListWorkspacesRequest, ListWorkspacesResponse>

  fun RemoveAsset(): GrpcCall<RemoveAssetRequest, Unit>

  fun RemoveConversation(): GrpcCall<RemoveConversationRequest, Unit>

  /**
   * Create, Get and Update all answer with the resulting Workspace message.
   */
  fun UpdateWorkspace(): GrpcCall<UpdateWorkspaceRequest, Workspace>
}
