/*
 * Holds an optional turnstile_token string as an immutable proto3 message, and exposes the shared
 * ADAPTER that encodes and decodes it. Equality and the cached hash include unknownFields, so two
 * tokens with the same string but different retained unknown bytes are not equal.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AntiAbuseToken(
  val turnstile_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AntiAbuseToken, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be made through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AntiAbuseToken) return false
    if (unknownFields != other.unknownFields) return false
    if (turnstile_token != other.turnstile_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet, so a real result of 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (turnstile_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (turnstile_token != null) result += """turnstile_token=${sanitize(turnstile_token)}"""
    return result.joinToString(prefix = "AntiAbuseToken{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AntiAbuseToken> =
        AntiAbuseTokenAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          AntiAbuseToken::class,
          "type.googleapis.com/auth_mgmt.AntiAbuseToken",
          Syntax.PROTO_3,
          null,
          "auth_mgmt.proto",
        )
  }
}
