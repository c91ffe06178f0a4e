/*
 * Models a protobuf message with a single proto3 string field, message, and the Wire adapter that
 * converts it to and from bytes. The empty string is the field's default: the encoders skip it,
 * and decode falls back to it when tag 1 is absent, so "" and a missing field read back the same.
 * Unknown tags are kept as raw bytes and written back after the known field.
 */
package pellevo

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class Disclaimer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Disclaimer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * redact relies on this to replace only the unknown bytes while keeping the text.
   */
  fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
      Disclaimer = Disclaimer(message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Disclaimer) return false
    // Unknown bytes take part in equality, so two disclaimers with the same text but different
    // unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike on the wire, the field is printed even when empty.
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "Disclaimer{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Disclaimer> = object :
        ProtoAdapter<Disclaimer>(
      FieldEncoding.LENGTH_DELIMITED, 
      Disclaimer::class, 
      "type.googleapis.com/pellevo.Disclaimer", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: Disclaimer): Int {
        var size = value.unknownFields.size
        // This must match encode's condition: "hi" costs 1 key byte + 1 length byte + 2 = 4, while
        // "" costs nothing.
        if (value.message != "") size += STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Disclaimer) {
        if (value.message != "") STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so unknown bytes go in first to end up
      // after the field.
      override fun encode(writer: ReverseProtoWriter, `value`: Disclaimer) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): Disclaimer {
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each assignment overwrites the previous one, so the
            // last occurrence wins.
            1 -> message = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Disclaimer(
          message = message,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Disclaimer): Disclaimer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version ID instead of letting the JVM derive one from the class
     * shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
