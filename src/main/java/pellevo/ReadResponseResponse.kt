/*
 * Wraps one block of raw bytes in a proto3 message, and the companion ADAPTER sizes, writes, reads
 * and redacts it. The message's equals, hashCode and copy work on the bytes plus any unknown
 * fields kept from decoding. An empty byte string is the default and is never written, so after a
 * round trip it is the same as a missing field.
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
import okio.ByteString

/**
 * Response carrying a chunk of audio data.
 */
public class ReadResponseResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "audioChunk",
  )
  public val audio_chunk: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadResponseResponse, Nothing>(ADAPTER, unknownFields) {
  @BuilderDeprecated
  public override fun newBuilder(): Nothing = throw
      java.lang.AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps its current value, including the unknown fields.
   */
  public fun copy(audio_chunk: ByteString = this.audio_chunk, unknownFields: ByteString =
      this.unknownFields): ReadResponseResponse = ReadResponseResponse(audio_chunk, unknownFields)

  /**
   * Both byte strings are compared by content, not by identity, and unknownFields is checked
   * first.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadResponseResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (audio_chunk != other.audio_chunk) return false
    return true
  }

  /**
   * A hash of 0 marks it as not yet computed. The chunk's content hash is added after the
   * unknownFields hash is multiplied by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + audio_chunk.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The bytes are printed by ByteString's own toString and are not passed through sanitize.
    result += """audio_chunk=$audio_chunk"""
    return result.joinToString(prefix = "ReadResponseResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReadResponseResponse> = object :
        ProtoAdapter<ReadResponseResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReadResponseResponse::class, 
      "type.googleapis.com/pellevo.ReadResponseResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // A 200-byte chunk costs 203 bytes: 1 key byte, a 2-byte varint for the length 200, and the
      // payload itself.
      public override fun encodedSize(`value`: ReadResponseResponse): Int {
        var size = value.unknownFields.size
        if (value.audio_chunk != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1,
            value.audio_chunk)
        return size
      }

      // The chunk comes before the unknown bytes in the output. The reverse overload below gets
      // the same order by writing them in the opposite sequence.
      public override fun encode(writer: ProtoWriter, `value`: ReadResponseResponse) {
        if (value.audio_chunk != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
            value.audio_chunk)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ReadResponseResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.audio_chunk != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1,
            value.audio_chunk)
      }

      // Starts from the empty default, so a message without tag 1 gives an empty chunk. If tag 1
      // repeats, only the last value read is kept.
      public override fun decode(reader: ProtoReader): ReadResponseResponse {
        var audio_chunk: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> audio_chunk = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReadResponseResponse(
          audio_chunk = audio_chunk,
          unknownFields = unknownFields
        )
      }

      // The audio data is kept during redaction, and only the unknown fields are cleared.
      public override fun redact(`value`: ReadResponseResponse): ReadResponseResponse =
          value.copy(
        audio_chunk = value.audio_chunk,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
