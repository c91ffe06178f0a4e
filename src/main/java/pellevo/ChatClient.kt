/*
 * Declares the calls of the chat service, each returning a call object that the caller then runs
 * rather than a result. The three streaming methods exchange streams of messages; the others send
 * one request and get one reply, with Unit standing for an empty message.
 */
package pellevo

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

/**
 * The pellevo.Chat service; GrpcChatClient implements it over a GrpcClient.
 */
interface ChatClient : Service {
  fun CreateConversationAndRespond(): GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk>

  fun AddResponse(): GrpcStreamingCall<AddResponseRequest, AddResponseResponse>

  fun ReconnectResponse(): GrpcStreamingCall<ReconnectResponseRequest, ReconnectResponseResponse>

  fun ListResponses(): GrpcCall<ListResponsesRequest, ListResponsesResponse>

  fun ListConversations(): GrpcCall<ListConversationsRequest, ListConversationsResponse>

  fun UpdateConversation(): GrpcCall<UpdateConversationRequest, Unit>

  fun SoftDeleteConversation(): GrpcCall<SoftDeleteConversationRequest, Unit>

  /**
   * Both sides are Unit, so nothing in the request narrows which conversations are affected.
   */
  fun SoftDeleteAllConversations(): GrpcCall<Unit, Unit>

  fun ShareConversation(): GrpcCall<ShareConversationRequest, ShareConversationResponse>

  fun ListImageGenerations(): GrpcCall<Unit, ListImageGenerationsResponse>

  fun UploadFile(): GrpcCall<UploadFileRequest, FileMetadata>

  fun GetFileMetadata(): GrpcCall<GetFileMetadataRequest, GetFileMetadataResponse>
}
