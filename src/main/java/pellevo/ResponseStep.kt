/*
 * Holds five repeated fields, three of strings and two of nested messages, and moves them to and
 * from protobuf bytes through ADAPTER. Every list element is written as its own tagged record, so
 * an empty list adds nothing. On decode, each occurrence of a tag is appended in the order it
 * arrives. Nested WebSearchResult and XPost values go through those classes' own ADAPTERs for
 * size, encode, decode and redact. Unknown tags are kept in unknownFields and written back after
 * the known fields.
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

/**
 * One step of a response's reasoning or search: the streamed text tokens, the tags naming the
 * step (for example "decision"), and the web results and X posts it found.
 */
public class ResponseStep(
  text: List<String> = emptyList(),
  tags: List<String> = emptyList(),
  web_search_results: List<WebSearchResult> = emptyList(),
  xpost_ids: List<String> = emptyList(),
  xposts: List<XPost> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ResponseStep, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * decode hands in the MutableLists it filled. The constructor passes each one through
   * immutableCopyOf, with the field's name, before exposing it as a read-only List.
   */
  public val text: List<String> = immutableCopyOf("text", text)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val tags: List<String> = immutableCopyOf("tags", tags)

  @field:WireField(
    tag = 3,
    adapter = "pellevo.WebSearchResult#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "webSearchResults",
    schemaIndex = 2,
  )
  /**
   * jsonName gives the camelCase key webSearchResults for JSON, while the Kotlin and proto name
   * keeps the underscore.
   */
  public val web_search_results: List<WebSearchResult> = immutableCopyOf("web_search_results", web_search_results)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "xpostIds",
    schemaIndex = 3,
  )
  public val xpost_ids: List<String> = immutableCopyOf("xpost_ids", xpost_ids)

  @field:WireField(
    tag = 5,
    adapter = "pellevo.XPost#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  public val xposts: List<XPost> = immutableCopyOf("xposts", xposts)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order. So the same texts in another order, or the same
   * step carrying different unknown bytes, count as unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResponseStep) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (tags != other.tags) return false
    if (web_search_results != other.web_search_results) return false
    if (xpost_ids != other.xpost_ids) return false
    if (xposts != other.xposts) return false
    return true
  }

  /**
   * The hash is cached in Message's slot, where 0 means not yet computed. Six parts are mixed by
   * repeated multiplication by 37 in a fixed order. If every part hashes to 1, the steps are 38,
   * 1407, 52060, 1926221 and finally 71270178.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + tags.hashCode()
      result = result * 37 + web_search_results.hashCode()
      result = result * 37 + xpost_ids.hashCode()
      result = result * 37 + xposts.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out of the text, so a step with nothing set prints as ResponseStep{}.
    // String lists go through sanitize, while message lists print through their elements' own
    // toString.
    if (text.isNotEmpty()) result += """text=${sanitize(text)}"""
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    if (web_search_results.isNotEmpty()) result += """web_search_results=$web_search_results"""
    if (xpost_ids.isNotEmpty()) result += """xpost_ids=${sanitize(xpost_ids)}"""
    if (xposts.isNotEmpty()) result += """xposts=$xposts"""
    return result.joinToString(prefix = "ResponseStep{", separator = ", ", postfix = "}")
  }

  public fun copy(
    text: List<String> = this.text,
    tags: List<String> = this.tags,
    web_search_results: List<WebSearchResult> = this.web_search_results,
    xpost_ids: List<String> = this.xpost_ids,
    xposts: List<XPost> = this.xposts,
    unknownFields: ByteString = this.unknownFields,
  ): ResponseStep = ResponseStep(text, tags, web_search_results, xpost_ids, xposts, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResponseStep> = object : ProtoAdapter<ResponseStep>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResponseStep::class, 
      "type.googleapis.com/pellevo.ResponseStep", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: ResponseStep): Int {
        var size = value.unknownFields.size
        // asRepeated sums one tag-plus-length record per element. For example, text ["a","bc"] on
        // tag 1 costs (1+1+1) + (1+1+2) = 7 bytes, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.text)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.tags)
        size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(3, value.web_search_results)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.xpost_ids)
        size += XPost.ADAPTER.asRepeated().encodedSizeWithTag(5, value.xposts)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ResponseStep) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.text)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.tags)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.web_search_results)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.xpost_ids)
        XPost.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.xposts)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order, with unknownFields first, because ReverseProtoWriter
      // builds its bytes from the end. The finished bytes therefore read tag 1 first, as the
      // forward encode does.
      override fun encode(writer: ReverseProtoWriter, `value`: ResponseStep) {
        writer.writeBytes(value.unknownFields)
        XPost.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.xposts)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.xpost_ids)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.web_search_results)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.text)
      }

      override fun decode(reader: ProtoReader): ResponseStep {
        val text = mutableListOf<String>()
        val tags = mutableListOf<String>()
        val web_search_results = mutableListOf<WebSearchResult>()
        val xpost_ids = mutableListOf<String>()
        val xposts = mutableListOf<XPost>()
        // forEachTag loops until the message ends and returns the bytes of every tag handed to
        // readUnknownField. A list field's tag may appear any number of times, interleaved with
        // other tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text.add(ProtoAdapter.STRING.decode(reader))
            2 -> tags.add(ProtoAdapter.STRING.decode(reader))
            3 -> web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
            4 -> xpost_ids.add(ProtoAdapter.STRING.decode(reader))
            5 -> xposts.add(XPost.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ResponseStep(
          text = text,
          tags = tags,
          web_search_results = web_search_results,
          xpost_ids = xpost_ids,
          xposts = xposts,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into nested elements through each element's ADAPTER and drops
      // unknownFields. The three string lists are kept unchanged.
      override fun redact(`value`: ResponseStep): ResponseStep = value.copy(
        web_search_results = value.web_search_results.redactElements(WebSearchResult.ADAPTER),
        xposts = value.xposts.redactElements(XPost.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // This is the fixed serial version for Message's Java serialization. Changing it stops
    // ResponseStep streams written earlier from loading.
    private const val serialVersionUID: Long = 0L
  }
}
