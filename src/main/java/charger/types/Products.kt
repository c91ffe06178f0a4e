/*
 * Products is a message holding only a list of Product entries and the unknown fields kept from
 * decoding. ProductsAdapter, reached through the companion ADAPTER, reads and writes it.
 */
package charger.types

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class Products(
  products: List<Product>,
  unknownFields: ByteString,
) : Message<Products, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list is stored through immutableCopyOf under the label "products", and equality, hashing
   * and text all use it, so element order matters for equals.
   */
  val products: List<Product> = immutableCopyOf("products", products)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Products) return false
    if (unknownFields != other.unknownFields) return false
    if (products != other.products) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes the unknown fields with the list's order-dependent hash, and the result is cached
      // like the other messages.
      result = result * 37 + products.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty list the result is just "Products{}".
    if (products.isNotEmpty()) result += """products=$products"""
    return result.joinToString(prefix = "Products{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProductsAdapter = ProductsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      Products::class, 
      "type.googleapis.com/prod_charger.Products", 
      Syntax.PROTO_3, 
      null, 
      "types.proto"
    )
  }
}
