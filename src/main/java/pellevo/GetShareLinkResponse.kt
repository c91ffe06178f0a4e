/*
 * Holds the reply to a share-link request: a list of Response messages plus an optional
 * Conversation, converted to and from protobuf bytes through the companion ADAPTER. Decoding
 * builds a fresh instance from the reader's tags, and encoding writes the same two fields by tag
 * number. Tags the schema doesn't name are kept in unknownFields, so they survive a
 * decode-then-encode round trip. Instances are immutable: copy makes altered versions, and equals,
 * hashCode and toString all cover the two fields plus unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetShareLinkResponse(
  responses: List<Response> = emptyList(),
  conversation: Conversation? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetShareLinkResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "pellevo.Response#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Callers get a read-only list. The empty default is not written on the wire at all.
   */
  val responses: List<Response> = immutableCopyOf("responses", responses)

  @WireField(
    tag = 2,
    adapter = "pellevo.Conversation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val conversation: Conversation? = conversation

  /**
   * Always throws, so code that needs a changed message must use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    responses: List<Response> = this.responses,
    conversation: Conversation? = this.conversation,
    unknownFields: ByteString = this.unknownFields
  ): GetShareLinkResponse = GetShareLinkResponse(responses, conversation, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetShareLinkResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    if (conversation != other.conversation) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A message whose hash
    // really is 0 therefore recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      result = result * 37 + (conversation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null conversation are left out, so a default message prints as
    // GetShareLinkResponse{}.
    if (responses.isNotEmpty()) result += """responses=$responses"""
    if (conversation != null) result += """conversation=$conversation"""
    return result.joinToString(prefix = "GetShareLinkResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetShareLinkResponse> = object :
        ProtoAdapter<GetShareLinkResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetShareLinkResponse::class,
      "type.googleapis.com/pellevo.GetShareLinkResponse",
      PROTO_3,
      null,
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GetShareLinkResponse): Int {
        var size = value.unknownFields.size
        // Sums the tagged size of each element under tag 1, and an empty list adds 0. This must
        // stay in step with encode, or length prefixes written around this message will be wrong.
        size += Response.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        if (value.conversation != null) size += Conversation.ADAPTER.encodedSizeWithTag(2,
            value.conversation)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetShareLinkResponse) {
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 2,
            value.conversation)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetShareLinkResponse) {
        // The reverse writer fills its buffer from the end. Fields therefore go in backwards
        // (unknown fields, then tag 2, then tag 1), which gives the same byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 2,
            value.conversation)
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      override fun decode(reader: ProtoReader): GetShareLinkResponse {
        val responses = mutableListOf<Response>()
        var conversation: Conversation? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so element order on the wire is kept. A
            // repeated tag 2 replaces the earlier conversation instead.
            1 -> responses.add(Response.ADAPTER.decode(reader))
            2 -> conversation = Conversation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetShareLinkResponse(
          responses = responses,
          conversation = conversation,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into each nested message and drops unknownFields entirely, since their
      // content is not described by the schema.
      override fun redact(`value`: GetShareLinkResponse): GetShareLinkResponse = value.copy(
        responses = value.responses.redactElements(Response.ADAPTER),
        conversation = value.conversation?.let(Conversation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
