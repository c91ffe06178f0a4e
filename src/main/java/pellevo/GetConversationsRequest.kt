/*
 * Defines the proto3 request for several conversations at once, with a repeated id list under tag
 * 1 and a workspaces flag under tag 2, and the Wire adapter for its bytes. decode appends every
 * tag-1 id and keeps the last tag-2 flag. The constructor stores an immutable copy of the ids.
 * encode writes the ids, then the flag only when true, then any unrecognised bytes kept from
 * decode. Equality and hashing cover both fields and unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The id list is a plain constructor parameter so that it can be copied into the conversation_ids
 * property below, while the flag is stored as given.
 */
class GetConversationsRequest(
  conversation_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "includeWorkspaces",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val include_workspaces: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetConversationsRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "conversationIds",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * With an immutable copy, the list from decode or from a caller can change afterwards without
   * affecting this request. Duplicate ids are kept as they are.
   */
  val conversation_ids: List<String> = immutableCopyOf("conversation_ids", conversation_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(conversation_ids: List<String> = this.conversation_ids, include_workspaces: Boolean =
      this.include_workspaces, unknownFields: ByteString = this.unknownFields):
      GetConversationsRequest = GetConversationsRequest(conversation_ids, include_workspaces,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetConversationsRequest) return false
    // Unknown bytes count too, so the same ids and flag with different unrecognised fields compare
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (conversation_ids != other.conversation_ids) return false
    if (include_workspaces != other.include_workspaces) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash and then the flag hash are folded in with a factor of 37 each, so swapping
      // the steps would change every value. A total of 0 is not cached and is recomputed on the
      // next call.
      result = result * 37 + conversation_ids.hashCode()
      result = result * 37 + include_workspaces.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is printed only when it is non-empty, but the flag always is, so an empty request
    // prints as GetConversationsRequest{include_workspaces=false}.
    if (conversation_ids.isNotEmpty()) result +=
        """conversation_ids=${sanitize(conversation_ids)}"""
    result += """include_workspaces=$include_workspaces"""
    return result.joinToString(prefix = "GetConversationsRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetConversationsRequest> = object :
        ProtoAdapter<GetConversationsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetConversationsRequest::class, 
      "type.googleapis.com/pellevo.GetConversationsRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GetConversationsRequest): Int {
        var size = value.unknownFields.size
        // Example: ids ["a", "bc"] cost 3 and 4 bytes (key, length, chars), so 7, and a true flag
        // adds 2, giving 9 plus unknownFields.size. A false flag adds nothing because it is never
        // written.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.conversation_ids)
        if (value.include_workspaces != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_workspaces)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetConversationsRequest) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.conversation_ids)
        if (value.include_workspaces != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.include_workspaces)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetConversationsRequest) {
        // The reverse writer fills from the end, so this order yields ids first, then the flag,
        // then unknown bytes, the same as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.include_workspaces != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.include_workspaces)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.conversation_ids)
      }

      override fun decode(reader: ProtoReader): GetConversationsRequest {
        val conversation_ids = mutableListOf<String>()
        var include_workspaces: Boolean = false
        // Ids from separate tag-1 records are appended in arrival order, the last tag-2 value read
        // wins, and any other tag goes to unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_ids.add(ProtoAdapter.STRING.decode(reader))
            2 -> include_workspaces = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConversationsRequest(
          conversation_ids = conversation_ids,
          include_workspaces = include_workspaces,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so only the unknown bytes are cleared and the ids
      // and flag are kept.
      override fun redact(`value`: GetConversationsRequest): GetConversationsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
