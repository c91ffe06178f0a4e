/*
 * Holds one page of AssetMetadata entries plus an optional token for the next page, as an
 * immutable protobuf message with a binary codec. The constructor stores the asset list through
 * immutableCopyOf, and equality, hashing and toString cover both fields and the unparsed bytes
 * kept in unknownFields. The companion ADAPTER converts between bytes and instances: decode
 * gathers repeated tag 1 entries in wire order and keeps the last tag 2 string, while encodedSize,
 * both encode methods and redact work on those same two tags.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ListAssetMetadataResponse(
  assets: List<AssetMetadata> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nextPageToken",
    schemaIndex = 1,
  )
  val next_page_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListAssetMetadataResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "melbedor.AssetMetadata#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor parameter of the same name is not kept; only this immutableCopyOf result,
   * labelled "assets", backs the property.
   */
  val assets: List<AssetMetadata> = immutableCopyOf("assets", assets)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, so changed instances must be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(next_page_token = null) keeps the assets
   * and unknown fields and clears only the token.
   */
  fun copy(
    assets: List<AssetMetadata> = this.assets,
    next_page_token: String? = this.next_page_token,
    unknownFields: ByteString = this.unknownFields,
  ): ListAssetMetadataResponse = ListAssetMetadataResponse(assets, next_page_token, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListAssetMetadataResponse) return false
    // Unknown fields take part in equality, so two responses with the same assets and token but
    // different unparsed bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (assets != other.assets) return false
    if (next_page_token != other.next_page_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + assets.hashCode()
      result = result * 37 + (next_page_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null token are both left out, so an empty response prints as
    // ListAssetMetadataResponse{}.
    if (assets.isNotEmpty()) result += """assets=$assets"""
    next_page_token?.let { result += """next_page_token=${sanitize(it)}""" }
    return result.joinToString(prefix = "ListAssetMetadataResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListAssetMetadataResponse> = object :
        ProtoAdapter<ListAssetMetadataResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListAssetMetadataResponse::class, 
      "type.googleapis.com/melbedor.ListAssetMetadataResponse", 
      PROTO_3, 
      null, 
      "asset.proto"
    ) {
      override fun encodedSize(value: ListAssetMetadataResponse): Int {
        var size = value.unknownFields.size
        // The size must match what encode writes: each asset counts as its own tag 1 record, and a
        // null token adds nothing.
        size += AssetMetadata.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_page_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListAssetMetadataResponse) {
        AssetMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go last to first here (unknown
      // bytes, tag 2, tag 1) to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ListAssetMetadataResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        AssetMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
      }

      override fun decode(reader: ProtoReader): ListAssetMetadataResponse {
        val assets = mutableListOf<AssetMetadata>()
        var next_page_token: String? = null
        // forEachTag returns the bytes collected by readUnknownField, which become unknownFields
        // so unrecognized tags are written back on re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record appends one asset in wire order, while a repeated tag 2 overwrites
            // the token, leaving the last value read.
            1 -> assets.add(AssetMetadata.ADAPTER.decode(reader))
            2 -> next_page_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListAssetMetadataResponse(
          assets = assets,
          next_page_token = next_page_token,
          unknownFields = unknownFields
        )
      }

      // Applies AssetMetadata's own redaction to every asset and drops unknown bytes, but leaves
      // next_page_token unchanged.
      override fun redact(value: ListAssetMetadataResponse): ListAssetMetadataResponse = value.copy(
        assets = value.assets.redactElements(AssetMetadata.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
