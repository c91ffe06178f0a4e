/*
 * Product groups an id, a name, a description and a list of Price entries with the unknown fields
 * kept from decoding. ProductAdapter, reached through the companion ADAPTER, encodes and decodes
 * it, and equality and the cached hash cover every field.
 */
package charger.types

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Product(
  val id: String,
  val name: String,
  val description: String,
  prices: List<Price>,
  unknownFields: ByteString,
) : Message<Product, Nothing>(ADAPTER, unknownFields) {
  /**
   * The prices argument is stored through immutableCopyOf under the label "prices", and equals,
   * hashCode and toString all read this stored list.
   */
  val prices: List<Price> = immutableCopyOf("prices", prices)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Product) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (prices != other.prices) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      // List hashing depends on element order, so the same prices in a different order usually
      // give a different hash. equals also treats such lists as unequal.
      result = result * 37 + prices.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    // An empty price list is left out of the text, while the three strings always appear,
    // sanitized.
    if (prices.isNotEmpty()) result += """prices=$prices"""
    return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProductAdapter = ProductAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      Product::class, 
      "type.googleapis.com/prod_charger.Product", 
      Syntax.PROTO_3, 
      null, 
      "types.proto"
    )
  }
}
