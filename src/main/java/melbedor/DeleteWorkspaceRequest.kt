/*
 * Holds one workspace identifier as a proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. Encoding writes field 1 only when the identifier is non-empty,
 * then the unknown fields kept from an earlier decode. Decoding keeps every unrecognised tag in
 * unknownFields, so a decode followed by an encode carries those bytes forward unchanged.
 */
package melbedor

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class DeleteWorkspaceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 0,
  )
  val workspace_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteWorkspaceRequest) return false
    // Two requests with the same identifier but different preserved unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, and zero means it has not been computed yet. A
    // message whose real hash is zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """workspace_id=${sanitize(workspace_id)}"""
    return result.joinToString(prefix = "DeleteWorkspaceRequest{", separator = ", ", postfix = "}")
  }

  fun copy(workspace_id: String = this.workspace_id, unknownFields: ByteString = this.unknownFields):
      DeleteWorkspaceRequest = DeleteWorkspaceRequest(workspace_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteWorkspaceRequest> = object :
        ProtoAdapter<DeleteWorkspaceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteWorkspaceRequest::class, 
      "type.googleapis.com/melbedor.DeleteWorkspaceRequest", 
      Syntax.PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      override fun encodedSize(`value`: DeleteWorkspaceRequest): Int {
        var size = value.unknownFields.size
        // This must match encode byte for byte. For the identifier "abc" it adds 1 key byte, 1
        // length byte and 3 data bytes, so the total is 5 plus the size of the unknown fields.
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeleteWorkspaceRequest) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DeleteWorkspaceRequest) {
        // The reverse writer fills its buffer from the end. Writing the unknown fields first
        // places them after field 1 in the output, which is the same order the forward encoder
        // produces.
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      override fun decode(reader: ProtoReader): DeleteWorkspaceRequest {
        var workspace_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last value wins. If it never occurs, the empty
            // default stays, so an empty identifier and a missing one decode the same way.
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteWorkspaceRequest(
          workspace_id = workspace_id,
          unknownFields = unknownFields
        )
      }

      // Only the preserved unknown bytes are dropped, and the identifier is kept as it is.
      override fun redact(`value`: DeleteWorkspaceRequest): DeleteWorkspaceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
