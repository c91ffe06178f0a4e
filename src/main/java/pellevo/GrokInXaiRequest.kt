/*
 * Wraps one JSON string in a proto3 message from chat.proto and supplies the Wire adapter that
 * encodes it to binary and decodes it back. The constructor holds the string and any unrecognized
 * field bytes. ADAPTER writes field 1 only when the string is non-empty and then appends the
 * unknown bytes. decode rebuilds an instance, defaulting to the empty string. equals, hashCode and
 * copy all take the unknown bytes into account, so the same text with different unrecognized
 * fields gives unequal messages.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class GrokInXaiRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestJson",
  )
  val request_json: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrokInXaiRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws, so no builder exists; a changed value is made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrokInXaiRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (request_json != other.request_json) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning it has not been computed yet; a message
    // whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + request_json.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The text goes through sanitize rather than being inserted raw, and unknown fields never
    // appear in this output.
    result += """request_json=${sanitize(request_json)}"""
    return result.joinToString(prefix = "GrokInXaiRequest{", separator = ", ", postfix = "}")
  }

  fun copy(request_json: String = this.request_json, unknownFields: ByteString = this.unknownFields):
      GrokInXaiRequest = GrokInXaiRequest(request_json, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GrokInXaiRequest> = object : ProtoAdapter<GrokInXaiRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrokInXaiRequest::class, 
      "type.googleapis.com/pellevo.GrokInXaiRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GrokInXaiRequest): Int {
        var size = value.unknownFields.size
        // Proto3 omits an empty string entirely. For "ab" the field costs 4 bytes: one key byte
        // for tag 1, one length byte and two UTF-8 bytes.
        if (value.request_json != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_json)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GrokInXaiRequest) {
        if (value.request_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_json)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // and land after field 1, giving the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GrokInXaiRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.request_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_json)
      }

      override fun decode(reader: ProtoReader): GrokInXaiRequest {
        var request_json: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins; unrecognized tags go into
            // the ByteString that forEachTag returns.
            1 -> request_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GrokInXaiRequest(
          request_json = request_json,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; request_json is kept unchanged.
      override fun redact(`value`: GrokInXaiRequest): GrokInXaiRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
