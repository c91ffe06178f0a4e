/*
 * Pairs an optional Conversation with an ordered list of Response messages in an immutable proto3
 * Wire message for pellevo.CloneConversationResponse from chat.proto. Its ADAPTER hands the nested
 * values to Conversation.ADAPTER and Response.ADAPTER. It writes conversation as tag 1 and each
 * response as its own tag 2 entry, while unknown tags ride along as raw bytes. equals, hashCode,
 * toString, copy and redact all cover the same three values.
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

@Suppress("NAME_SHADOWING")
public class CloneConversationResponse(
  conversation: Conversation? = null,
  responses: List<Response> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CloneConversationResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * A null conversation means absent: size, encode and toString all skip it, and decode leaves it
   * null when tag 1 never appears.
   */
  @field:WireField(
    tag = 1,
    adapter = "pellevo.Conversation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val conversation: Conversation? = conversation

  @field:WireField(
    tag = 2,
    adapter = "pellevo.Response#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val responses: List<Response> = immutableCopyOf("responses", responses)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    conversation: Conversation? = this.conversation,
    responses: List<Response> = this.responses,
    unknownFields: ByteString = this.unknownFields,
  ): CloneConversationResponse = CloneConversationResponse(conversation, responses, unknownFields)

  /**
   * Unknown bytes are compared first, then conversation, then the responses lists element by
   * element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloneConversationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation != other.conversation) return false
    if (responses != other.responses) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null conversation contributes 0, so the hash stays defined when no conversation is set.
      result = result * 37 + (conversation?.hashCode() ?: 0)
      result = result * 37 + responses.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (conversation != null) result += """conversation=$conversation"""
    // Null and empty fields are left out, so a response with neither prints as
    // CloneConversationResponse{}.
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "CloneConversationResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CloneConversationResponse> = object :
        ProtoAdapter<CloneConversationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloneConversationResponse::class, 
      "type.googleapis.com/pellevo.CloneConversationResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(value: CloneConversationResponse): Int {
        var result = value.unknownFields.size
        if (value.conversation != null)
            result += Conversation.ADAPTER.encodedSizeWithTag(1, value.conversation)
        // The repeated adapter sizes every element with its own tag 2 key and length prefix; an
        // empty list adds nothing.
        result += Response.ADAPTER.asRepeated().encodedSizeWithTag(2, value.responses)
        return result
      }

      override fun encode(writer: ProtoWriter, value: CloneConversationResponse) {
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 1,
            value.conversation)
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CloneConversationResponse) {
        writer.writeBytes(value.unknownFields)
        // Reverse writing runs opposite to the forward encode: unknown bytes, then responses, then
        // conversation. The finished buffer therefore reads tag 1, the tag 2 entries, then the
        // unknown bytes.
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.responses)
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 1,
            value.conversation)
      }

      override fun decode(reader: ProtoReader): CloneConversationResponse {
        var conversation: Conversation? = null
        val responses = mutableListOf<Response>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 replaces conversation with the newly decoded one, while each tag 2
            // appends, so responses keep their wire order.
            1 -> conversation = Conversation.ADAPTER.decode(reader)
            2 -> responses.add(Response.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CloneConversationResponse(
          conversation = conversation,
          responses = responses,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: the conversation, when present, and each response go through their own
      // adapters' redact, and the unknown bytes are dropped at this level.
      override fun redact(value: CloneConversationResponse): CloneConversationResponse =
          value.copy(
        conversation = value.conversation?.let(Conversation.ADAPTER::redact),
        responses = value.responses.redactElements(Response.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
