/*
 * Holds one page of conversation listing results as an immutable protobuf message and converts it
 * to and from the proto3 wire format through the companion ADAPTER. The constructor takes the two
 * repeated fields, the optional next_page_token and any unrecognised bytes; copy, equals, hashCode
 * and toString all work over these same four values. Decoding collects fields into mutable lists
 * and a local token, then builds the message once at the end. Encoding emits tags 1, 2 and 3
 * followed by the preserved unknown bytes, and redaction rebuilds the message through copy.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ListConversationsResponse(
  conversations: List<Conversation> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nextPageToken",
    schemaIndex = 1,
  )
  val next_page_token: String? = null,
  text_search_matches: List<ListConversationsMatch> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListConversationsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.Conversation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is passed through immutableCopyOf together with its field name, and
   * the property exposes the result.
   */
  val conversations: List<Conversation> = immutableCopyOf("conversations", conversations)

  @field:WireField(
    tag = 3,
    adapter = "pellevo.ListConversationsMatch#ADAPTER",
    jsonName = "textSearchMatches",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  val text_search_matches: List<ListConversationsMatch> =
      immutableCopyOf("text_search_matches", text_search_matches)

  /**
   * Always throws, so no builder can be obtained; use copy to derive a changed message instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    conversations: List<Conversation> = this.conversations,
    next_page_token: String? = this.next_page_token,
    text_search_matches: List<ListConversationsMatch> = this.text_search_matches,
    unknownFields: ByteString = this.unknownFields,
  ): ListConversationsResponse = ListConversationsResponse(conversations, next_page_token,
      text_search_matches, unknownFields)

  /**
   * Compares unknownFields as well as the declared fields, so two messages with equal lists and
   * token but different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListConversationsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (conversations != other.conversations) return false
    if (next_page_token != other.next_page_token) return false
    if (text_search_matches != other.text_search_matches) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode, using 0 to mean not yet computed; if the combined value
   * itself comes out as 0, it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversations.hashCode()
      result = result * 37 + (next_page_token?.hashCode() ?: 0)
      result = result * 37 + text_search_matches.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Skips empty lists and a null token, so a message built with all defaults prints as
   * ListConversationsResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (conversations.isNotEmpty()) result += "conversations=$conversations"
    if (next_page_token != null) result += "next_page_token=${sanitize(next_page_token)}"
    if (text_search_matches.isNotEmpty()) result += "text_search_matches=$text_search_matches"
    return result.joinToString(prefix = "ListConversationsResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListConversationsResponse> = object :
        ProtoAdapter<ListConversationsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListConversationsResponse::class, 
      "type.googleapis.com/pellevo.ListConversationsResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Adds the size of the preserved unknown bytes to the tagged size of each field; this total
      // has to match what encode writes.
      override fun encodedSize(`value`: ListConversationsResponse): Int {
        var size = value.unknownFields.size
        size += Conversation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_page_token)
        size += ListConversationsMatch.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.text_search_matches)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListConversationsResponse) {
        Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        ListConversationsMatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.text_search_matches)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so fields are written in descending tag
      // order with unknown bytes first, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ListConversationsResponse) {
        writer.writeBytes(value.unknownFields)
        ListConversationsMatch.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.text_search_matches)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
      }

      // Each occurrence of tag 1 or 3 appends one decoded element, preserving order; if tag 2
      // appears twice, the later value wins; any other tag is kept in the returned unknownFields.
      override fun decode(reader: ProtoReader): ListConversationsResponse {
        val conversations = mutableListOf<Conversation>()
        var next_page_token: String? = null
        val text_search_matches = mutableListOf<ListConversationsMatch>()
        val unknownFields = reader.forEachTag { tag ->
          when(tag) {
            1 -> conversations.add(Conversation.ADAPTER.decode(reader))
            2 -> next_page_token = ProtoAdapter.STRING.decode(reader)
            3 -> text_search_matches.add(ListConversationsMatch.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListConversationsResponse(
          conversations = conversations,
          next_page_token = next_page_token,
          text_search_matches = text_search_matches,
          unknownFields = unknownFields
        )
      }

      // next_page_token is kept as is
      override fun redact(`value`: ListConversationsResponse): ListConversationsResponse =
          value.copy(
        conversations = value.conversations.redactElements(Conversation.ADAPTER),
        text_search_matches = value.text_search_matches.redactElements(ListConversationsMatch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
