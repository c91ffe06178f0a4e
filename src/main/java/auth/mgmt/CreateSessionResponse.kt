/*
 * Holds an optional Session, a cookie string and a list of link tokens, plus unknown field bytes,
 * as an immutable proto3 message. equals, hashCode and toString all cover the same four values.
 * The hash is cached in the base class after its first non-zero computation. Encoding and decoding
 * go through the companion ADAPTER, which is handed to the base Message constructor.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import user.Session

class CreateSessionResponse(
  @JvmField
  val session: Session?,
  @JvmField
  val session_cookie: String,
  one_time_link_tokens: List<String>,
  unknownFields: ByteString,
) : Message<CreateSessionResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Holds an immutable copy of the constructor's list, so later changes to the caller's list do
   * not show up here or in hashCode.
   */
  @JvmField
  val one_time_link_tokens: List<String> = immutableCopyOf("one_time_link_tokens",
      one_time_link_tokens)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateSessionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (session != other.session) return false
    if (session_cookie != other.session_cookie) return false
    if (one_time_link_tokens != other.one_time_link_tokens) return false
    return true
  }

  override fun hashCode(): Int {
    // The base-class field caches the hash, and 0 means not yet computed, so a hash that really
    // works out to 0 is recomputed on every call. A null session adds 0 through Kotlin's nullable
    // hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session.hashCode()
      result = result * 37 + session_cookie.hashCode()
      result = result * 37 + one_time_link_tokens.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (session != null) result += """session=$session"""
    result += """session_cookie=${sanitize(session_cookie)}"""
    if (one_time_link_tokens.isNotEmpty()) result +=
        """one_time_link_tokens=${sanitize(one_time_link_tokens)}"""
    return result.joinToString(prefix = "CreateSessionResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: CreateSessionResponseAdapter = CreateSessionResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateSessionResponse::class, 
      "type.googleapis.com/auth_mgmt.CreateSessionResponse", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
