/*
 * Holds two proto3 string fields, message_type and follow_up_type, with the Wire adapter that
 * reads and writes them; FollowUpSuggestion carries one of these as its tag-1 properties field. An
 * empty string is the default and is never written, so a value with both strings empty and no
 * unknown fields encodes to zero bytes. Decode starts both strings empty and overwrites them as
 * tags 1 and 2 arrive, and keeps any other tags in unknownFields so they are written out again.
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

class FollowUpSuggestionProperties(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "messageType",
    schemaIndex = 0,
  )
  val message_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "followUpType",
    schemaIndex = 1,
  )
  val follow_up_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FollowUpSuggestionProperties, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to derive changed values.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unlike FollowUpSuggestion.copy, the parameter names here match the property names.
   */
  fun copy(
    message_type: String = this.message_type,
    follow_up_type: String = this.follow_up_type,
    unknownFields: ByteString = this.unknownFields,
  ): FollowUpSuggestionProperties = FollowUpSuggestionProperties(message_type, follow_up_type,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FollowUpSuggestionProperties) return false
    // Unknown bytes are compared first, then each string, and all three must match for equality.
    if (unknownFields != other.unknownFields) return false
    if (message_type != other.message_type) return false
    if (follow_up_type != other.follow_up_type) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field and is computed as (h(unknownFields) * 37 +
   * h(message_type)) * 37 + h(follow_up_type); a result of 0 is simply recomputed on the next
   * call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message_type.hashCode()
      result = result * 37 + follow_up_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always shown, even when empty, and each goes through sanitize.
    result += """message_type=${sanitize(message_type)}"""
    result += """follow_up_type=${sanitize(follow_up_type)}"""
    return result.joinToString(prefix = "FollowUpSuggestionProperties{", separator = ", ", postfix
        = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FollowUpSuggestionProperties> = object :
        ProtoAdapter<FollowUpSuggestionProperties>(
      FieldEncoding.LENGTH_DELIMITED, 
      FollowUpSuggestionProperties::class, 
      "type.googleapis.com/pellevo.FollowUpSuggestionProperties", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(value: FollowUpSuggestionProperties): Int {
        var size = value.unknownFields.size
        // A string equal to the empty default is skipped, matching encode; a 5-character ASCII
        // message_type adds 1 key byte + 1 length byte + 5 data bytes = 7.
        if (value.message_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.message_type)
        if (value.follow_up_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.follow_up_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FollowUpSuggestionProperties) {
        if (value.message_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.message_type)
        if (value.follow_up_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.follow_up_type)
        // Unknown fields are appended last, after tags 1 and 2.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FollowUpSuggestionProperties) {
        // Written as unknown bytes, then tag 2, then tag 1, because ReverseProtoWriter builds from
        // the end; the output order becomes tag 1, tag 2, unknown bytes, the same as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.follow_up_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.follow_up_type)
        if (value.message_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.message_type)
      }

      override fun decode(reader: ProtoReader): FollowUpSuggestionProperties {
        var message_type: String = ""
        var follow_up_type: String = ""
        // If a tag occurs more than once, the last value read is kept; tags other than 1 and 2 are
        // copied into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_type = ProtoAdapter.STRING.decode(reader)
            2 -> follow_up_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FollowUpSuggestionProperties(
          message_type = message_type,
          follow_up_type = follow_up_type,
          unknownFields = unknownFields
        )
      }

      // Neither string is redacted, so redaction only clears unknownFields.
      override fun redact(value: FollowUpSuggestionProperties): FollowUpSuggestionProperties =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version id used for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
