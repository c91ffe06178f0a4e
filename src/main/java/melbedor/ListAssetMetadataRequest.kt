/*
 * Defines an immutable proto3 request for listing asset metadata, together with the Wire adapter
 * that turns it into bytes and back. Singular values are constructor properties. The two repeated
 * string fields are copied into immutable lists. Bytes under tags the decoder does not recognise
 * are kept in unknownFields, so they survive a decode followed by a re-encode. The adapter's
 * encodedSize, both encode methods and decode must agree on tag numbers. Field order and tag order
 * differ: asset_ids sits fifth but uses tag 9, and order_by sits sixth but uses tag 6. equals and
 * hashCode cover every field, including unknownFields.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import melbedor.ListAssetMetadataRequest.OrderBy.ORDER_BY_INVALID
import okio.ByteString

/**
 * Nullable strings and the nullable source mean "not set". page_size and order_by instead use 0
 * and ORDER_BY_INVALID as their unset values, which the adapter leaves off the wire.
 */
public class ListAssetMetadataRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val query: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    jsonName = "pageSize",
    schemaIndex = 1,
  )
  public val page_size: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "pageToken",
    schemaIndex = 2,
  )
  public val page_token: String? = null,
  mime_types: List<String> = emptyList(),
  asset_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "melbedor.ListAssetMetadataRequest${'$'}OrderBy#ADAPTER",
    label = OMIT_IDENTITY,
    jsonName = "orderBy",
    schemaIndex = 5,
  )
  public val order_by: OrderBy = ORDER_BY_INVALID,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workspaceId",
    schemaIndex = 6,
  )
  public val workspace_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "melbedor.AssetSource#ADAPTER",
    schemaIndex = 7,
  )
  public val source: AssetSource? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListAssetMetadataRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REPEATED,
    jsonName = "mimeTypes",
    schemaIndex = 3,
  )
  /**
   * Copies the caller's list into an immutable one, so later changes to the list that was passed
   * in cannot alter this message.
   */
  public val mime_types: List<String> = immutableCopyOf("mime_types", mime_types)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REPEATED,
    jsonName = "assetIds",
    schemaIndex = 4,
  )
  public val asset_ids: List<String> = immutableCopyOf("asset_ids", asset_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are hidden from Kotlin and this always throws an AssertionError; copy is the way to
   * derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Because unknownFields is compared too, two messages with equal known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListAssetMetadataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (page_size != other.page_size) return false
    if (page_token != other.page_token) return false
    if (mime_types != other.mime_types) return false
    if (asset_ids != other.asset_ids) return false
    if (order_by != other.order_by) return false
    if (workspace_id != other.workspace_id) return false
    if (source != other.source) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base Message, and 0 means "not yet computed". A message whose real
    // hash is 0 is therefore recomputed on every call. A null field adds 0 before the next
    // multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + query.hashCode()
      result = result * 37 + page_size.hashCode()
      result = result * 37 + page_token.hashCode()
      result = result * 37 + mime_types.hashCode()
      result = result * 37 + asset_ids.hashCode()
      result = result * 37 + order_by.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + source.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null strings and empty lists are left out, but page_size and order_by are always shown. For
   * example, ListAssetMetadataRequest(page_size = 10) prints
   * ListAssetMetadataRequest{page_size=10, order_by=ORDER_BY_INVALID}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (query != null) result += """query=${sanitize(query)}"""
    result += """page_size=$page_size"""
    if (page_token != null) result += """page_token=${sanitize(page_token)}"""
    if (mime_types.isNotEmpty()) result += """mime_types=${sanitize(mime_types)}"""
    if (asset_ids.isNotEmpty()) result += """asset_ids=${sanitize(asset_ids)}"""
    result += """order_by=$order_by"""
    if (workspace_id != null) result += """workspace_id=${sanitize(workspace_id)}"""
    if (source != null) result += """source=$source"""
    return result.joinToString(prefix = "ListAssetMetadataRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * The lists pass back through the constructor, so the new message gets its own immutable copies.
   */
  public fun copy(
    query: String? = this.query,
    page_size: Int = this.page_size,
    page_token: String? = this.page_token,
    mime_types: List<String> = this.mime_types,
    asset_ids: List<String> = this.asset_ids,
    order_by: OrderBy = this.order_by,
    workspace_id: String? = this.workspace_id,
    source: AssetSource? = this.source,
    unknownFields: ByteString = this.unknownFields,
  ): ListAssetMetadataRequest = ListAssetMetadataRequest(query, page_size, page_token, mime_types,
      asset_ids, order_by, workspace_id, source, unknownFields)

  /**
   * The numbers are what appears on the wire and are not contiguous: 6 to 8 are unused, and
   * ORDER_BY_CONTENT_SIZE is 9.
   */
  public enum class OrderBy(
    override val `value`: Int,
  ) : WireEnum {
    ORDER_BY_INVALID(0),
    ORDER_BY_RELEVANCY(1),
    ORDER_BY_CREATE_TIME(2),
    ORDER_BY_LAST_USE_TIME(3),
    ORDER_BY_NAME(4),
    ORDER_BY_MIME_TYPE(5),
    ORDER_BY_CONTENT_SIZE(9),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OrderBy> = object : EnumAdapter<OrderBy>(
        OrderBy::class,
        PROTO_3,
        ORDER_BY_INVALID
      ) {
        // When fromValue returns null, the adapter's decode throws EnumConstantNotFoundException.
        // The message decode below catches that exception.
        public override fun fromValue(`value`: Int): OrderBy? = OrderBy.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): OrderBy? = when (value) {
        0 -> ORDER_BY_INVALID
        1 -> ORDER_BY_RELEVANCY
        2 -> ORDER_BY_CREATE_TIME
        3 -> ORDER_BY_LAST_USE_TIME
        4 -> ORDER_BY_NAME
        5 -> ORDER_BY_MIME_TYPE
        9 -> ORDER_BY_CONTENT_SIZE
        else -> null
      }
    }
  }

  public companion object {
    /**
     * The adapter reads and writes this message as a length-delimited proto3 value with the given
     * type URL and source file name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ListAssetMetadataRequest> = object :
        ProtoAdapter<ListAssetMetadataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListAssetMetadataRequest::class, 
      "type.googleapis.com/melbedor.ListAssetMetadataRequest", 
      PROTO_3, 
      null, 
      "asset.proto"
    ) {
      // Adds up the byte length of every field that encode would write. Null strings and empty
      // lists add nothing. For example, page_size = 10 adds 2 bytes: one key byte (tag 2, varint)
      // and one value byte.
      public override fun encodedSize(`value`: ListAssetMetadataRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
        if (value.page_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.page_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.page_token)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.mime_types)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.asset_ids)
        if (value.order_by != ORDER_BY_INVALID) size +=
            ListAssetMetadataRequest.OrderBy.ADAPTER.encodedSizeWithTag(6, value.order_by)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.workspace_id)
        size += AssetSource.ADAPTER.encodedSizeWithTag(8, value.source)
        return size
      }

      // Writes the fields in the order 1, 2, 3, 4, 9, 6, 7, 8, then appends the preserved unknown
      // bytes. A zero page_size and ORDER_BY_INVALID are skipped, as encodedSize assumes.
      public override fun encode(writer: ProtoWriter, `value`: ListAssetMetadataRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_token)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.mime_types)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.asset_ids)
        if (value.order_by != ORDER_BY_INVALID) ListAssetMetadataRequest.OrderBy.ADAPTER.encodeWithTag(writer, 6, value.order_by)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.workspace_id)
        AssetSource.ADAPTER.encodeWithTag(writer, 8, value.source)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these calls run in exactly the
      // opposite order to the forward encode. The bytes come out identical, with unknownFields
      // last even though they are written first here.
      public override fun encode(writer: ReverseProtoWriter, `value`: ListAssetMetadataRequest) {
        writer.writeBytes(value.unknownFields)
        AssetSource.ADAPTER.encodeWithTag(writer, 8, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.workspace_id)
        if (value.order_by != ORDER_BY_INVALID) ListAssetMetadataRequest.OrderBy.ADAPTER.encodeWithTag(writer,
            6, value.order_by)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.asset_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.mime_types)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_token)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
      }

      // A repeated singular tag overwrites the earlier value, so the last one wins. Tags 4 and 9
      // append one string per occurrence. Any other tag is stored as an unknown field.
      public override fun decode(reader: ProtoReader): ListAssetMetadataRequest {
        var query: String? = null
        var page_size: Int = 0
        var page_token: String? = null
        val mime_types = mutableListOf<String>()
        val asset_ids = mutableListOf<String>()
        var order_by: OrderBy = ORDER_BY_INVALID
        var workspace_id: String? = null
        var source: AssetSource? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> query = ProtoAdapter.STRING.decode(reader)
            2 -> page_size = ProtoAdapter.INT32.decode(reader)
            3 -> page_token = ProtoAdapter.STRING.decode(reader)
            4 -> mime_types.add(ProtoAdapter.STRING.decode(reader))
            9 -> asset_ids.add(ProtoAdapter.STRING.decode(reader))
            // An order_by number with no constant, such as 7, is kept as an unknown varint field
            // under tag 6, and order_by keeps its previous value.
            6 -> try {
              order_by = ListAssetMetadataRequest.OrderBy.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            // source gets the same fallback: a value that fails as an
            // EnumConstantNotFoundException is preserved as an unknown varint field under tag 8.
            8 -> try {
              source = AssetSource.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are copied by the constructor into immutable ones.
        return ListAssetMetadataRequest(
          query = query,
          page_size = page_size,
          page_token = page_token,
          mime_types = mime_types,
          asset_ids = asset_ids,
          order_by = order_by,
          workspace_id = workspace_id,
          source = source,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. No field is marked for redaction, so every known value is
      // kept.
      public override fun redact(`value`: ListAssetMetadataRequest): ListAssetMetadataRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version, so serialized instances stay readable while the class keeps
     * this value.
     */
    private const val serialVersionUID: Long = 0L
  }
}
