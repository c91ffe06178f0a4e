/*
 * Holds and serialises a protobuf request carrying an artifact id, an artifact version id and an
 * inline status enum, using the Wire runtime. The companion ADAPTER does all the wire work.
 * encodedSize and both encode overloads skip any field equal to its default. decode rebuilds an
 * instance field by field and keeps unrecognised tags as raw bytes in unknownFields, which redact
 * then strips. Instances are immutable and copy makes changed ones; equals and hashCode cover the
 * three fields plus unknownFields.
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

public class UpdateArtifactInlineStatusRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "artifactId",
  )
  public val artifact_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "artifactVersionId",
  )
  public val artifact_version_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "pellevo.ArtifactInlineStatusType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    jsonName = "inlineStatus",
  )
  public val inline_status: ArtifactInlineStatusType =
      ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateArtifactInlineStatusRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances must be made through the constructor or copy rather than a
   * builder.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance; any argument left out keeps this instance's value, unknownFields
   * included.
   */
  public fun copy(
    artifact_id: String = this.artifact_id,
    artifact_version_id: String = this.artifact_version_id,
    inline_status: ArtifactInlineStatusType = this.inline_status,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateArtifactInlineStatusRequest = UpdateArtifactInlineStatusRequest(artifact_id,
      artifact_version_id, inline_status, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateArtifactInlineStatusRequest) return false
    // Unknown fields take part in equality, so a decoded message holding an unrecognised tag
    // differs from one built locally with the same three field values.
    if (unknownFields != other.unknownFields) return false
    if (artifact_id != other.artifact_id) return false
    if (artifact_version_id != other.artifact_version_id) return false
    if (inline_status != other.inline_status) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hashCode property inherited from Message caches the result, with 0 meaning not yet
    // computed, so a hash that truly comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifact_id.hashCode()
      result = result * 37 + artifact_version_id.hashCode()
      result = result * 37 + inline_status.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """artifact_id=${sanitize(artifact_id)}"""
    result += """artifact_version_id=${sanitize(artifact_version_id)}"""
    result += """inline_status=$inline_status"""
    return result.joinToString(prefix = "UpdateArtifactInlineStatusRequest{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateArtifactInlineStatusRequest> = object :
        ProtoAdapter<UpdateArtifactInlineStatusRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateArtifactInlineStatusRequest::class, 
      "type.googleapis.com/pellevo.UpdateArtifactInlineStatusRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Must use exactly the same skip conditions as encode, since the writer relies on this size;
      // for example artifact_id "ab" with the other fields at default costs 1 tag byte, 1 length
      // byte and 2 data bytes, so 4 plus unknownFields.size.
      public override fun encodedSize(`value`: UpdateArtifactInlineStatusRequest): Int {
        var size = value.unknownFields.size
        if (value.artifact_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.artifact_id)
        if (value.artifact_version_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.artifact_version_id)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS)
            size += ArtifactInlineStatusType.ADAPTER.encodedSizeWithTag(3, value.inline_status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateArtifactInlineStatusRequest) {
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.artifact_id)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.artifact_version_id)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS)
            ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 3, value.inline_status)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: UpdateArtifactInlineStatusRequest) {
        // ReverseProtoWriter fills its output from the end, so writing unknown fields first and
        // then the tags in descending order yields the same byte order as the forward encode: tags
        // 1, 2, 3, then unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS)
            ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 3, value.inline_status)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.artifact_version_id)
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.artifact_id)
      }

      public override fun decode(reader: ProtoReader): UpdateArtifactInlineStatusRequest {
        var artifact_id: String = ""
        var artifact_version_id: String = ""
        var inline_status: ArtifactInlineStatusType =
            ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS
        // forEachTag walks every field in the input and returns the bytes gathered by
        // readUnknownField and addUnknownField; a repeated tag simply overwrites the earlier
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> artifact_id = ProtoAdapter.STRING.decode(reader)
            2 -> artifact_version_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant leaves inline_status at its default but is
            // stored as a varint unknown field, so re-encoding the message still carries that
            // number.
            3 -> try {
              inline_status = ArtifactInlineStatusType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateArtifactInlineStatusRequest(
          artifact_id = artifact_id,
          artifact_version_id = artifact_version_id,
          inline_status = inline_status,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the three declared fields are returned unchanged.
      public override fun redact(`value`: UpdateArtifactInlineStatusRequest):
          UpdateArtifactInlineStatusRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
