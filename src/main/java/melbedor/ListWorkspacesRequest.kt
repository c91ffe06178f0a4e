/*
 * Describes a request for a page of workspaces, filtered by an optional query, sized by page_size,
 * resumed from page_token and sorted by an OrderBy enum, together with its protobuf binary codec.
 * Fields are immutable; copy makes changed instances, and equals, hashCode and toString cover
 * every field plus unknownFields. The companion ADAPTER writes tags 1 to 4 but skips page_size
 * when 0 and order_by when ORDER_BY_INVALID, the values decode restores when those tags are
 * absent. An enum number that decode cannot map is kept in unknownFields instead of failing the
 * read.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request to list Workspaces.
 */
class ListWorkspacesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val query: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "pageSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val page_size: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "pageToken",
    schemaIndex = 2,
  )
  val page_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "melbedor.ListWorkspacesRequest${'$'}OrderBy#ADAPTER",
    jsonName = "orderBy",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val order_by: OrderBy = OrderBy.ORDER_BY_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListWorkspacesRequest, Nothing>(ADAPTER, unknownFields) {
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
   * Each argument defaults to the current value, so copy(page_size = 50) keeps the query, token,
   * ordering and unknown fields and changes only the size.
   */
  fun copy(
    query: String? = this.query,
    page_size: Int = this.page_size,
    page_token: String? = this.page_token,
    order_by: OrderBy = this.order_by,
    unknownFields: ByteString = this.unknownFields,
  ): ListWorkspacesRequest = ListWorkspacesRequest(query, page_size, page_token, order_by,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListWorkspacesRequest) return false
    // Unknown fields take part in equality, so requests with identical fields but different
    // unparsed bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (page_size != other.page_size) return false
    if (page_token != other.page_token) return false
    if (order_by != other.order_by) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value in the base class is reused unless it is 0; otherwise the fields are folded
    // in with multiplier 37, a null string contributing 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + page_size.hashCode()
      result = result * 37 + (page_token?.hashCode() ?: 0)
      result = result * 37 + order_by.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    query?.let { result += """query=${sanitize(it)}""" }
    // page_size and order_by are always printed while null strings are omitted, so a default
    // request prints as ListWorkspacesRequest{page_size=0, order_by=ORDER_BY_INVALID}.
    result += """page_size=$page_size"""
    page_token?.let { result += """page_token=${sanitize(it)}""" }
    result += """order_by=$order_by"""
    return result.joinToString(prefix = "ListWorkspacesRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant carries the number written on the wire; ORDER_BY_INVALID at 0 is the value a
   * request has when tag 4 is absent.
   */
  enum class OrderBy(
    override val value: Int,
  ) : WireEnum {
    ORDER_BY_INVALID(0),
    ORDER_BY_RELEVANCY(1),
    ORDER_BY_CREATE_TIME(2),
    ORDER_BY_LAST_USE_TIME(3),
    ORDER_BY_NAME(4),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OrderBy> = object : EnumAdapter<OrderBy>(
        OrderBy::class, 
        PROTO_3, 
        ORDER_BY_INVALID
      ) {
        override fun fromValue(value: Int): OrderBy? = OrderBy.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): OrderBy? = when (value) {
        0 -> ORDER_BY_INVALID
        1 -> ORDER_BY_RELEVANCY
        2 -> ORDER_BY_CREATE_TIME
        3 -> ORDER_BY_LAST_USE_TIME
        4 -> ORDER_BY_NAME
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListWorkspacesRequest> = object :
        ProtoAdapter<ListWorkspacesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListWorkspacesRequest::class, 
      "type.googleapis.com/melbedor.ListWorkspacesRequest", 
      PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      override fun encodedSize(value: ListWorkspacesRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
        // A zero page_size adds no bytes, matching encode, which skips it; page_size 25 adds two
        // bytes, one for the tag and one for the varint.
        if (value.page_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.page_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.page_token)
        // ORDER_BY_INVALID is likewise left out, so only orderings 1 to 4 add a tag 4 field.
        if (value.order_by != OrderBy.ORDER_BY_INVALID) size +=
            OrderBy.ADAPTER.encodedSizeWithTag(4, value.order_by)
        return size
      }

      // Fields go out in tag order 1 to 4, with the unparsed bytes appended unchanged at the end,
      // and a null string writes nothing.
      override fun encode(writer: ProtoWriter, value: ListWorkspacesRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_token)
        if (value.order_by != OrderBy.ORDER_BY_INVALID) OrderBy.ADAPTER.encodeWithTag(writer, 4,
            value.order_by)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse order, since this writer prepends, giving the same
      // final byte layout.
      override fun encode(writer: ReverseProtoWriter, value: ListWorkspacesRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.order_by != OrderBy.ORDER_BY_INVALID) OrderBy.ADAPTER.encodeWithTag(writer, 4,
            value.order_by)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_token)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
      }

      override fun decode(reader: ProtoReader): ListWorkspacesRequest {
        var query: String? = null
        // Locals start at the same defaults as the constructor, so fields missing from the input
        // end up as null, 0 or ORDER_BY_INVALID.
        var page_size: Int = 0
        var page_token: String? = null
        var order_by: OrderBy = OrderBy.ORDER_BY_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> query = ProtoAdapter.STRING.decode(reader)
            2 -> page_size = ProtoAdapter.INT32.decode(reader)
            3 -> page_token = ProtoAdapter.STRING.decode(reader)
            // A number outside 0 to 4, for example 9, throws here; the catch keeps it as a varint
            // unknown field under tag 4 so re-encoding writes it back, while order_by keeps
            // whatever it held before.
            4 -> try {
              order_by = OrderBy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ListWorkspacesRequest(
          query = query,
          page_size = page_size,
          page_token = page_token,
          order_by = order_by,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; query, page_size, page_token and order_by are kept
      // unchanged.
      override fun redact(value: ListWorkspacesRequest): ListWorkspacesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
