/*
 * Cent wraps one Long value as a proto3 message, compared and hashed by that value together with
 * any unknown fields kept from decoding. Its companion ADAPTER handles the wire format, and
 * PriceAdapter calls it to read and write a Price amount.
 */
package charger.types

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class Cent(
  val `val`: Long,
  unknownFields: ByteString,
) : Message<Cent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed Cent must be built with the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Cent) return false
    if (unknownFields != other.unknownFields) return false
    if (`val` != other.`val`) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means not yet computed, so a value that
    // really hashes to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + `val`.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """val_=${`val`}"""
    return result.joinToString(prefix = "Cent{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: SingleLongAdapter = SingleLongAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      Cent::class, 
      "type.googleapis.com/prod_charger.Cent", 
      Syntax.PROTO_3, 
      null, 
      "types.proto"
    )
  }
}
