/*
 * Carries two string fields, conversation_id and title, as protobuf tags 1 and 2 through ADAPTER.
 * Either field is left off the wire when empty, so decode cannot tell an empty title from one that
 * was never sent; both come back as "". Unknown tags survive in unknownFields, which equals and
 * hashCode include and redact removes.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Renames a conversation.
 */
public class UpdateConversationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 0,
  )
  public val conversation_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val title: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, so two requests with the same id and title but different
   * carried-over bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateConversationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (title != other.title) return false
    return true
  }

  /**
   * The hash is cached in Message's slot, where 0 means unset. If unknownFields, conversation_id
   * and title hash to 1, 2 and 3, the result is (1*37+2)*37+3 = 1446.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + title.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when empty, unlike the list fields that ResponseStep
    // omits when empty.
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """title=${sanitize(title)}"""
    return result.joinToString(prefix = "UpdateConversationRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    conversation_id: String = this.conversation_id,
    title: String = this.title,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateConversationRequest = UpdateConversationRequest(conversation_id, title, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateConversationRequest> = object : ProtoAdapter<UpdateConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateConversationRequest::class, 
      "type.googleapis.com/pellevo.UpdateConversationRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: UpdateConversationRequest): Int {
        var size = value.unknownFields.size
        // Each non-empty string costs a one-byte key, its varint length and its UTF-8 bytes. A
        // conversation_id of "c1" and a title of "Trip" add 4 + 6 = 10 bytes.
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateConversationRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        writer.writeBytes(value.unknownFields)
      }

      // Tag 2 is written before tag 1 because ReverseProtoWriter prepends, which leaves tag 1
      // first in the finished bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateConversationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
      }

      override fun decode(reader: ProtoReader): UpdateConversationRequest {
        var conversation_id: String = ""
        var title: String = ""
        // A repeated tag overwrites the earlier value, so the last conversation_id or title on the
        // wire wins. Any other tag is read raw into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateConversationRequest(
          conversation_id = conversation_id,
          title = title,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. No field here is marked for redaction, so the id and title
      // are kept.
      override fun redact(`value`: UpdateConversationRequest): UpdateConversationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
