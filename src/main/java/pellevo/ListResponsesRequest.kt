/*
 * Carries the conversation id for a request that lists that conversation's responses, and holds
 * the protobuf codec for it. The single string field, tag 1, follows proto3 default rules: an
 * empty id is never written, and a missing one decodes to the empty string, so the two look the
 * same after a round trip. The companion ADAPTER sizes, writes and reads the message, and keeps
 * unrecognized tags in unknownFields so they are written out again on encode.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request message for listing responses for a conversation
 */
public class ListResponsesRequest(
  conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListResponsesRequest, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "conversationId",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val conversation_id: String = conversation_id

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; use copy to change the id.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(conversation_id: String = this.conversation_id, unknownFields: ByteString =
      this.unknownFields): ListResponsesRequest = ListResponsesRequest(conversation_id,
      unknownFields)

  /**
   * A message that differs only in its retained unknown bytes is not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListResponsesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  /**
   * The hash is cached in the inherited field with 0 meaning not computed, so a real hash of 0 is
   * recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike the list fields of the response messages, the id is printed even when empty, after
   * going through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """conversation_id=${sanitize(conversation_id)}"""
    return result.joinToString(prefix = "ListResponsesRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListResponsesRequest> = object :
        ProtoAdapter<ListResponsesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListResponsesRequest::class, 
      "type.googleapis.com/pellevo.ListResponsesRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // An id of "abc" adds 5 bytes: one tag byte, one length byte and three UTF-8 bytes. An empty
      // id adds nothing, which matches the encoders skipping it.
      public override fun encodedSize(`value`: ListResponsesRequest): Int {
        var size = value.unknownFields.size
        if (value.conversation_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ListResponsesRequest): Unit {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because ReverseProtoWriter builds its output back to
      // front, which leaves them after the id in the final bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ListResponsesRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
      }

      // Starts from the proto3 default, so a stream without tag 1 yields an empty id; if tag 1
      // occurs more than once, the last value wins.
      public override fun decode(reader: ProtoReader): ListResponsesRequest {
        var conversation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListResponsesRequest(
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the id is kept as it is.
      public override fun redact(`value`: ListResponsesRequest): ListResponsesRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
