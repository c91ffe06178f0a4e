/*
 * Represents a request naming a session, a multi-factor device and a domain as three non-null
 * strings, plus unrecognized wire bytes. Equality checks the unknown bytes and then each string,
 * and the hash is computed once and cached in the base class. toString lists every field. The
 * companion ADAPTER handles serialization, and builders throw.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class StartMfaVerificationRequest(
  val session_id: String,
  val multi_factor_device_id: String,
  val domain: String,
  unknownFields: ByteString
) : Message<StartMfaVerificationRequest, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartMfaVerificationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (multi_factor_device_id != other.multi_factor_device_id) return false
    if (domain != other.domain) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero cache means the hash is not yet computed. Each field is folded in as result * 37 +
    // its hash, in declaration order, so reordering the fields changes the value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + multi_factor_device_id.hashCode()
      result = result * 37 + domain.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields appear even when empty, and each is passed through sanitize.
    result += """session_id=${sanitize(session_id)}"""
    result += """multi_factor_device_id=${sanitize(multi_factor_device_id)}"""
    result += """domain=${sanitize(domain)}"""
    return result.joinToString(prefix = "StartMfaVerificationRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: StartMfaVerificationRequestAdapter = StartMfaVerificationRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      StartMfaVerificationRequest::class, 
      "type.googleapis.com/auth_mgmt.StartMfaVerificationRequest", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
