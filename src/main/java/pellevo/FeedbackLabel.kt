/*
 * Models a protobuf message with three proto3 string fields, id, label_en and icon, and the Wire
 * adapter that reads and writes it. Each field defaults to "", and the encoders skip empty values,
 * so decode restores "" for any tag it never sees. Tags other than 1 to 3 are kept as raw unknown
 * bytes and written back after the known fields. Equality and the cached hash cover every field
 * plus the unknown bytes.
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

class FeedbackLabel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "labelEn",
    schemaIndex = 1,
  )
  val label_en: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val icon: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FeedbackLabel, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value; redact uses this to replace only the
   * unknown bytes.
   */
  fun copy(
    id: String = this.id,
    label_en: String = this.label_en,
    icon: String = this.icon,
    unknownFields: ByteString = this.unknownFields,
  ): FeedbackLabel = FeedbackLabel(id, label_en, icon, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeedbackLabel) return false
    // Unknown data is compared first, so labels with equal fields but different unknown bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (label_en != other.label_en) return false
    if (icon != other.icon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Folds the unknown bytes and then each field in tag order with multiplier 37, caching the
      // result in the base class; a real hash of 0 is recomputed on each call.
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + label_en.hashCode()
      result = result * 37 + icon.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are printed, even when empty.
    result += """id=${sanitize(id)}"""
    result += """label_en=${sanitize(label_en)}"""
    result += """icon=${sanitize(icon)}"""
    return result.joinToString(prefix = "FeedbackLabel{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FeedbackLabel> = object :
        ProtoAdapter<FeedbackLabel>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeedbackLabel::class, 
      "type.googleapis.com/pellevo.FeedbackLabel", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: FeedbackLabel): Int {
        var size = value.unknownFields.size
        // Each check must mirror encode: id "x" costs 1 key + 1 length + 1 = 3 bytes, and tag 3
        // still fits in one key byte because tags below 16 need only one.
        if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
        if (value.label_en != "") size += STRING.encodedSizeWithTag(2, value.label_en)
        if (value.icon != "") size += STRING.encodedSizeWithTag(3, value.icon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FeedbackLabel) {
        if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
        if (value.label_en != "") STRING.encodeWithTag(writer, 2, value.label_en)
        if (value.icon != "") STRING.encodeWithTag(writer, 3, value.icon)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknown bytes, then tags 3, 2 and 1
      // produces the same order as the forward encoder: 1, 2, 3, then unknowns.
      override fun encode(writer: ReverseProtoWriter, `value`: FeedbackLabel) {
        writer.writeBytes(value.unknownFields)
        if (value.icon != "") STRING.encodeWithTag(writer, 3, value.icon)
        if (value.label_en != "") STRING.encodeWithTag(writer, 2, value.label_en)
        if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): FeedbackLabel {
        var id: String = ""
        var label_en: String = ""
        var icon: String = ""
        // forEachTag returns the bytes gathered by readUnknownField for tags not handled below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> id = STRING.decode(reader)
            2 -> label_en = STRING.decode(reader)
            3 -> icon = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeedbackLabel(
          id = id,
          label_en = label_en,
          icon = icon,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so all three strings survive and only the unknown bytes
      // are cleared.
      override fun redact(`value`: FeedbackLabel): FeedbackLabel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
