/*
 * Implements ChatClient on top of a GrpcClient. Each method builds a fresh call object for one
 * pellevo.Chat RPC, pairing the RPC path with the request and response adapters. The first three
 * methods return streaming calls and the rest return unary calls. Nothing is sent until the
 * returned call is executed. Where a side carries no message, ProtoAdapter.EMPTY is used, and that
 * side appears as Unit in the types.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.ProtoAdapter

class GrpcChatClient(
  private val client: GrpcClient,
) : ChatClient {
  /**
   * The path string must match the server's service and method name exactly. A typo is not caught
   * when compiling and only shows up as a failure when the call is made.
   */
  override fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk> =
    client.newStreamingCall(GrpcMethod("/pellevo.Chat/CreateConversationAndRespond",
      CreateConversationAndRespondRequest.ADAPTER, CreateConversationAndRespondResponseChunk.ADAPTER))

  override fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse> =
    client.newStreamingCall(GrpcMethod("/pellevo.Chat/AddResponse", AddResponseRequest.ADAPTER,
      AddResponseResponse.ADAPTER))

  override fun ReconnectResponse(): GrpcStreamingCall<ReconnectResponseRequest, ReconnectResponseResponse> =
    client.newStreamingCall(GrpcMethod("/pellevo.Chat/ReconnectResponse",
      ReconnectResponseRequest.ADAPTER, ReconnectResponseResponse.ADAPTER))

  override fun ListResponses(): GrpcCall<ListResponsesRequest, ListResponsesResponse> =
    client.newCall(GrpcMethod("/pellevo.Chat/ListResponses", ListResponsesRequest.ADAPTER,
      ListResponsesResponse.ADAPTER))

  override fun ListConversations(): GrpcCall<ListConversationsRequest, ListConversationsResponse> =
    client.newCall(GrpcMethod("/pellevo.Chat/ListConversations", ListConversationsRequest.ADAPTER,
      ListConversationsResponse.ADAPTER))

  /**
   * The reply body carries nothing, so the response type is Unit and success is shown only by the
   * call completing.
   */
  override fun UpdateConversation(): GrpcCall<UpdateConversationRequest, Unit> =
    client.newCall(GrpcMethod("/pellevo.Chat/UpdateConversation", UpdateConversationRequest.ADAPTER,
      ProtoAdapter.EMPTY))

  override fun SoftDeleteConversation(): GrpcCall<SoftDeleteConversationRequest, Unit> =
    client.newCall(GrpcMethod("/pellevo.Chat/SoftDeleteConversation",
      SoftDeleteConversationRequest.ADAPTER, ProtoAdapter.EMPTY))

  /**
   * Neither side carries a message: both adapters are EMPTY and the call is executed with Unit.
   */
  override fun SoftDeleteAllConversations(): GrpcCall<Unit, Unit> =
    client.newCall(GrpcMethod("/pellevo.Chat/SoftDeleteAllConversations",
      ProtoAdapter.EMPTY, ProtoAdapter.EMPTY))

  override fun ShareConversation(): GrpcCall<ShareConversationRequest, ShareConversationResponse> =
    client.newCall(GrpcMethod("/pellevo.Chat/ShareConversation", ShareConversationRequest.ADAPTER,
      ShareConversationResponse.ADAPTER))

  override fun ListImageGenerations(): GrpcCall<Unit, ListImageGenerationsResponse> =
    client.newCall(GrpcMethod("/pellevo.Chat/ListImageGenerations", ProtoAdapter.EMPTY,
      ListImageGenerationsResponse.ADAPTER))

  /**
   * Returns the stored file's FileMetadata directly, unlike GetFileMetadata, whose answer wraps
   * the metadata in GetFileMetadataResponse.
   */
  override fun UploadFile(): GrpcCall<UploadFileRequest, FileMetadata> =
    client.newCall(GrpcMethod("/pellevo.Chat/UploadFile", UploadFileRequest.ADAPTER,
      FileMetadata.ADAPTER))

  override fun GetFileMetadata(): GrpcCall<GetFileMetadataRequest, GetFileMetadataResponse> =
    client.newCall(GrpcMethod("/pellevo.Chat/GetFileMetadata", GetFileMetadataRequest.ADAPTER,
      GetFileMetadataResponse.ADAPTER))
}
