/*
 * Bundles a Provider value, a redirect URL string and an optional AntiAbuseToken with unknown
 * field bytes as an immutable proto3 message. equals, hashCode and toString all cover these four
 * parts. The hash is cached in the base class once it is first computed as non-zero. Reading and
 * writing go through the companion ADAPTER.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GetAuthUrlRequest(
  @JvmField
  public val provider: Provider,
  @JvmField
  public val redirect_url: String,
  @JvmField
  public val anti_abuse_token: AntiAbuseToken?,
  unknownFields: ByteString,
) : Message<GetAuthUrlRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAuthUrlRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (provider != other.provider) return false
    if (redirect_url != other.redirect_url) return false
    if (anti_abuse_token != other.anti_abuse_token) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + provider.hashCode()
      result = result * 37 + redirect_url.hashCode()
      // A null token adds 0. Each step multiplies the running value by 37 before adding the next
      // part.
      result = result * 37 + (anti_abuse_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """provider=$provider"""
    result += """redirect_url=${sanitize(redirect_url)}"""
    // The token appears only when set, while provider and redirect_url are always printed, even at
    // their defaults.
    if (anti_abuse_token != null) result += """anti_abuse_token=$anti_abuse_token"""
    return result.joinToString(prefix = "GetAuthUrlRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: GetAuthUrlRequestAdapter = GetAuthUrlRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetAuthUrlRequest::class,
      "type.googleapis.com/auth_mgmt.GetAuthUrlRequest",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
