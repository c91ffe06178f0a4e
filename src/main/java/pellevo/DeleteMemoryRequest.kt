/*
 * Models a protobuf message holding a repeated list of conversation ID strings, together with the
 * Wire adapter that sizes, writes, reads and redacts it. Decoding collects each tag-1 string in
 * arrival order and keeps any other tag as raw unknown bytes, so unrecognised data survives a
 * decode followed by a re-encode. Both encoders produce the same byte order, and encodedSize must
 * stay in step with them.
 */
package pellevo

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

class DeleteMemoryRequest(
  conversation_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteMemoryRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "conversationIds",
    schemaIndex = 0,
  )
  /**
   * The constructor argument goes through immutableCopyOf, so later changes to the caller's list
   * do not alter this message.
   */
  val conversation_ids: List<String> = immutableCopyOf("conversation_ids", conversation_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(conversation_ids: List<String> = this.conversation_ids,
      unknownFields: ByteString = this.unknownFields): DeleteMemoryRequest =
      DeleteMemoryRequest(conversation_ids, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteMemoryRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_ids != other.conversation_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash and 0 means not yet computed, so a message whose real
    // hash is 0 recomputes it on every call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, printing just DeleteMemoryRequest{}.
    if (conversation_ids.isNotEmpty()) result += """conversation_ids=${sanitize(conversation_ids)}"""
    return result.joinToString(prefix = "DeleteMemoryRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteMemoryRequest> = object :
        ProtoAdapter<DeleteMemoryRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteMemoryRequest::class, 
      "type.googleapis.com/pellevo.DeleteMemoryRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: DeleteMemoryRequest): Int {
        var size = value.unknownFields.size
        // Strings are never packed, so each element pays its own key byte: ["a", "bc"] costs
        // (1+1+1) + (1+1+2) = 7 bytes, and an empty list costs 0.
        size += STRING.asRepeated().encodedSizeWithTag(1, value.conversation_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeleteMemoryRequest) {
        STRING.asRepeated().encodeWithTag(writer, 1, value.conversation_ids)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown bytes first and the
      // list last yields the same final order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: DeleteMemoryRequest) {
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 1, value.conversation_ids)
      }

      override fun decode(reader: ProtoReader): DeleteMemoryRequest {
        val conversation_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_ids.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteMemoryRequest(
          conversation_ids = conversation_ids,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; the IDs are kept because no field is marked for redaction.
      override fun redact(`value`: DeleteMemoryRequest): DeleteMemoryRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
