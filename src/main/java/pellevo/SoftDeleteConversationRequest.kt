/*
 * Describes a request that names one conversation by conversation_id for a soft delete, and
 * serialises it as a proto3 message. The companion ADAPTER computes its size, writes it forward or
 * in reverse, and reads it back. An empty conversation_id is never written and is also the value
 * decode yields when tag 1 is missing. Unknown tags pass through untouched in unknownFields.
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

public class SoftDeleteConversationRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 0,
  )
  public val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SoftDeleteConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws. With the ERROR deprecation level, Kotlin code cannot compile a call to it, so
   * use copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(conversation_id: String = this.conversation_id, unknownFields: ByteString =
      this.unknownFields): SoftDeleteConversationRequest = SoftDeleteConversationRequest(conversation_id,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SoftDeleteConversationRequest) return false
    // Two requests naming the same conversation are still unequal if they carry different unknown
    // bytes.
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode once computed. Because 0 marks "uncomputed", a
    // genuine hash of 0 is simply recalculated on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // For example, the output is SoftDeleteConversationRequest{conversation_id=c1}, with the value
    // run through sanitize and unknownFields left out.
    result += """conversation_id=${sanitize(conversation_id)}"""
    return result.joinToString(prefix = "SoftDeleteConversationRequest{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SoftDeleteConversationRequest> = object :
        ProtoAdapter<SoftDeleteConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SoftDeleteConversationRequest::class, 
      "type.googleapis.com/pellevo.SoftDeleteConversationRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // This must agree with both encode methods. An id of 10 characters of ASCII costs 1 key
      // byte, 1 length byte and 10 bytes, so 12, plus the length of unknownFields.
      override fun encodedSize(`value`: SoftDeleteConversationRequest): Int {
        var size = value.unknownFields.size
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.conversation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SoftDeleteConversationRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing means the last field written ends up first. Unknown bytes go in first so
      // that they land after tag 1, the same layout the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: SoftDeleteConversationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
      }

      override fun decode(reader: ProtoReader): SoftDeleteConversationRequest {
        var conversation_id: String = ""
        // The loop runs until the message ends. A repeated tag 1 replaces the earlier id, and any
        // other tag is copied into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SoftDeleteConversationRequest(
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // The id is not marked redacted, so it survives redaction. Only the unknown bytes are
      // removed.
      override fun redact(`value`: SoftDeleteConversationRequest): SoftDeleteConversationRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
