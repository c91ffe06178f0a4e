/*
 * Holds three fields: an int64 page size at tag 1, an optional page token at tag 2 and a query
 * string at tag 3. page_size and query follow proto3 defaults and are left off the wire when they
 * are 0 or empty. page_token is nullable and is written only when it is non-null. A token set to
 * an empty string is therefore still sent, and it differs from no token. The companion ADAPTER
 * converts to and from bytes and carries unknown tags in unknownFields.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Asks for one page of conversations, at most page_size of them, after page_token (null for the
 * first page), keeping only those that match query when it is not empty.
 */
public class ListConversationsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pageSize",
    schemaIndex = 0,
  )
  public val page_size: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "pageToken",
    schemaIndex = 1,
  )
  public val page_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val query: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListConversationsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListConversationsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (page_size != other.page_size) return false
    if (page_token != other.page_token) return false
    if (query != other.query) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page_size.hashCode()
      // A null token contributes 0 to the hash, while equals still tells it apart from any set
      // token.
      result = result * 37 + (page_token?.hashCode() ?: 0)
      result = result * 37 + query.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """page_size=$page_size"""
    // The token is listed only when it is set, while page_size and query always appear, and
    // strings pass through sanitize before printing. For example, a request with size 20, no token
    // and an empty query prints ListConversationsRequest{page_size=20, query=}.
    if (page_token != null) result += """page_token=${sanitize(page_token)}"""
    result += """query=${sanitize(query)}"""
    return result.joinToString(prefix = "ListConversationsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    page_size: Long = this.page_size,
    page_token: String? = this.page_token,
    query: String = this.query,
    unknownFields: ByteString = this.unknownFields,
  ): ListConversationsRequest = ListConversationsRequest(page_size, page_token, query, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListConversationsRequest> = object : ProtoAdapter<ListConversationsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListConversationsRequest::class, 
      "type.googleapis.com/pellevo.ListConversationsRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: ListConversationsRequest): Int {
        var size = value.unknownFields.size
        // For a page_size of 20 this adds 2 bytes, one tag byte and one varint byte; a page_size
        // of 0 adds nothing, matching encode.
        if (value.page_size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.page_size)
        // No guard is needed, because the adapter returns 0 for a null token. A 4-character ASCII
        // token adds 1 tag byte, 1 length byte and 4 data bytes, 6 bytes in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
        // An empty query is skipped, so a request with no filter spends no bytes on this field.
        if (value.query != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.query)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListConversationsRequest) {
        if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
        // Called even when the token is null; the adapter writes nothing in that case, so a
        // first-page request carries no tag 2.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
        if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.query)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListConversationsRequest) {
        writer.writeBytes(value.unknownFields)
        // Fields are written in the reverse of the forward order: tags 3, 2, 1 after the unknown
        // bytes. The finished buffer then reads 1, 2, 3, followed by the unknown fields.
        if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.query)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
        if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
      }

      override fun decode(reader: ProtoReader): ListConversationsRequest {
        var page_size: Long = 0L
        // Stays null, not empty, when tag 2 is absent, so a decoded first-page request keeps
        // page_token null.
        var page_token: String? = null
        var query: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page_size = ProtoAdapter.INT64.decode(reader)
            2 -> page_token = ProtoAdapter.STRING.decode(reader)
            3 -> query = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListConversationsRequest(
          page_size = page_size,
          page_token = page_token,
          query = query,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so the query and the token survive and only the unknown
      // fields are removed.
      override fun redact(`value`: ListConversationsRequest): ListConversationsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
