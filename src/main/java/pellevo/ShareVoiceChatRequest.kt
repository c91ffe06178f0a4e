/*
 * Holds a request made of a byte payload, video_bytes, and a text string, along with the ADAPTER
 * that turns it into protobuf bytes and back. Field 1 is bytes and field 2 is a string. Each is
 * skipped on the wire when it equals its proto3 default, ByteString.EMPTY or an empty string.
 * encodedSize, both encode methods and decode must agree on these tags and skip rules.
 * Unrecognised tags are kept in unknownFields and written after the known fields.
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

public class ShareVoiceChatRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "videoBytes",
    schemaIndex = 0,
  )
  public val video_bytes: ByteString = ByteString.EMPTY,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val text: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareVoiceChatRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws AssertionError. The ERROR deprecation level blocks Kotlin callers at compile
   * time, so copy is the way to derive a changed request.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep the current values, including unknownFields, so copy(text = "hi")
   * still carries the same payload and unknown tags.
   */
  public fun copy(
    video_bytes: ByteString = this.video_bytes,
    text: String = this.text,
    unknownFields: ByteString = this.unknownFields,
  ): ShareVoiceChatRequest = ShareVoiceChatRequest(video_bytes, text, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShareVoiceChatRequest) return false
    // unknownFields is compared first, then the payload bytes by content, then the text.
    if (unknownFields != other.unknownFields) return false
    if (video_bytes != other.video_bytes) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value in super.hashCode uses 0 for "not computed". Each field is folded in with a
    // multiplier of 37, in the same order equals checks them.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + video_bytes.hashCode()
      result = result * 37 + text.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The payload is printed with ByteString's own toString rather than sanitize. Only text is
    // sanitized.
    result += """video_bytes=$video_bytes"""
    result += """text=${sanitize(text)}"""
    return result.joinToString(prefix = "ShareVoiceChatRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareVoiceChatRequest> = object :
        ProtoAdapter<ShareVoiceChatRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShareVoiceChatRequest::class, 
      "type.googleapis.com/pellevo.ShareVoiceChatRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: ShareVoiceChatRequest): Int {
        var size = value.unknownFields.size
        // This sum must equal what encode writes. For a 300-byte payload it is 1 key byte, 2
        // length bytes (300 does not fit in one varint byte) and 300 data bytes, so 303 in all.
        if (value.video_bytes != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.video_bytes)
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShareVoiceChatRequest) {
        if (value.video_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
            value.video_bytes)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        writer.writeBytes(value.unknownFields)
      }

      // The order is the reverse of the forward encode because this writer prepends. Writing text
      // before video_bytes yields tag 1, then tag 2, then the unknown bytes in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ShareVoiceChatRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        if (value.video_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
            value.video_bytes)
      }

      override fun decode(reader: ProtoReader): ShareVoiceChatRequest {
        var video_bytes: ByteString = ByteString.EMPTY
        var text: String = ""
        // Tags may arrive in any order or repeat. Each assignment overwrites, so the last
        // occurrence of a tag wins, and every other tag is collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> video_bytes = ProtoAdapter.BYTES.decode(reader)
            2 -> text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareVoiceChatRequest(
          video_bytes = video_bytes,
          text = text,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted. The payload and the text both stay, and only the unknown
      // bytes are cleared.
      override fun redact(`value`: ShareVoiceChatRequest): ShareVoiceChatRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
