/*
 * Names an asset within a workspace by two string ids, as an immutable proto3 message. The
 * companion ADAPTER encodes and decodes it. Both ids default to "" and carry OMIT_IDENTITY. The
 * encoders skip an empty id, so an empty id and a missing field decode to the same value.
 * Unrecognised tags survive a decode and re-encode in unknownFields. equals, hashCode and copy all
 * use the two ids together with those bytes.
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

public class RemoveAssetRequest(
  workspace_id: String = "",
  asset_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoveAssetRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 0,
  )
  public val workspace_id: String = workspace_id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "assetId",
    schemaIndex = 1,
  )
  public val asset_id: String = asset_id

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError. copy is the way to build a modified request.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    workspace_id: String = this.workspace_id,
    asset_id: String = this.asset_id,
    unknownFields: ByteString = this.unknownFields,
  ): RemoveAssetRequest = RemoveAssetRequest(workspace_id, asset_id, unknownFields)

  /**
   * Differences in unknownFields alone make two requests unequal, even when both ids match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveAssetRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (asset_id != other.asset_id) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited field. A stored 0 counts as not yet
   * computed, so a request whose hash really is 0 recomputes each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + asset_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both ids are always printed, even when empty, and each value goes through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """asset_id=${sanitize(asset_id)}"""
    return result.joinToString(prefix = "RemoveAssetRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveAssetRequest> = object :
        ProtoAdapter<RemoveAssetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveAssetRequest::class, 
      "type.googleapis.com/melbedor.RemoveAssetRequest", 
      Syntax.PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      // Each non-empty id costs a one-byte key, a length varint and its bytes. For example,
      // workspace_id "ws" with an empty asset_id and no unknown bytes gives 1 + 1 + 2 = 4.
      override fun encodedSize(value: RemoveAssetRequest): Int {
        var size = value.unknownFields.size
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.workspace_id)
        if (value.asset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.asset_id)
        return size
      }

      // The same != "" checks as in encodedSize must be kept here, or the size reported would not
      // match the bytes written.
      override fun encode(writer: ProtoWriter, value: RemoveAssetRequest) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown bytes come first and tag 1 comes last. The final
      // buffer then reads tag 1, tag 2 and the unknown bytes, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: RemoveAssetRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_id)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
      }

      // Both ids start as "", so a field missing from the input stays empty. A tag seen twice
      // keeps its last value. Other tags are collected into unknownFields.
      override fun decode(reader: ProtoReader): RemoveAssetRequest {
        var workspace_id: String = ""
        var asset_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            2 -> asset_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveAssetRequest(
          workspace_id = workspace_id,
          asset_id = asset_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. Both ids are kept, since neither field is marked for
      // redaction.
      override fun redact(value: RemoveAssetRequest): RemoveAssetRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
