/*
 * Wraps a repeated list of FollowUpSuggestion messages as one proto3 message, with a Wire adapter
 * that writes each element as its own tag-1 field and reads them back in order. The list is the
 * only declared field, and any other tags read from input are kept in unknownFields. Redaction
 * runs FollowUpSuggestion's redact on every element, so each element's properties and tool
 * overrides are redacted as well.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class FollowUpSuggestions(
  suggestions: List<FollowUpSuggestion> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FollowUpSuggestions, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.FollowUpSuggestion#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Declared in the body rather than in the constructor so that the incoming list passes through
   * immutableCopyOf before it is stored.
   */
  val suggestions: List<FollowUpSuggestion> = immutableCopyOf("suggestions", suggestions)

  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    suggestions: List<FollowUpSuggestion> = this.suggestions,
    unknownFields: ByteString = this.unknownFields,
  ): FollowUpSuggestions = FollowUpSuggestions(suggestions, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FollowUpSuggestions) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element-wise and order-sensitive and uses FollowUpSuggestion.equals for
    // each pair.
    if (suggestions != other.suggestions) return false
    return true
  }

  /**
   * Cached like the other messages; the list hash folds in the hash of every element.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + suggestions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as FollowUpSuggestions{}.
    if (suggestions.isNotEmpty()) result += """suggestions=$suggestions"""
    return result.joinToString(prefix = "FollowUpSuggestions{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FollowUpSuggestions> = object :
        ProtoAdapter<FollowUpSuggestions>(
      FieldEncoding.LENGTH_DELIMITED, 
      FollowUpSuggestions::class, 
      "type.googleapis.com/pellevo.FollowUpSuggestions", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(value: FollowUpSuggestions): Int {
        var size = value.unknownFields.size
        // An empty list adds 0 bytes; with two elements, the size is the sum of two tag-1
        // length-delimited records, each sized by FollowUpSuggestion's encodedSize.
        size += FollowUpSuggestion.ADAPTER.asRepeated().encodedSizeWithTag(1, value.suggestions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FollowUpSuggestions) {
        FollowUpSuggestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.suggestions)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FollowUpSuggestions) {
        // Unknown bytes come first here because the reverse writer builds from the end, so in the
        // output they land after the list.
        writer.writeBytes(value.unknownFields)
        FollowUpSuggestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.suggestions)
      }

      override fun decode(reader: ProtoReader): FollowUpSuggestions {
        // Each tag-1 occurrence appends one element, so input order is kept and repeated elements
        // are kept as separate entries.
        val suggestions = mutableListOf<FollowUpSuggestion>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> suggestions.add(FollowUpSuggestion.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FollowUpSuggestions(
          suggestions = suggestions,
          unknownFields = unknownFields
        )
      }

      // redactElements passes each element through FollowUpSuggestion's redact and keeps the list
      // order.
      override fun redact(value: FollowUpSuggestions): FollowUpSuggestions = value.copy(
        suggestions = value.suggestions.redactElements(FollowUpSuggestion.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version id used for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
