/*
 * Defines a proto3 chat message that pairs an optional FollowUpSuggestionProperties, a label
 * string and optional ToolOverrides, along with the Wire ProtoAdapter that sizes, writes, reads
 * and redacts it. Instances are immutable, and copy builds changed ones. Fields this schema does
 * not know are kept in unknownFields, so reading and then writing a message keeps them. Encoding
 * skips each field that holds its default (null or empty string), so encodedSize and both encode
 * methods must test the same conditions to agree on the byte count.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FollowUpSuggestion(
  @field:WireField(
    tag = 1,
    adapter = "pellevo.FollowUpSuggestionProperties#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val properties: FollowUpSuggestionProperties? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val label: String = "",
  @field:WireField(
    tag = 3,
    adapter = "pellevo.ToolOverrides#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "toolOverrides",
    schemaIndex = 2,
  )
  val tool_overrides: ToolOverrides? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FollowUpSuggestion, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values come only from the constructor or copy.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The tool overrides parameter is named overrides here, not tool_overrides, so named calls
   * (redact among them) must use that name.
   */
  fun copy(
    properties: FollowUpSuggestionProperties? = this.properties,
    label: String = this.label,
    overrides: ToolOverrides? = this.tool_overrides,
    unknownFields: ByteString = this.unknownFields,
  ): FollowUpSuggestion = FollowUpSuggestion(properties, label, overrides, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FollowUpSuggestion) return false
    // Unknown fields take part in equality, so two messages with the same declared fields but
    // different retained bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (properties != other.properties) return false
    if (label != other.label) return false
    if (tool_overrides != other.tool_overrides) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message in which 0 means not yet computed; a hash that
    // truly works out to 0 is recomputed on each call and gives the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (properties?.hashCode() ?: 0)
      result = result * 37 + label.hashCode()
      result = result * 37 + (tool_overrides?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (properties != null) result += """properties=$properties"""
    // The label is always printed, even when empty, and goes through sanitize, while null nested
    // messages are left out.
    result += """label=${sanitize(label)}"""
    if (tool_overrides != null) result += """tool_overrides=$tool_overrides"""
    return result.joinToString(prefix = "FollowUpSuggestion{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FollowUpSuggestion> = object : ProtoAdapter<FollowUpSuggestion>(
      FieldEncoding.LENGTH_DELIMITED, 
      FollowUpSuggestion::class, 
      "type.googleapis.com/pellevo.FollowUpSuggestion", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(value: FollowUpSuggestion): Int {
        var size = value.unknownFields.size
        // Each size term mirrors a condition in encode, and a default value adds 0 bytes; for the
        // label "hi", tag 2 takes one key byte, one length byte and two data bytes, 4 in all.
        if (value.properties != null) size += FollowUpSuggestionProperties.ADAPTER.encodedSizeWithTag(1, value.properties)
        if (value.label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
        if (value.tool_overrides != null) size += ToolOverrides.ADAPTER.encodedSizeWithTag(3, value.tool_overrides)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FollowUpSuggestion) {
        if (value.properties != null) FollowUpSuggestionProperties.ADAPTER.encodeWithTag(writer, 1, value.properties)
        if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        if (value.tool_overrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 3, value.tool_overrides)
        // Unknown fields are written after the known ones as raw bytes that already carry their
        // own tags.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the steps run opposite to the forward
      // encode to produce the same byte order: tag 1, tag 2, tag 3, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: FollowUpSuggestion) {
        writer.writeBytes(value.unknownFields)
        if (value.tool_overrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 3, value.tool_overrides)
        if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        if (value.properties != null) FollowUpSuggestionProperties.ADAPTER.encodeWithTag(writer, 1, value.properties)
      }

      override fun decode(reader: ProtoReader): FollowUpSuggestion {
        var properties: FollowUpSuggestionProperties? = null
        var label: String = ""
        var tool_overrides: ToolOverrides? = null
        // forEachTag runs the block once per field read and returns the bytes gathered by
        // readUnknownField; if a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> properties = FollowUpSuggestionProperties.ADAPTER.decode(reader)
            2 -> label = ProtoAdapter.STRING.decode(reader)
            3 -> tool_overrides = ToolOverrides.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FollowUpSuggestion(
          properties = properties,
          label = label,
          tool_overrides = tool_overrides,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknown fields and redacts each nested message that is present; the label
      // is kept as it is, and null nested values stay null.
      override fun redact(value: FollowUpSuggestion): FollowUpSuggestion = value.copy(
        properties = value.properties?.let(FollowUpSuggestionProperties.ADAPTER::redact),
        overrides = value.tool_overrides?.let(ToolOverrides.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version id used for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
