/*
 * Models a protobuf request that holds a single asset identifier, with a companion ADAPTER that
 * sizes, encodes, decodes and redacts it. asset_id uses proto3 implicit presence: the empty string
 * is the default, is never written, and is what decoding yields when tag 1 is absent, so an empty
 * id and a missing one cannot be told apart. Any other tag is kept as raw bytes in unknownFields,
 * written back after the id, and counted in equals and hashCode.
 */
package melbedor

import okio.ByteString

import annotations.BuilderDeprecated

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL")
class DeleteAssetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "assetId",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val asset_id: String = "",
  override val unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteAssetRequest, Nothing>(ADAPTER, unknownFields) {
  @BuilderDeprecated
  override fun newBuilder(): Nothing = throw
      /**
       * Always throws AssertionError, so use the constructor or copy instead.
       */
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteAssetRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (asset_id != other.asset_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field with zero as the unset marker, so the work runs
    // once per instance unless the hash itself is zero.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + asset_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """asset_id=${sanitize(asset_id)}"""
    return result.joinToString(prefix = "DeleteAssetRequest{", separator = ", ", postfix = "}")
  }

  fun copy(asset_id: String = this.asset_id, unknownFields: ByteString = this.unknownFields):
      DeleteAssetRequest = DeleteAssetRequest(asset_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteAssetRequest> = object : ProtoAdapter<DeleteAssetRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DeleteAssetRequest::class,
      "type.googleapis.com/melbedor.DeleteAssetRequest",
      Syntax.PROTO_3,
      null,
      "asset.proto"
    ) {
      override fun encodedSize(value: DeleteAssetRequest): Int {
        var size = value.unknownFields.size
        // The size and both encoders test the same condition; if one of them dropped it, the
        // reported size would disagree with the bytes written.
        if (value.asset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.asset_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeleteAssetRequest) {
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DeleteAssetRequest) {
        // The unknown bytes go first because this writer builds output from the end, which places
        // them after the id, as the forward encoder does.
        writer.writeBytes(value.unknownFields)
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
      }

      override fun decode(reader: ProtoReader): DeleteAssetRequest {
        var asset_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> asset_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteAssetRequest(
          asset_id = asset_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the asset id is kept.
      override fun redact(value: DeleteAssetRequest): DeleteAssetRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
