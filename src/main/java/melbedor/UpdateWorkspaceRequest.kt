/*
 * Holds a proto3 message of one id string and three nullable strings, and keeps any unrecognized
 * bytes so they survive a round trip. The companion ADAPTER writes the fields under tags 1 to 4
 * and reads them back. equals, hashCode and toString all cover the same four fields, and equals
 * and hashCode also cover unknownFields. The id is written only when it is non-empty, so an empty
 * id decodes back to "". The nullable fields are written whenever they are non-null, so an empty
 * name stays distinct from an absent one.
 */
package melbedor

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

public class UpdateWorkspaceRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "workspaceId",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  public val workspace_id: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  public val name: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public val icon: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "customPersonality",
      schemaIndex = 3
  )
  public val custom_personality: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    workspace_id: String = this.workspace_id,
    name: String? = this.name,
    icon: String? = this.icon,
    custom_personality: String? = this.custom_personality,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateWorkspaceRequest =
      UpdateWorkspaceRequest(workspace_id, name, icon, custom_personality, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateWorkspaceRequest) return false
    // Unknown bytes count toward equality, so two requests with the same four values but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (name != other.name) return false
    if (icon != other.icon) return false
    if (custom_personality != other.custom_personality) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash that
    // happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      // A null field adds 0 before the next multiply by 37.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (icon?.hashCode() ?: 0)
      result = result * 37 + (custom_personality?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // workspace_id is always listed, even when empty, while null optional fields are left out of
    // the output entirely.
    result += """workspace_id=${sanitize(workspace_id)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (icon != null) result += """icon=${sanitize(icon)}"""
    if (custom_personality != null) result += """custom_personality=${sanitize(custom_personality)}"""
    return result.joinToString(prefix = "UpdateWorkspaceRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateWorkspaceRequest> = object :
        ProtoAdapter<UpdateWorkspaceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateWorkspaceRequest::class, 
      "type.googleapis.com/melbedor.UpdateWorkspaceRequest", 
      Syntax.PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      public override fun encodedSize(`value`: UpdateWorkspaceRequest): Int {
        // The size starts with the stored unknown bytes because encode appends them verbatim. A
        // null optional field adds no bytes.
        var size = value.unknownFields.size
        // This uses the same empty check as encode, so the computed size matches the bytes
        // actually written.
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.workspace_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.custom_personality)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateWorkspaceRequest): Unit {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_personality)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in reverse tag order with the
      // unknown bytes first, and the output bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateWorkspaceRequest): Unit
          {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_personality)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
      }

      public override fun decode(reader: ProtoReader): UpdateWorkspaceRequest {
        // The locals start at proto3 defaults, so a missing tag decodes to "" for the id and to
        // null for the other three fields.
        var workspace_id: String = ""
        var name: String? = null
        var icon: String? = null
        var custom_personality: String? = null
        // Unrecognized tags are read and gathered into the ByteString that forEachTag returns,
        // which keeps them for re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value overwrites the earlier one, so the last occurrence
            // wins.
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> icon = ProtoAdapter.STRING.decode(reader)
            4 -> custom_personality = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateWorkspaceRequest(
          workspace_id = workspace_id,
          name = name,
          icon = icon,
          custom_personality = custom_personality,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes, and the four string fields are kept unchanged.
      public override fun redact(`value`: UpdateWorkspaceRequest): UpdateWorkspaceRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
