/*
 * Identifies a conversation inside a workspace by two string ids, packed as an immutable proto3
 * message. The companion ADAPTER does all encoding and decoding. Each id defaults to "" and is
 * left off the wire when empty (OMIT_IDENTITY), so a decoded request cannot distinguish an empty
 * id from a missing one. Tags other than 1 and 2 are kept verbatim in unknownFields and written
 * back on encode. equals, hashCode and copy compare and rebuild from the two ids plus those
 * unknown bytes.
 */
package melbedor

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

public class RemoveConversationRequest(
  workspace_id: String = "",
  conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoveConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 0,
  )
  public val workspace_id: String = workspace_id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 1,
  )
  public val conversation_id: String = conversation_id

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. The hidden deprecation keeps Kotlin callers from reaching it, and copy serves
   * as the replacement.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    workspace_id: String = this.workspace_id,
    conversation_id: String = this.conversation_id,
    unknownFields: ByteString = this.unknownFields,
  ): RemoveConversationRequest = RemoveConversationRequest(workspace_id, conversation_id,
      unknownFields)

  /**
   * Requests with matching ids but different unknownFields bytes compare as unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveConversationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  /**
   * The cached value in the inherited hashCode field is reused unless it is 0. The combination is
   * 37-based: unknownFields, then workspace_id, then conversation_id, in that fixed order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + conversation_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both ids are listed unconditionally, each passed through sanitize, so empty ids appear as
   * empty values.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    return result.joinToString(prefix = "RemoveConversationRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveConversationRequest> = object :
        ProtoAdapter<RemoveConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveConversationRequest::class, 
      "type.googleapis.com/melbedor.RemoveConversationRequest", 
      Syntax.PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      // Only non-empty ids are counted, matching what encode writes. For instance, conversation_id
      // "abc" alone with no unknown bytes gives a 1-byte key, a 1-byte length and 3 bytes of text,
      // totalling 5.
      override fun encodedSize(value: RemoveConversationRequest): Int {
        var size = value.unknownFields.size
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.conversation_id)
        return size
      }

      // Field order here is tag 1, then tag 2, then the unknown bytes. encodedSize has to agree
      // with whatever this method writes.
      override fun encode(writer: ProtoWriter, value: RemoveConversationRequest) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Writing happens back to front, so the calls run in the reverse order of the forward
      // encode. The output bytes come out in the same order.
      override fun encode(writer: ReverseProtoWriter, value: RemoveConversationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      // Empty defaults stand in for fields the input omits. A repeated tag overwrites the earlier
      // value, and unrecognised tags are gathered into unknownFields.
      override fun decode(reader: ProtoReader): RemoveConversationRequest {
        var workspace_id: String = ""
        var conversation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveConversationRequest(
          workspace_id = workspace_id,
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both ids as they are and drops only the unknown bytes.
      override fun redact(value: RemoveConversationRequest): RemoveConversationRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
