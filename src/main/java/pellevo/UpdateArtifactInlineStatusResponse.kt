/*
 * Holds and serialises a protobuf response with a single artifact version id string, again through
 * the Wire runtime. The companion ADAPTER sizes, encodes and decodes the message. It writes the
 * string only when it is non-empty. Unrecognised tags are carried through decode into
 * unknownFields and written back out on encode. Instances are immutable, and copy, equals and
 * hashCode all account for unknownFields as well as the string.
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

public class UpdateArtifactInlineStatusResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "artifactVersionId",
  )
  public val artifact_version_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateArtifactInlineStatusResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so responses must be built with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(artifact_version_id: String = this.artifact_version_id, unknownFields: ByteString
      = this.unknownFields):
      UpdateArtifactInlineStatusResponse = UpdateArtifactInlineStatusResponse(artifact_version_id,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateArtifactInlineStatusResponse) return false
    // Equality includes the raw unknown bytes, so two responses with the same artifact_version_id
    // can still compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (artifact_version_id != other.artifact_version_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and stored in the inherited hashCode property, where 0 stands for not yet
    // computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifact_version_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """artifact_version_id=${sanitize(artifact_version_id)}"""
    return result.joinToString(prefix = "UpdateArtifactInlineStatusResponse{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateArtifactInlineStatusResponse> = object :
        ProtoAdapter<UpdateArtifactInlineStatusResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateArtifactInlineStatusResponse::class, 
      "type.googleapis.com/pellevo.UpdateArtifactInlineStatusResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // An empty artifact_version_id adds nothing, so a default response with no unknown fields
      // encodes to zero bytes; a 5-character ASCII id costs 1 tag byte, 1 length byte and 5 data
      // bytes, 7 in all.
      public override fun encodedSize(`value`: UpdateArtifactInlineStatusResponse): Int {
        var size = value.unknownFields.size
        if (value.artifact_version_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.artifact_version_id)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: UpdateArtifactInlineStatusResponse) {
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.artifact_version_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: UpdateArtifactInlineStatusResponse) {
        // Unknown bytes are written first because ReverseProtoWriter builds output back to front,
        // which leaves them after field 1 in the final bytes, just as the forward encode places
        // them.
        writer.writeBytes(value.unknownFields)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.artifact_version_id)
      }

      public override fun decode(reader: ProtoReader): UpdateArtifactInlineStatusResponse {
        var artifact_version_id: String = ""
        // Every tag other than 1 is read as unknown and kept; if tag 1 appears more than once, the
        // last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> artifact_version_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateArtifactInlineStatusResponse(
          artifact_version_id = artifact_version_id,
          unknownFields = unknownFields
        )
      }

      // Keeps artifact_version_id as it is and drops only the unknown fields.
      public override fun redact(`value`: UpdateArtifactInlineStatusResponse):
          UpdateArtifactInlineStatusResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
