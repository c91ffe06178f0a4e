/*
 * Carries four strings (a session id, an otp, a JSON public key and a domain) plus unknown field
 * bytes as an immutable proto3 message. Equality compares the unknown bytes first and then each
 * string in declaration order. The hash follows the same order and is cached in the base class
 * once it is non-zero. Serialization goes through the companion ADAPTER given to the base Message
 * constructor.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class FinishMfaVerificationRequest(
  @JvmField
  val session_id: String,
  @JvmField
  val otp: String,
  @JvmField
  val public_key_json: String,
  @JvmField
  val domain: String,
  unknownFields: ByteString,
) : Message<FinishMfaVerificationRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FinishMfaVerificationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (otp != other.otp) return false
    if (public_key_json != other.public_key_json) return false
    if (domain != other.domain) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + otp.hashCode()
      result = result * 37 + public_key_json.hashCode()
      result = result * 37 + domain.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is listed even when empty, since none is nullable. Each value passes through
   * sanitize before the parts are joined with commas.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """session_id=${sanitize(session_id)}"""
    result += """otp=${sanitize(otp)}"""
    result += """public_key_json=${sanitize(public_key_json)}"""
    result += """domain=${sanitize(domain)}"""
    return result.joinToString(prefix = "FinishMfaVerificationRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    /**
     * With identity null, the adapter receives no default instance. Proto3 syntax makes empty
     * strings the defaults that the adapter leaves out.
     */
    @JvmField
    public val ADAPTER: FinishMfaVerificationRequestAdapter = FinishMfaVerificationRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      FinishMfaVerificationRequest::class, 
      "type.googleapis.com/auth_mgmt.FinishMfaVerificationRequest", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
