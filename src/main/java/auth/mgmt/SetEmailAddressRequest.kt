/*
 * Represents a request carrying a new email address and a validation URL, both non-null strings,
 * plus unrecognized wire bytes. Equality compares the unknown bytes and both strings, and the hash
 * is computed once and cached. The companion ADAPTER handles encoding and decoding. Builders
 * throw, so construct instances directly.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SetEmailAddressRequest(
  val new_email: String,
  val validation_url: String,
  unknownFields: ByteString
) : Message<SetEmailAddressRequest, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEmailAddressRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (new_email != other.new_email) return false
    if (validation_url != other.validation_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and a zero value there triggers recomputation. Each
    // field is folded in as result * 37 + field hash, so the order of the fields changes the
    // result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + new_email.hashCode()
      result = result * 37 + validation_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always listed, even when empty, and each is passed through sanitize before
    // being joined.
    result += """new_email=${sanitize(new_email)}"""
    result += """validation_url=${sanitize(validation_url)}"""
    return result.joinToString(prefix = "SetEmailAddressRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: SetEmailAddressRequestAdapter = SetEmailAddressRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      SetEmailAddressRequest::class, 
      "type.googleapis.com/auth_mgmt.SetEmailAddressRequest", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
