/*
 * Holds one string identifier in a proto3 message, and the companion ADAPTER handles its size,
 * encoding, decoding and redaction. The message's equals, hashCode and copy treat the id plus the
 * unknown fields kept from decoding as its full state. On the wire it has the same shape as the
 * read request: one string at tag 1 that is left out when empty.
 */
package pellevo

import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request that reconnects to a response by its response ID.
 */
public class ReconnectResponseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
  )
  public val response_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReconnectResponseRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws AssertionError on every call and is declared to return Nothing because no call ever
   * completes normally.
   */
  @BuilderDeprecated
  public override fun newBuilder(): Nothing = throw
      java.lang.AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Defaults keep the current values, so copy(response_id = x) replaces only the id and carries
   * over the unknown fields.
   */
  public fun copy(response_id: String = this.response_id, unknownFields: ByteString = this.unknownFields)
      : ReconnectResponseRequest = ReconnectResponseRequest(response_id, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReconnectResponseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    return true
  }

  /**
   * Computes the unknownFields hash times 37 plus the id hash, then stores it in the inherited
   * field unless the result is 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is passed through sanitize before it is placed between the braces.
    result += """response_id=${sanitize(response_id)}"""
    return result.joinToString(prefix = "ReconnectResponseRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReconnectResponseRequest> = object :
        ProtoAdapter<ReconnectResponseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReconnectResponseRequest::class, 
      "type.googleapis.com/pellevo.ReconnectResponseRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // An id of 200 ASCII characters costs 203 bytes: one key byte, a two-byte length varint and
      // the text.
      public override fun encodedSize(`value`: ReconnectResponseRequest): Int {
        var size = value.unknownFields.size
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.response_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReconnectResponseRequest) {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        writer.writeBytes(value.unknownFields)
      }

      // The buffer is written back to front, so unknownFields goes in first and ends up after the
      // id in the final bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: ReconnectResponseRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      // If tag 1 is missing, the id stays at its empty default. Unrecognised tags are collected
      // into the unknown-field bytes instead of being rejected.
      public override fun decode(reader: ProtoReader): ReconnectResponseRequest {
        var response_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReconnectResponseRequest(
          response_id = response_id,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the same id and no unknown fields.
      public override fun redact(`value`: ReconnectResponseRequest): ReconnectResponseRequest =
          value.copy(
        response_id = value.response_id,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Sets the version number of this class's serialized form.
     */
    private const val serialVersionUID: Long = 0L
  }
}
