/*
 * Converts BillingInfo to and from protobuf binary form, using field numbers 10, 20, 30, 40 and 41
 * for name, address, email, tax_id_type and tax_number. Strings are skipped when empty, but the
 * address is skipped only when null. An address with all fields empty therefore still survives a
 * round trip as present. The nested address is handled entirely by Address.ADAPTER as a
 * length-delimited submessage.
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

internal class BillingInfoAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<BillingInfo>,
  typeUrl: String,
  syntax: Syntax,
  identity: BillingInfo?,
  sourceFile: String?
) : ProtoAdapter<BillingInfo>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: BillingInfo): Int {
    var size = value.unknownFields.size
    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.name)
    // A non-null but empty Address still costs 3 bytes: a two-byte key (20<<3|2 = 162) plus a
    // length varint of 0.
    if (value.address != null) size +=
        Address.ADAPTER.encodedSizeWithTag(20, value.address)
    if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.email)
    if (value.tax_id_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(40, value.tax_id_type)
    if (value.tax_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.tax_number)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: BillingInfo): Unit {
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
    if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 20, value.address)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.email)
    if (value.tax_id_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 40, value.tax_id_type)
    if (value.tax_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 41, value.tax_number)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: BillingInfo): Unit {
    // The descending order mirrors the forward encode, so both writers produce identical bytes.
    writer.writeBytes(value.unknownFields)
    if (value.tax_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 41, value.tax_number)
    if (value.tax_id_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 40, value.tax_id_type)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.email)
    if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 20, value.address)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
  }

  public override fun decode(reader: ProtoReader): BillingInfo {
    var name = ""
    var address: Address? = null
    var email = ""
    var tax_id_type = ""
    var tax_number = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        10 -> name = ProtoAdapter.STRING.decode(reader)
        // If tag 20 occurs more than once, the last decoded Address replaces the earlier one
        // rather than being combined with it.
        20 -> address = Address.ADAPTER.decode(reader)
        30 -> email = ProtoAdapter.STRING.decode(reader)
        40 -> tax_id_type = ProtoAdapter.STRING.decode(reader)
        41 -> tax_number = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return BillingInfo(
      name = name,
      address = address,
      email = email,
      tax_id_type = tax_id_type,
      tax_number = tax_number,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction recurses into the address, which clears the address's unknown fields as well, while
   * all strings are kept.
   */
  public override fun redact(`value`: BillingInfo): BillingInfo = value.copy(
    address = value.address?.let(Address.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
