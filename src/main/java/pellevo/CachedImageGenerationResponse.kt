/*
 * Keeps a cached image generation response as raw bytes only: decode reads every tag through
 * readUnknownField into unknownFields, and the adapter writes that same ByteString back, so a
 * round trip through this class gives the server's bytes unchanged. Equality, hashing and copy all
 * depend on that one value, and any field declared later has to be added to encodedSize, both
 * encode paths, decode and redact in step.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * The app reads no field of this message yet, so it declares none; whatever the server sends
 * is kept in unknownFields and survives a re-encode.
 */
public class CachedImageGenerationResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CachedImageGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CachedImageGenerationResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cache in the base Message; on 0 it computes the hash from unknownFields and stores
    // it, which holds because the instance is immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints CachedImageGenerationResponse{} whatever the message holds, since no field is listed.
    return result.joinToString(prefix = "CachedImageGenerationResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): CachedImageGenerationResponse = CachedImageGenerationResponse(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CachedImageGenerationResponse> = object : ProtoAdapter<CachedImageGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CachedImageGenerationResponse::class, 
      "type.googleapis.com/pellevo.CachedImageGenerationResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: CachedImageGenerationResponse): Int {
        // Has to equal what encode writes, which is just the unknown bytes; the enclosing message
        // sizes its length prefix from this number.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CachedImageGenerationResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CachedImageGenerationResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CachedImageGenerationResponse {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CachedImageGenerationResponse(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: CachedImageGenerationResponse): CachedImageGenerationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
