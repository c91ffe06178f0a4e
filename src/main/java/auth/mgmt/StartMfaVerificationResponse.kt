/*
 * Represents a response that carries at most one of two challenges. topt_challenge is a
 * presence-only marker with no payload, and web_authn_challenge is a string. The init check
 * enforces this exclusivity at construction, so decoding bytes that set both fields fails there.
 * Equality and the cached hash cover both fields and unknownFields, and ADAPTER handles encoding.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

class StartMfaVerificationResponse(
  val topt_challenge: Unit? = null,
  val web_authn_challenge: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StartMfaVerificationResponse, Nothing>(ADAPTER, unknownFields) {
  init {
    // Example: topt_challenge = Unit with web_authn_challenge = "abc" gives a count of 2, so
    // require throws IllegalArgumentException. Leaving both null is allowed.
    require(countNonNull(topt_challenge, web_authn_challenge) <= 1) {
      "At most one of topt_challenge, web_authn_challenge may be non-null"
    }
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartMfaVerificationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (topt_challenge != other.topt_challenge) return false
    if (web_authn_challenge != other.web_authn_challenge) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A computed hash of 0 cannot be told apart from an uncached one, so it is recomputed each
    // time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (topt_challenge?.hashCode() ?: 0)
      result = result * 37 + (web_authn_challenge?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unit prints as kotlin.Unit, while the string challenge goes through sanitize.
    if (topt_challenge != null) result += """topt_challenge=$topt_challenge"""
    if (web_authn_challenge != null) result += """web_authn_challenge=${sanitize(web_authn_challenge)}"""
    return result.joinToString(prefix = "StartMfaVerificationResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartMfaVerificationResponse> =
        StartMfaVerificationResponseAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          StartMfaVerificationResponse::class,
          "type.googleapis.com/auth_mgmt.StartMfaVerificationResponse",
          Syntax.PROTO_3,
          null,
          "auth_mgmt.proto",
        )
  }
}
