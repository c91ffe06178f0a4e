/*
 * Wraps a single shared-artifact id string as a protobuf message and handles its binary form
 * through the companion ADAPTER. The id follows proto3 identity rules: the empty string is its
 * default, is not written, and is what decoding yields when tag 1 is absent. Unrecognised tags are
 * kept in unknownFields and written after the id, and copy gives altered instances.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetSharedArtifactRequest(
  shared_artifact_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSharedArtifactRequest, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sharedArtifactId",
    schemaIndex = 0,
  )
  val shared_artifact_id: String = shared_artifact_id

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(shared_artifact_id: String = this.shared_artifact_id, unknownFields: ByteString =
      this.unknownFields): GetSharedArtifactRequest =
      GetSharedArtifactRequest(shared_artifact_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSharedArtifactRequest) return false
    // unknownFields are compared as well, so two requests with equal ids but different unknown
    // data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (shared_artifact_id != other.shared_artifact_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + shared_artifact_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is always printed, even when empty, after passing through sanitize.
    result += """shared_artifact_id=${sanitize(shared_artifact_id)}"""
    return result.joinToString(prefix = "GetSharedArtifactRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetSharedArtifactRequest> = object :
        ProtoAdapter<GetSharedArtifactRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSharedArtifactRequest::class,
      "type.googleapis.com/pellevo.GetSharedArtifactRequest",
      PROTO_3,
      null,
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GetSharedArtifactRequest): Int {
        var size = value.unknownFields.size
        // Example: the id "abc" costs 1 key byte (field 1, length-delimited), 1 length byte and 3
        // data bytes, 5 in all. An empty id costs 0, matching encode, which skips it.
        if (value.shared_artifact_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.shared_artifact_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSharedArtifactRequest) {
        if (value.shared_artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.shared_artifact_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetSharedArtifactRequest) {
        // Unknown fields go first because this writer builds output back to front, which leaves
        // them after the id in the final bytes.
        writer.writeBytes(value.unknownFields)
        if (value.shared_artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.shared_artifact_id)
      }

      override fun decode(reader: ProtoReader): GetSharedArtifactRequest {
        // Starts at the proto3 default, so a message without tag 1 decodes to an empty id. If tag
        // 1 repeats, the last value wins.
        var shared_artifact_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> shared_artifact_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSharedArtifactRequest(
          shared_artifact_id = shared_artifact_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. The id's annotation doesn't mark it as redacted, so the id
      // stays in the redacted copy.
      override fun redact(`value`: GetSharedArtifactRequest): GetSharedArtifactRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
