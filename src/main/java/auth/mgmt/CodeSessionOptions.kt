/*
 * An immutable Wire protobuf message that carries three strings. Equality, hashing and toString
 * cover them and any unknown fields, and ADAPTER does the wire encoding.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Session options for an OAuth authorization code: the code with the client id and redirect URI
 * it was issued for.
 */
class CodeSessionOptions(
  @JvmField
  val clientId: String,
  @JvmField
  val code: String,
  @JvmField
  val redirectUri: String,
  unknownFields: ByteString,
) : Message<CodeSessionOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CodeSessionOptions) return false
    // Unknown fields count too, so two messages with the same three strings but different unknown
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (clientId != other.clientId) return false
    if (code != other.code) return false
    if (redirectUri != other.redirectUri) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message's field, with 0 meaning not yet computed; a hash that
    // works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clientId.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + redirectUri.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed, the code included, each passed through sanitize and joined as
    // CodeSessionOptions{client_id=..., code=..., redirect_uri=...}.
    result += """client_id=${sanitize(clientId)}"""
    result += """code=${sanitize(code)}"""
    result += """redirect_uri=${sanitize(redirectUri)}"""
    return result.joinToString(prefix = "CodeSessionOptions{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * The adapter is created with a null identity, the proto3 syntax and this message's type URL.
     */
    @JvmField
    public val ADAPTER: CodeSessionOptionsAdapter = CodeSessionOptionsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CodeSessionOptions::class,
      "type.googleapis.com/auth_mgmt.CodeSessionOptions",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
