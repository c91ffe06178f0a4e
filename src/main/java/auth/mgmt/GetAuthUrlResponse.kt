/*
 * Holds a protobuf response with two string fields, an auth URL and an OAuth2 cookie, plus any
 * unrecognized field bytes kept from decoding so they survive re-encoding. Instances are
 * immutable. Equality and the cached hash cover all three parts, and all wire work goes through
 * the shared ADAPTER in the companion.
 */
package auth.mgmt

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

public class GetAuthUrlResponse(
  @field:JvmField
  public val authUrl: String,
  @field:JvmField
  public val oauth2Cookie: String,
  unknownFields: ByteString
) : Message<GetAuthUrlResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws, so instances can only come from the constructor or from
   * ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAuthUrlResponse) return false
    // Unknown bytes are compared as well, so two messages with equal strings but different
    // retained extra fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (authUrl != other.authUrl) return false
    if (oauth2Cookie != other.oauth2Cookie) return false
    return true
  }

  // The hash is computed once and cached in the inherited field.
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the hash works out to 0 it looks the same as an unset cache, so it is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + authUrl.hashCode()
      result = result * 37 + oauth2Cookie.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the two named fields are listed, each passed through sanitize, and the unknown bytes
    // never appear in this text.
    result += """auth_url=${sanitize(authUrl)}"""
    result += """oauth2_cookie=${sanitize(oauth2Cookie)}"""
    return result.joinToString(prefix = "GetAuthUrlResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: GetAuthUrlResponseAdapter = GetAuthUrlResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetAuthUrlResponse::class,
      "type.googleapis.com/auth_mgmt.GetAuthUrlResponse",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
