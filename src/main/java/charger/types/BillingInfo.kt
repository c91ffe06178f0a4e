/*
 * Holds billing details as an immutable proto3 message: four strings, an optional nested Address,
 * and any unknown field bytes. Its companion ADAPTER, a BillingInfoAdapter, does the wire
 * conversion and calls Address.ADAPTER for the address. This class provides equality, a cached
 * hash, printing and copy, and newBuilder always throws.
 */
package charger.types

import okio.ByteString

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize

public class BillingInfo(
  @JvmField
  public val name: String,
  @JvmField
  public val address: Address?,
  @JvmField
  public val email: String,
  @JvmField
  public val tax_id_type: String,
  @JvmField
  public val tax_number: String,
  unknownFields: ByteString
) : Message<BillingInfo, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillingInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    // The address is compared with Address.equals, so the nested unknown fields matter too, and
    // null equals only null.
    if (address != other.address) return false
    if (email != other.email) return false
    if (tax_id_type != other.tax_id_type) return false
    if (tax_number != other.tax_number) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      // A null address contributes 0 to the hash, and as in Address, a cached value of 0 means the
      // hash has not been computed yet.
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + email.hashCode()
      result = result * 37 + tax_id_type.hashCode()
      result = result * 37 + tax_number.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = buildList {
      add("name=${sanitize(name)}")
      // The address is left out when null and is otherwise printed through Address.toString, which
      // sanitizes its own fields. The string fields are printed even when empty.
      if (address != null) add("address=$address")
      add("email=${sanitize(email)}")
      add("tax_id_type=${sanitize(tax_id_type)}")
      add("tax_number=${sanitize(tax_number)}")
    }
    return result.joinToString(prefix = "BillingInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the new instance refers to the same Address
   * object rather than a duplicate.
   */
  public fun copy(
    name: String = this.name,
    address: Address? = this.address,
    email: String = this.email,
    tax_id_type: String = this.tax_id_type,
    tax_number: String = this.tax_number,
    unknownFields: ByteString = this.unknownFields
  ): BillingInfo = BillingInfo(name, address, email, tax_id_type, tax_number, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BillingInfo> = BillingInfoAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      BillingInfo::class,
      "type.googleapis.com/prod_charger.BillingInfo",
      Syntax.PROTO_3,
      null,
      "types.proto"
    )
  }
}
