/*
 * Holds the reply message, which carries one version id string, and converts it to and from the
 * proto3 wire format through the companion ADAPTER. The class hands ADAPTER to its Message base.
 * decode keeps any tags other than 1 as unknownFields, and both encode methods write them back.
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
 * An empty artifact_version_id is the proto3 default, so encodedSize and the encode methods skip
 * it entirely.
 */
public class UpdateArtifactResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "artifactVersionId",
  )
  public val artifact_version_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateArtifactResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, so copy is the way to get a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(artifact_version_id: String = this.artifact_version_id, unknownFields: ByteString
      = this.unknownFields): UpdateArtifactResponse = UpdateArtifactResponse(artifact_version_id,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateArtifactResponse) return false
    // Two replies with the same version id but different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (artifact_version_id != other.artifact_version_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and cached in the base class. A value of 0 counts as not yet
    // computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifact_version_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The version id is always shown, even when empty, and sanitize is applied to it first.
    result += """artifact_version_id=${sanitize(artifact_version_id)}"""
    return result.joinToString(prefix = "UpdateArtifactResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateArtifactResponse> = object :
        ProtoAdapter<UpdateArtifactResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateArtifactResponse::class, 
      "type.googleapis.com/pellevo.UpdateArtifactResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      public override fun encodedSize(`value`: UpdateArtifactResponse): Int {
        var size = value.unknownFields.size
        // For example, a 10-character id takes 1 key byte, 1 length byte and 10 data bytes, so 12
        // in all; an empty id takes 0.
        size += if (value.artifact_version_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.artifact_version_id) else 0
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateArtifactResponse) {
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.artifact_version_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateArtifactResponse) {
        // The reverse writer builds the output back to front, so writing unknownFields first
        // places them after tag 1 in the final bytes.
        writer.writeBytes(value.unknownFields)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.artifact_version_id)
      }

      public override fun decode(reader: ProtoReader): UpdateArtifactResponse {
        var artifact_version_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins.
            1 -> artifact_version_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateArtifactResponse(
          artifact_version_id = artifact_version_id,
          unknownFields = unknownFields
        )
      }

      // The version id is kept as it is; only the unread tags are dropped.
      public override fun redact(`value`: UpdateArtifactResponse): UpdateArtifactResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
