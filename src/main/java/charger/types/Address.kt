/*
 * Holds a postal address as an immutable proto3 message of six strings, plus the raw bytes of any
 * fields the decoder did not recognize. The companion ADAPTER, an AddressAdapter, is passed to the
 * Message base class and does all encoding and decoding. This class adds value equality, a cached
 * hash, readable printing and copy. Since newBuilder always throws, copy is how an altered
 * instance is derived.
 */
package charger.types

import okio.ByteString

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize

public class Address(
  @JvmField
  public val line1: String,
  @JvmField
  public val line2: String,
  @JvmField
  public val city: String,
  @JvmField
  public val country: String,
  @JvmField
  public val postal_code: String,
  @JvmField
  public val state: String,
  unknownFields: ByteString
) : Message<Address, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Address) return false
    // Unknown fields take part in equality, so two addresses with equal strings but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (line1 != other.line1) return false
    if (line2 != other.line2) return false
    if (city != other.city) return false
    if (country != other.country) return false
    if (postal_code != other.postal_code) return false
    if (state != other.state) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class field, and 0 means not yet computed, so values whose
    // hash really is 0 are recomputed on every call. The multiply-by-37 chain wraps silently on
    // Int overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + line1.hashCode()
      result = result * 37 + line2.hashCode()
      result = result * 37 + city.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + postal_code.hashCode()
      result = result * 37 + state.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = buildList {
      // Every field is printed, empty ones included, and each value goes through sanitize first.
      add("line1=${sanitize(line1)}")
      add("line2=${sanitize(line2)}")
      add("city=${sanitize(city)}")
      add("country=${sanitize(country)}")
      add("postal_code=${sanitize(postal_code)}")
      add("state=${sanitize(state)}")
    }
    return result.joinToString(prefix = "Address{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, unknownFields included, so copy(city = "X")
   * changes only the city.
   */
  public fun copy(
    line1: String = this.line1,
    line2: String = this.line2,
    city: String = this.city,
    country: String = this.country,
    postal_code: String = this.postal_code,
    state: String = this.state,
    unknownFields: ByteString = this.unknownFields
  ): Address = Address(line1, line2, city, country, postal_code, state, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Address> = AddressAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Address::class,
      "type.googleapis.com/prod_charger.Address",
      Syntax.PROTO_3,
      null,
      "types.proto"
    )
  }
}
