/*
 * Holds a proto3 message with an image as raw bytes and a content type string, plus a Wire
 * ProtoAdapter that converts it to and from the protobuf wire format. The message is immutable,
 * and copy builds a changed instance. Fields left at their defaults (empty bytes, empty string)
 * are skipped on encode, and decode fills them back in as those defaults. Tags the adapter does
 * not know are kept in unknownFields and written back after the known fields. They also take part
 * in equals and hashCode, so a decode and re-encode keeps them.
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
 * Response carrying a generated image and its content type
 */
public class ImageGenerationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "generatedImageBytes",
    schemaIndex = 0,
  )
  public val generated_image_bytes: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contentType",
    schemaIndex = 1,
  )
  public val content_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError, so callers derive changed messages through copy instead of a
   * builder.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    generated_image_bytes: ByteString = this.generated_image_bytes,
    content_type: String = this.content_type,
    unknownFields: ByteString = this.unknownFields,
  ): ImageGenerationResponse = ImageGenerationResponse(generated_image_bytes, content_type,
      unknownFields)

  /**
   * Equality checks every field, including unknownFields, so two messages with the same image and
   * type but different preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageGenerationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (generated_image_bytes != other.generated_image_bytes) return false
    if (content_type != other.content_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with zero meaning not yet computed. A hash that
    // really works out to zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before adding each field makes field order matter; Int overflow simply
      // wraps around.
      result = result * 37 + generated_image_bytes.hashCode()
      result = result * 37 + content_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The bytes are printed through ByteString's own toString, while the content type is passed
    // through sanitize.
    result += """generated_image_bytes=$generated_image_bytes"""
    result += """content_type=${sanitize(content_type)}"""
    return result.joinToString(prefix = "ImageGenerationResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageGenerationResponse> = object :
        ProtoAdapter<ImageGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageGenerationResponse::class,
      "type.googleapis.com/pellevo.ImageGenerationResponse",
      Syntax.PROTO_3,
      null,
      "chat.proto"
    ) {
      // Must match exactly what encode writes: each field counts only when it is not at its
      // default, plus the raw length of unknownFields.
      public override fun encodedSize(`value`: ImageGenerationResponse): Int {
        var size = value.unknownFields.size
        if (value.generated_image_bytes != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.generated_image_bytes)
        if (value.content_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.content_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ImageGenerationResponse): Unit {
        if (value.generated_image_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            1, value.generated_image_bytes)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.content_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse: unknown
      // fields first, then tag 2, then tag 1. This yields the same byte order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageGenerationResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.content_type)
        if (value.generated_image_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
            1, value.generated_image_bytes)
      }

      public override fun decode(reader: ProtoReader): ImageGenerationResponse {
        var generated_image_bytes: ByteString = ByteString.EMPTY
        var content_type: String = ""
        // forEachTag reads each tag in turn and returns the bytes of any field handed to
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> generated_image_bytes = ProtoAdapter.BYTES.decode(reader)
            2 -> content_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageGenerationResponse(
          generated_image_bytes = generated_image_bytes,
          content_type = content_type,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields; the image bytes and content type are kept unchanged.
      public override fun redact(`value`: ImageGenerationResponse): ImageGenerationResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
