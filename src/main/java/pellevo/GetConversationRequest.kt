/*
 * Defines the proto3 request for one conversation by its id, with a flag to include workspaces,
 * and the Wire adapter that turns it into protobuf bytes and back. Instances come from the
 * constructor or from copy. ADAPTER handles every read and write, and it is also the adapter
 * handed to the Message base. Tags that decode does not recognise are kept in unknownFields and
 * written back out on encode, so a round trip keeps them. Equality and hashing cover both fields
 * and unknownFields.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are vals with proto3 defaults, an empty id and the flag off, and encode never writes
 * a field that holds its default.
 */
class GetConversationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "conversationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val conversation_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "includeWorkspaces",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val include_workspaces: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws, so copy is the way to derive a changed request.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(conversation_id: String = this.conversation_id, include_workspaces: Boolean =
      this.include_workspaces, unknownFields: ByteString = this.unknownFields): GetConversationRequest
      = GetConversationRequest(conversation_id, include_workspaces, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetConversationRequest) return false
    // Unknown bytes take part in equality, so two requests with the same id and flag but different
    // unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (include_workspaces != other.include_workspaces) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash field comes from the Message base, and 0 means not yet computed. A message
    // whose hash really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + include_workspaces.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is passed through sanitize, the flag is printed even when false, and unknownFields
    // are left out of the text.
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """include_workspaces=$include_workspaces"""
    return result.joinToString(prefix = "GetConversationRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetConversationRequest> = object : ProtoAdapter<GetConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetConversationRequest::class, 
      "type.googleapis.com/pellevo.GetConversationRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GetConversationRequest): Int {
        var size = value.unknownFields.size
        // A field is counted only when it differs from its default, the same test encode uses.
        // Example: id "abc" costs 1 key byte, 1 length byte and 3 bytes, so 5, and a true flag
        // costs 2, giving 7 plus unknownFields.size.
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        if (value.include_workspaces != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_workspaces)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetConversationRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        if (value.include_workspaces != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.include_workspaces)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetConversationRequest) {
        // The reverse writer fills its buffer from the end, so these steps run in the opposite
        // order and yield the same bytes as the forward encode: field 1, then field 2, then
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.include_workspaces != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.include_workspaces)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
      }

      override fun decode(reader: ProtoReader): GetConversationRequest {
        var conversation_id: String = ""
        var include_workspaces: Boolean = false
        // forEachTag reads to the end of the message and returns the bytes collected by
        // readUnknownField. If tag 1 or 2 appears twice, the later value overwrites the earlier
        // one, and absent fields keep their defaults.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> include_workspaces = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConversationRequest(
          conversation_id = conversation_id,
          include_workspaces = include_workspaces,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so redacting only drops the unknown bytes.
      override fun redact(`value`: GetConversationRequest): GetConversationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
