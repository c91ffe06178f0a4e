/*
 * Carries one int32 count at tag 1, converted to and from protobuf bytes by the companion ADAPTER.
 * As proto3 does, the count is left off the wire when it is 0. A decoded message with no tag 1
 * therefore equals one built with 0. Unknown tags survive a decode and re-encode in unknownFields.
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
import okio.ByteString

/**
 * How many images a response will carry; 0 is the default and is not written.
 */
public class ImageAttachmentInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageAttachmentCount",
    schemaIndex = 0,
  )
  public val image_attachment_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageAttachmentInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageAttachmentInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (image_attachment_count != other.image_attachment_count) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class after the first computation. A stored 0 counts as not
    // yet computed and triggers a recompute.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + image_attachment_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The count is listed even when it is 0; for example, the output is
    // ImageAttachmentInfo{image_attachment_count=0}.
    result += """image_attachment_count=$image_attachment_count"""
    return result.joinToString(prefix = "ImageAttachmentInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image_attachment_count: Int = this.image_attachment_count,
    unknownFields: ByteString = this.unknownFields,
  ): ImageAttachmentInfo = ImageAttachmentInfo(image_attachment_count, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageAttachmentInfo> = object : ProtoAdapter<ImageAttachmentInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageAttachmentInfo::class, 
      "type.googleapis.com/pellevo.ImageAttachmentInfo", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: ImageAttachmentInfo): Int {
        var size = value.unknownFields.size
        // Counts the field only when it is non-zero, matching encode. For a count of 5 this adds
        // one tag byte and one varint byte, 2 bytes in all.
        if (value.image_attachment_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.image_attachment_count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageAttachmentInfo) {
        // Skipping 0 here must agree with encodedSize; otherwise a length prefix written by an
        // enclosing message would not match the bytes actually written.
        if (value.image_attachment_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.image_attachment_count)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageAttachmentInfo) {
        writer.writeBytes(value.unknownFields)
        // Written last because the reverse writer prepends. Tag 1 therefore ends up before the
        // unknown bytes, as in the forward encode.
        if (value.image_attachment_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.image_attachment_count)
      }

      override fun decode(reader: ProtoReader): ImageAttachmentInfo {
        var image_attachment_count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The variable starts at 0, so an absent tag yields the default; if the tag repeats,
            // the last value is kept.
            1 -> image_attachment_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageAttachmentInfo(
          image_attachment_count = image_attachment_count,
          unknownFields = unknownFields
        )
      }

      // The count is not marked as redacted, so it is kept and only the unknown fields are
      // dropped.
      override fun redact(`value`: ImageAttachmentInfo): ImageAttachmentInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
