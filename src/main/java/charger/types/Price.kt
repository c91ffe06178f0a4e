/*
 * Price holds an id, an optional Cent amount and a currency, plus unknown fields kept from
 * decoding. Equality and the cached hash take all four into account. PriceAdapter, reached through
 * the companion ADAPTER, converts it to and from proto bytes.
 */
package charger.types

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Price(
  val id: String,
  val amount: Cent?,
  val currency: String,
  unknownFields: ByteString,
) : Message<Price, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Price) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      // A null amount adds 0, the same as an amount whose hash is 0.
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + currency.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize. A null amount is left out of the text entirely rather than
    // printed as null.
    result += """id=${sanitize(id)}"""
    if (amount != null) result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    return result.joinToString(prefix = "Price{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: PriceAdapter = PriceAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      Price::class, 
      "type.googleapis.com/prod_charger.Price", 
      Syntax.PROTO_3, 
      null, 
      "types.proto"
    )
  }
}
