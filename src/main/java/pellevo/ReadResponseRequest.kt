/*
 * Carries one string identifier in a proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. The message's equals, hashCode and copy treat the id plus any
 * unknown fields kept from decoding as its whole state. An empty id is the default and is never
 * written, so an empty id and a missing field decode the same way.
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
 * Request that reads a response by its response ID.
 */
public class ReadResponseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
  )
  public val response_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadResponseRequest, Nothing>(ADAPTER, unknownFields) {
  @BuilderDeprecated
  public override fun newBuilder(): Nothing = throw
      java.lang.AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(response_id: String = this.response_id, unknownFields: ByteString = this.unknownFields)
      : ReadResponseRequest = ReadResponseRequest(response_id, unknownFields)

  /**
   * Unknown fields count toward equality, so two requests with the same id but different extra
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadResponseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field and treats 0 as not yet computed, so a
   * result that is itself 0 is worked out again on every call.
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
    result += """response_id=${sanitize(response_id)}"""
    return result.joinToString(prefix = "ReadResponseRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReadResponseRequest> = object :
        ProtoAdapter<ReadResponseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReadResponseRequest::class, 
      "type.googleapis.com/pellevo.ReadResponseRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // For the id "abc" the field costs 5 bytes: 1 key byte for tag 1, 1 length byte and 3 UTF-8
      // bytes. That is added to the raw size of the unknown fields.
      public override fun encodedSize(`value`: ReadResponseRequest): Int {
        var size = value.unknownFields.size
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.response_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReadResponseRequest) {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the unknown fields are written first
      // here and end up after field 1. This gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ReadResponseRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      // If tag 1 appears more than once, the last value wins. Other tags are kept as raw bytes,
      // which forEachTag returns as the new message's unknown fields.
      public override fun decode(reader: ProtoReader): ReadResponseRequest {
        var response_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReadResponseRequest(
          response_id = response_id,
          unknownFields = unknownFields
        )
      }

      // Keeps the id unchanged and clears only the unknown fields.
      public override fun redact(`value`: ReadResponseRequest): ReadResponseRequest = value.copy(
        response_id = value.response_id,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
