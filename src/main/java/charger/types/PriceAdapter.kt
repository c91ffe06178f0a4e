/*
 * PriceAdapter converts Price to and from proto3 bytes: id under tag 1, amount as a nested Cent
 * under tag 2, and currency under tag 3. encodedSize must agree with both encoders, since it
 * counts the same fields under the same skip rules.
 */
package charger.types

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class PriceAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: Price?,
  sourceFile: String,
) : ProtoAdapter<Price>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encode(writer: ProtoWriter, value: Price) {
    // Empty strings and a null amount are proto3 defaults and are not written, and decode restores
    // them as "" and null.
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
    if (value.amount != null) Cent.ADAPTER.encodeWithTag(writer, 2, value.amount)
    if (value.currency != "") STRING.encodeWithTag(writer, 3, value.currency)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so the fields go in the opposite order to
   * give the same bytes as the forward encoder, with unknown fields last.
   */
  override fun encode(writer: ReverseProtoWriter, value: Price) {
    writer.writeBytes(value.unknownFields)
    if (value.currency != "") STRING.encodeWithTag(writer, 3, value.currency)
    if (value.amount != null) Cent.ADAPTER.encodeWithTag(writer, 2, value.amount)
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): Price {
    var id: String = ""
    var amount: Cent? = null
    var currency: String = ""
    // forEachTag reads to the end of the message and returns the bytes of each field passed to
    // readUnknownField. A tag that appears twice keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> id = STRING.decode(reader)
        2 -> amount = Cent.ADAPTER.decode(reader)
        3 -> currency = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Price(
      id = id,
      amount = amount,
      currency = currency,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(value: Price): Int {
    var size = value.unknownFields.size
    // For example, id "p1" costs 4 bytes: one key byte for tag 1, one length byte and two UTF-8
    // bytes.
    if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
    if (value.amount != null) size += Cent.ADAPTER.encodedSizeWithTag(2, value.amount)
    if (value.currency != "") size += STRING.encodedSizeWithTag(3, value.currency)
    return size
  }

  /**
   * Only the nested amount is redacted, through Cent's adapter, and unknown fields are dropped.
   */
  override fun redact(value: Price): Price {
    return Price(
      id = value.id,
      amount = value.amount?.let(Cent.ADAPTER::redact),
      currency = value.currency,
      unknownFields = ByteString.EMPTY
    )
  }
}
