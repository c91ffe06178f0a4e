/*
 * Carries the reply to a GetFileMetadata call: one FileMetadata message at tag 1, converted to and
 * from protobuf bytes by the companion ADAPTER. Encoding always writes tag 1, even when the
 * metadata is empty. Decoding replaces the default metadata only when tag 1 arrives. Bytes under
 * tags the class does not declare are collected into unknownFields on decode. They are written
 * back after the known field, so a decode followed by an encode keeps them.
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
 * Answer of GetFileMetadata: the metadata stored for the asked file. A missing field decodes as
 * empty metadata.
 */
public class GetFileMetadataResponse(
  @field:WireField(
    tag = 1,
    adapter = "pellevo.FileMetadata#ADAPTER",
    jsonName = "fileMetadata",
    schemaIndex = 0,
  )
  public val fileMetadata: FileMetadata = FileMetadata(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFileMetadataResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, because builders are not offered here; create or change instances
   * with the constructor or copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFileMetadataResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (fileMetadata != other.fileMetadata) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed. A message whose
    // hash really is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + fileMetadata.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String = "GetFileMetadataResponse{fileMetadata=$fileMetadata}"

  public fun copy(
    fileMetadata: FileMetadata = this.fileMetadata,
    unknownFields: ByteString = this.unknownFields,
  ): GetFileMetadataResponse = GetFileMetadataResponse(fileMetadata, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetFileMetadataResponse> = object :
        ProtoAdapter<GetFileMetadataResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetFileMetadataResponse::class,
      "type.googleapis.com/pellevo.GetFileMetadataResponse",
      PROTO_3,
      null,
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GetFileMetadataResponse): Int =
        value.unknownFields.size + FileMetadata.ADAPTER.encodedSizeWithTag(1, value.fileMetadata)

      override fun encode(writer: ProtoWriter, `value`: GetFileMetadataResponse) {
        FileMetadata.ADAPTER.encodeWithTag(writer, 1, value.fileMetadata)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to the forward encode: unknown bytes first, tag 1 last. Both encoders produce the
      // same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: GetFileMetadataResponse) {
        writer.writeBytes(value.unknownFields)
        FileMetadata.ADAPTER.encodeWithTag(writer, 1, value.fileMetadata)
      }

      override fun decode(reader: ProtoReader): GetFileMetadataResponse {
        var fileMetadata = FileMetadata()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The variable is simply reassigned, so if tag 1 appears more than once, the last
            // occurrence wins.
            1 -> fileMetadata = FileMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFileMetadataResponse(fileMetadata = fileMetadata, unknownFields = unknownFields)
      }

      // Redacts inside the nested metadata as well, and drops unknown fields, whose content the
      // adapter cannot judge.
      override fun redact(`value`: GetFileMetadataResponse): GetFileMetadataResponse = value.copy(
        fileMetadata = FileMetadata.ADAPTER.redact(value.fileMetadata),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
