/*
 * Carries a single conversation_id string as a proto3 request message, together with a companion
 * ADAPTER for the wire format. The id defaults to the empty string and is marked OMIT_IDENTITY, so
 * an empty id is never written: encodedSize and both encode methods skip it, and decode falls back
 * to "" when tag 1 is absent. Unknown tags are carried through decode and encode unchanged, and
 * redaction keeps only the id.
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

class ListResponseNodesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "conversationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListResponseNodesRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; to change the id use copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(conversation_id: String = this.conversation_id, unknownFields: ByteString =
      this.unknownFields): ListResponseNodesRequest =
      ListResponseNodesRequest(conversation_id, unknownFields)

  /**
   * Equality needs both the same id and the same unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListResponseNodesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode; a computed value of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike the optional fields in sibling messages, the id is printed even when empty, giving
   * ListResponseNodesRequest{conversation_id=} for the default.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "conversation_id=${sanitize(conversation_id)}"
    return result.joinToString(prefix = "ListResponseNodesRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListResponseNodesRequest> = object :
        ProtoAdapter<ListResponseNodesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListResponseNodesRequest::class, 
      "type.googleapis.com/pellevo.ListResponseNodesRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // An empty id adds nothing; for example, "abc" adds 5 bytes, one for the tag, one for the
      // length and three for the characters.
      override fun encodedSize(`value`: ListResponseNodesRequest): Int {
        var size = value.unknownFields.size
        if (value.conversation_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListResponseNodesRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknown bytes before the id because the reverse writer prepends, so the id comes
      // first in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: ListResponseNodesRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
      }

      // Starts from "" so a message with no tag 1 decodes to the default id; if tag 1 repeats, the
      // last value wins.
      override fun decode(reader: ProtoReader): ListResponseNodesRequest {
        var conversation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when(tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListResponseNodesRequest(
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // conversation_id is kept as is
      override fun redact(`value`: ListResponseNodesRequest): ListResponseNodesRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version used when this message is Java-serialized.
     */
    private const val serialVersionUID: Long = 0L
  }
}
