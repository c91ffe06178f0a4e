/*
 * Holds one string, share_link_id, returned by a share-conversation call, and converts it to and
 * from protobuf wire bytes. The ADAPTER in the companion object does all the sizing, encoding and
 * decoding. Instances never change after construction, and copy builds a changed instance. An
 * empty share_link_id is the proto3 default and is left off the wire. Tags the reader does not
 * know are kept in unknownFields and written back after the known field.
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

/**
 * The empty-string default is also what decode produces when tag 1 is absent, so "never set" and
 * "set to empty" cannot be told apart.
 */
public class ShareConversationResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "shareLinkId",
    schemaIndex = 0,
  )
  public val share_link_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareConversationResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws. The ERROR deprecation level makes a Kotlin call to it fail to compile, so use
   * copy to change a field.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(share_link_id: String = this.share_link_id, unknownFields: ByteString =
      this.unknownFields): ShareConversationResponse = ShareConversationResponse(share_link_id,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShareConversationResponse) return false
    // Preserved unknown tags count toward equality, so two messages with the same share_link_id
    // but different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (share_link_id != other.share_link_id) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A hash that truly comes
    // out as 0 is recomputed on every call but stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + share_link_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The value passes through sanitize before joining, giving for example
    // ShareConversationResponse{share_link_id=abc}. unknownFields are not printed.
    result += """share_link_id=${sanitize(share_link_id)}"""
    return result.joinToString(prefix = "ShareConversationResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareConversationResponse> = object :
        ProtoAdapter<ShareConversationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShareConversationResponse::class, 
      "type.googleapis.com/pellevo.ShareConversationResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // This must match what encode writes. For share_link_id "abc" that is 1 key byte, 1 length
      // byte and 3 data bytes, so 5 bytes, plus the raw length of unknownFields.
      override fun encodedSize(`value`: ShareConversationResponse): Int {
        var size = value.unknownFields.size
        if (value.share_link_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.share_link_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShareConversationResponse) {
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.share_link_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order. Writing
      // unknownFields first here still puts them after tag 1 in the final bytes, matching the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ShareConversationResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.share_link_id)
      }

      override fun decode(reader: ProtoReader): ShareConversationResponse {
        var share_link_id: String = ""
        // forEachTag reads to the end of the message and returns the bytes of every tag passed to
        // readUnknownField. If tag 1 appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> share_link_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareConversationResponse(
          share_link_id = share_link_id,
          unknownFields = unknownFields
        )
      }

      // No field carries a redaction mark, so redacting only drops the unknown bytes and keeps
      // share_link_id visible.
      override fun redact(`value`: ShareConversationResponse): ShareConversationResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
