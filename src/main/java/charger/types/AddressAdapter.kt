/*
 * Converts Address to and from protobuf binary form, using field numbers 10, 11, 15, 20, 30 and 40
 * for line1, line2, city, country, postal_code and state. Following proto3 defaults, an empty
 * string is never written, and a field missing from the input decodes back to an empty string.
 * encodedSize must count exactly what encode writes, because Wire uses that size as the length
 * prefix when this message is nested, as inside BillingInfo.
 */
package charger.types

import okio.ByteString

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

internal class AddressAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<Address>,
  typeUrl: String,
  syntax: Syntax,
  identity: Address?,
  sourceFile: String?
) : ProtoAdapter<Address>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: Address): Int {
    var size = value.unknownFields.size
    // Each string costs its key, a length varint and its UTF-8 bytes. For example, line1 "Main" at
    // tag 10 has key 10<<3|2 = 82, which fits in one byte, so it costs 1 + 1 + 4 = 6. The keys for
    // tags 20, 30 and 40 (162, 242, 322) exceed 127 and take two bytes each.
    if (value.line1 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.line1)
    if (value.line2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.line2)
    if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.city)
    if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.country)
    if (value.postal_code != "") size +=
        ProtoAdapter.STRING.encodedSizeWithTag(30, value.postal_code)
    if (value.state != "") size += ProtoAdapter.STRING.encodedSizeWithTag(40, value.state)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: Address): Unit {
    if (value.line1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.line1)
    if (value.line2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.line2)
    if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.city)
    if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.country)
    if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.postal_code)
    if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 40, value.state)
    // Unknown bytes go after the known fields, unchanged from how decode collected them.
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: Address): Unit {
    // The reverse writer fills its buffer from the end. Writing the unknown bytes first and the
    // tags in descending order therefore yields the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.state != "") ProtoAdapter.STRING.encodeWithTag(writer, 40, value.state)
    if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.postal_code)
    if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.country)
    if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.city)
    if (value.line2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.line2)
    if (value.line1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.line1)
  }

  public override fun decode(reader: ProtoReader): Address {
    var line1 = ""
    var line2 = ""
    var city = ""
    var country = ""
    var postal_code = ""
    var state = ""
    // forEachTag returns the unknown fields it gathered, and a tag that appears twice keeps the
    // later value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        10 -> line1 = ProtoAdapter.STRING.decode(reader)
        11 -> line2 = ProtoAdapter.STRING.decode(reader)
        15 -> city = ProtoAdapter.STRING.decode(reader)
        20 -> country = ProtoAdapter.STRING.decode(reader)
        30 -> postal_code = ProtoAdapter.STRING.decode(reader)
        40 -> state = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Address(
      line1 = line1,
      line2 = line2,
      city = city,
      country = country,
      postal_code = postal_code,
      state = state,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction only clears unknown fields, and all six strings are kept as they are.
   */
  public override fun redact(`value`: Address): Address = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
