/*
 * Wraps a single asset identifier in a proto3 message and serialises it with the companion
 * ADAPTER, which computes the size, encodes with either writer and decodes. An empty identifier is
 * never put on the wire, so a decoded message with a missing tag 1 holds the empty string.
 * Unrecognised tags are collected as raw bytes and written back after the known field. equals,
 * hashCode and copy all include those bytes.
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

class GetAssetMetadataRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "assetId",
    schemaIndex = 0,
  )
  val asset_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAssetMetadataRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Building through a builder is hidden from Kotlin callers, and calling this method always
   * throws. New values come from the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAssetMetadataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (asset_id != other.asset_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The computed hash is stored in the base class and reused. For an identifier hash h and an
    // unknown-field hash u, the result is u * 37 + h.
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
    // The output looks like GetAssetMetadataRequest{asset_id=...}, with the value passed through
    // sanitize first.
    return result.joinToString(prefix = "GetAssetMetadataRequest{", separator = ", ", postfix = "}")
  }

  fun copy(asset_id: String = this.asset_id, unknownFields: ByteString = this.unknownFields):
      GetAssetMetadataRequest = GetAssetMetadataRequest(asset_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAssetMetadataRequest> = object :
        ProtoAdapter<GetAssetMetadataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAssetMetadataRequest::class, 
      "type.googleapis.com/melbedor.GetAssetMetadataRequest", 
      Syntax.PROTO_3, 
      null, 
      "asset.proto"
    ) {
      override fun encodedSize(`value`: GetAssetMetadataRequest): Int {
        var size = value.unknownFields.size
        // The size covers only what encode writes. When the identifier is empty, this leaves just
        // the unknown-field length.
        if (value.asset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.asset_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetAssetMetadataRequest) {
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetAssetMetadataRequest) {
        writer.writeBytes(value.unknownFields)
        // The unknown fields are written first because this writer prepends. They still end up
        // after the asset field in the finished bytes.
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
      }

      override fun decode(reader: ProtoReader): GetAssetMetadataRequest {
        var asset_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The reader is positioned at this field's value. Any other tag is copied into the
            // unknown-field buffer that forEachTag returns.
            1 -> asset_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAssetMetadataRequest(
          asset_id = asset_id,
          unknownFields = unknownFields
        )
      }

      // The asset identifier survives redaction unchanged, and only unknownFields is cleared.
      override fun redact(`value`: GetAssetMetadataRequest): GetAssetMetadataRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
