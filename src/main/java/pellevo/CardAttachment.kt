/*
 * Models a proto3 message holding one string, json_data, as an immutable Wire Message. The
 * companion ADAPTER sizes, encodes, decodes and redacts it for the pellevo.CardAttachment type in
 * chat.proto. Decoding builds a new instance through the primary constructor. equals, hashCode,
 * toString and the adapter all read the same pair: json_data and the retained unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("NAME_SHADOWING")
public class CardAttachment(
  json_data: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardAttachment, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY makes the empty string count as unset: the adapter never writes it, so an empty
   * value and a missing tag 1 decode alike.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "jsonData",
    schemaIndex = 0,
  )
  public val json_data: String = json_data

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(json_data: String = this.json_data, unknownFields: ByteString = this.unknownFields):
      CardAttachment = CardAttachment(json_data, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardAttachment) return false
    if (unknownFields != other.unknownFields) return false
    if (json_data != other.json_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's field, with 0 meaning not computed yet, so a hash
    // that truly comes out as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + json_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """json_data=${sanitize(json_data)}"""
    return result.joinToString(prefix = "CardAttachment{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardAttachment> = object : ProtoAdapter<CardAttachment>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardAttachment::class, 
      "type.googleapis.com/pellevo.CardAttachment", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // For json_data "ab" this adds 4 bytes: one key byte for tag 1, one length byte and two
      // bytes of text, on top of the unknown bytes.
      override fun encodedSize(value: CardAttachment): Int {
        var result = value.unknownFields.size
        if (value.json_data != "") result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.json_data)
        return result
      }

      override fun encode(writer: ProtoWriter, value: CardAttachment) {
        if (value.json_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.json_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first to end up
      // after tag 1, giving the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CardAttachment) {
        writer.writeBytes(value.unknownFields)
        if (value.json_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.json_data)
      }

      override fun decode(reader: ProtoReader): CardAttachment {
        var json_data: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> json_data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardAttachment(
          json_data = json_data,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: CardAttachment): CardAttachment = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
