/*
 * Holds one protobuf message with an artifact id, an optional full artifact text, an optional
 * artifact diff and a version id, and converts it to and from the proto3 wire format. The
 * companion ADAPTER does the byte work: encodedSize, the two encode methods and decode all use the
 * same four tags, and the class passes ADAPTER to its Message base so serialization calls reach
 * it. Tags the reader does not recognise are kept as unknownFields and written back out, so a
 * round trip keeps them. equals, hashCode and toString all cover the same four fields.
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
 * The two plain strings use "" as their proto3 default and are left off the wire when empty, while
 * full_artifact and artifact_diff are nullable, so a null one is told apart from an empty one.
 */
public class UpdateArtifactRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "artifactId",
  )
  public val artifact_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fullArtifact",
  )
  public val full_artifact: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "artifactDiff",
  )
  public val artifact_diff: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "artifactVersionId",
  )
  public val artifact_version_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateArtifactRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws AssertionError, and the HIDDEN level keeps Kotlin callers from seeing it;
   * use copy to build changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, unknownFields included.
   */
  public fun copy(
    artifact_id: String = this.artifact_id,
    full_artifact: String? = this.full_artifact,
    artifact_diff: String? = this.artifact_diff,
    artifact_version_id: String = this.artifact_version_id,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateArtifactRequest = UpdateArtifactRequest(artifact_id, full_artifact, artifact_diff,
      artifact_version_id, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateArtifactRequest) return false
    // unknownFields is part of equality, so two messages with the same four fields but different
    // unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (artifact_id != other.artifact_id) return false
    if (full_artifact != other.full_artifact) return false
    if (artifact_diff != other.artifact_diff) return false
    if (artifact_version_id != other.artifact_version_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash is stored in the base class and 0 means not yet computed, so a hash that
    // really comes out as 0 is worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifact_id.hashCode()
      result = result * 37 + (full_artifact?.hashCode() ?: 0)
      result = result * 37 + (artifact_diff?.hashCode() ?: 0)
      result = result * 37 + artifact_version_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """artifact_id=${sanitize(artifact_id)}"""
    // Null optional fields are left out of the text, but the two plain strings always appear, even
    // when empty.
    if (full_artifact != null) result +=
        """full_artifact=${sanitize(full_artifact)}"""
    if (artifact_diff != null) result +=
        """artifact_diff=${sanitize(artifact_diff)}"""
    result += """artifact_version_id=${sanitize(artifact_version_id)}"""
    return result.joinToString(prefix = "UpdateArtifactRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateArtifactRequest> = object :
        ProtoAdapter<UpdateArtifactRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateArtifactRequest::class, 
      "type.googleapis.com/pellevo.UpdateArtifactRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      public override fun encodedSize(`value`: UpdateArtifactRequest): Int {
        var size = value.unknownFields.size
        // An empty artifact_id adds nothing here, just as encode skips it. A non-empty one such as
        // "abc" costs 1 key byte, 1 length byte and 3 data bytes, so 5 in all.
        size += if (value.artifact_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.artifact_id) else 0
        // A null full_artifact sizes to 0, matching encode, which writes nothing for null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_artifact)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.artifact_diff)
        size += if (value.artifact_version_id != "") ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.artifact_version_id) else 0
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateArtifactRequest) {
        // Fields go out in tag order, and unknown fields go after them.
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_artifact)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artifact_diff)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.artifact_version_id)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so the steps run in reverse tag order,
      // unknownFields first, and the bytes still come out in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateArtifactRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.artifact_version_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artifact_diff)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_artifact)
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
      }

      public override fun decode(reader: ProtoReader): UpdateArtifactRequest {
        var artifact_id: String = ""
        var full_artifact: String? = null
        var artifact_diff: String? = null
        var artifact_version_id: String = ""
        // forEachTag reads until the message ends and returns the bytes of every tag passed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read wins.
            1 -> artifact_id = ProtoAdapter.STRING.decode(reader)
            2 -> full_artifact = ProtoAdapter.STRING.decode(reader)
            3 -> artifact_diff = ProtoAdapter.STRING.decode(reader)
            4 -> artifact_version_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateArtifactRequest(
          artifact_id = artifact_id,
          full_artifact = full_artifact,
          artifact_diff = artifact_diff,
          artifact_version_id = artifact_version_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all four named fields are kept as they are.
      public override fun redact(`value`: UpdateArtifactRequest): UpdateArtifactRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
