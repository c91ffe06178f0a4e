/*
 * Pairs two strings, url and favicon, and reads and writes them as protobuf tags 1 and 2 through
 * ADAPTER. ResponseStep keeps lists of these and encodes, decodes and redacts them element by
 * element through this same adapter. Empty strings are not written, and unknown tags are held in
 * unknownFields so they survive a decode and re-encode.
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
 * One web search hit: the page URL and the URL of its site icon.
 */
public class WebSearchResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val favicon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebSearchResult, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality needs identical url, favicon and unknownFields. A result decoded with an extra
   * unknown tag will not equal one built by hand with the same strings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebSearchResult) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (favicon != other.favicon) return false
    return true
  }

  /**
   * The hash is stored in Message's hashCode slot once computed, and 0 doubles as "not yet
   * computed". If unknownFields, url and favicon hash to 1, 2 and 3, the result is (1*37+2)*37+3 =
   * 1446.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + favicon.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${sanitize(url)}"""
    result += """favicon=${sanitize(favicon)}"""
    return result.joinToString(prefix = "WebSearchResult{", separator = ", ", postfix = "}")
  }

  public fun copy(
    url: String = this.url,
    favicon: String = this.favicon,
    unknownFields: ByteString = this.unknownFields,
  ): WebSearchResult = WebSearchResult(url, favicon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebSearchResult> = object : ProtoAdapter<WebSearchResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebSearchResult::class, 
      "type.googleapis.com/pellevo.WebSearchResult", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: WebSearchResult): Int {
        var size = value.unknownFields.size
        // A url of 20 ASCII characters costs 1 key byte + 1 length byte + 20 = 22 bytes. An empty
        // url or favicon costs nothing.
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        if (value.favicon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.favicon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebSearchResult) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (value.favicon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.favicon)
        writer.writeBytes(value.unknownFields)
      }

      // favicon is written before url because ReverseProtoWriter prepends, so the output still
      // starts with tag 1.
      override fun encode(writer: ReverseProtoWriter, `value`: WebSearchResult) {
        writer.writeBytes(value.unknownFields)
        if (value.favicon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.favicon)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): WebSearchResult {
        var url: String = ""
        var favicon: String = ""
        // A later tag 1 or 2 replaces the value read earlier. Any other tag goes to
        // readUnknownField and ends up in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> favicon = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebSearchResult(
          url = url,
          favicon = favicon,
          unknownFields = unknownFields
        )
      }

      // Strips only unknownFields and keeps url and favicon; this is what ResponseStep's redact
      // gets back for each element.
      override fun redact(`value`: WebSearchResult): WebSearchResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
