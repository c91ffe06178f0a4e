/*
 * ProductAdapter turns a Product into proto3 bytes and back, with the three strings under tags 1
 * to 3 and each Price as its own tag 4 field through Price.ADAPTER. encodedSize must count exactly
 * what the two encoders write, and redact keeps the strings while redacting every price.
 */
package charger.types

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

class ProductAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: Product?,
  sourceFile: String,
) : ProtoAdapter<Product>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encode(writer: ProtoWriter, value: Product) {
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
    if (value.name != "") STRING.encodeWithTag(writer, 2, value.name)
    if (value.description != "") STRING.encodeWithTag(writer, 3, value.description)
    // asRepeated writes each price as a separate tag 4 entry in list order, and an empty list
    // writes nothing.
    Price.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.prices)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The steps run in the opposite order because the reverse writer prepends, which leaves the same
   * byte layout as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, value: Product) {
    writer.writeBytes(value.unknownFields)
    Price.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.prices)
    if (value.description != "") STRING.encodeWithTag(writer, 3, value.description)
    if (value.name != "") STRING.encodeWithTag(writer, 2, value.name)
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): Product {
    val prices: MutableList<Price> = mutableListOf()
    var id: String = ""
    var name: String = ""
    var description: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> id = STRING.decode(reader)
        2 -> name = STRING.decode(reader)
        3 -> description = STRING.decode(reader)
        // Each tag 4 field appends one decoded Price, so the entries keep their wire order. If no
        // prices are on the wire, the list stays empty.
        4 -> prices.add(Price.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Product(
      id = id,
      name = name,
      description = description,
      prices = prices,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(value: Product): Int {
    var size = value.unknownFields.size
    if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
    if (value.name != "") size += STRING.encodedSizeWithTag(2, value.name)
    if (value.description != "") size += STRING.encodedSizeWithTag(3, value.description)
    // Adds the size of every tagged price entry, and adds 0 for an empty list.
    size += Price.ADAPTER.asRepeated().encodedSizeWithTag(4, value.prices)
    return size
  }

  /**
   * Unknown fields are dropped, and each price is redacted by Price.ADAPTER, which in turn redacts
   * its amount.
   */
  override fun redact(value: Product): Product {
    return Product(
      id = value.id,
      name = value.name,
      description = value.description,
      prices = value.prices.redactElements(Price.ADAPTER),
      unknownFields = ByteString.EMPTY
    )
  }
}
