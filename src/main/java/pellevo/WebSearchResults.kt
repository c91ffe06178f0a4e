/*
 * Holds a protobuf message with one repeated field, a list of WebSearchResult entries under tag 1,
 * plus any unrecognised bytes kept as unknownFields. The companion ADAPTER measures, encodes,
 * decodes and redacts it. Decoding collects each tag-1 entry in wire order and passes the list to
 * the constructor. Equality and the cached hash cover both the list and the unknown fields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class WebSearchResults(
    results: List<WebSearchResult> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebSearchResults, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "pellevo.WebSearchResult#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
  )
  val results: List<WebSearchResult> = immutableCopyOf("results", results)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws, so new values must be built with copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(results: List<WebSearchResult> = this.results, unknownFields: ByteString =
      this.unknownFields): WebSearchResults = WebSearchResults(results, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebSearchResults) return false
    if (unknownFields != other.unknownFields) return false
    if (results != other.results) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + results.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as WebSearchResults{}.
    if (results.isNotEmpty()) result += """results=$results"""
    return result.joinToString(prefix = "WebSearchResults{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebSearchResults> = object :
        ProtoAdapter<WebSearchResults>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebSearchResults::class, 
      "type.googleapis.com/pellevo.WebSearchResults", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: WebSearchResults): Int {
        var size = value.unknownFields.size
        // The size is the unknown-field bytes plus, for each result, its tag, length prefix and
        // encoded body.
        size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebSearchResults) {
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the back, so writing unknown fields first puts them
      // after the results, the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: WebSearchResults) {
        writer.writeBytes(value.unknownFields)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
      }

      override fun decode(reader: ProtoReader): WebSearchResults {
        var results = mutableListOf<WebSearchResult>()
        // Tags not handled below are kept by readUnknownField, and forEachTag returns their bytes,
        // so a re-encode preserves them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one entry, so entries spread across the stream are
            // joined in arrival order.
            1 -> results.add(WebSearchResult.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return WebSearchResults(
          results = results,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by its own adapter, and unknown fields are dropped because their
      // contents cannot be checked.
      override fun redact(`value`: WebSearchResults): WebSearchResults = value.copy(
        results = value.results.redactElements(WebSearchResult.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
