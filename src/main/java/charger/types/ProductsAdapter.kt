/*
 * ProductsAdapter converts Products to and from proto3 bytes, writing each Product as a tag 1
 * field through Product.ADAPTER, which in turn nests the Price entries.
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

class ProductsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: Products?,
  sourceFile: String,
) : ProtoAdapter<Products>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encode(writer: ProtoWriter, value: Products) {
    // Each product is its own tag 1 entry in list order. Unknown fields follow, so re-encoding a
    // decoded message keeps them.
    Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.products)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: Products) {
    // Unknown fields are written first because the reverse writer prepends, which puts them last
    // in the output, as in the forward encoder.
    writer.writeBytes(value.unknownFields)
    Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.products)
  }

  override fun decode(reader: ProtoReader): Products {
    val products: MutableList<Product> = mutableListOf()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Every tag 1 field appends one Product, and any other tag is kept as an unknown field.
        1 -> products.add(Product.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Products(
      products = products,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(value: Products): Int {
    var size = value.unknownFields.size
    size += Product.ADAPTER.asRepeated().encodedSizeWithTag(1, value.products)
    return size
  }

  /**
   * Redaction runs Product.ADAPTER over each entry and drops unknown fields.
   */
  override fun redact(value: Products): Products {
    return Products(
      products = value.products.redactElements(Product.ADAPTER),
      unknownFields = ByteString.EMPTY
    )
  }
}
