/*
 * Wraps one session id string and the unknown field bytes as an immutable proto3 message. Its
 * value-based equals, cached hashCode and toString cover both parts, and serialization is left to
 * the companion ADAPTER.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class DeleteSessionRequest(
  @JvmField
  val session_id: String,
  unknownFields: ByteString,
) : Message<DeleteSessionRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteSessionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the cached base-class field marks the hash as not computed. The hash starts from the
    // unknown fields and folds in session_id with multiplier 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """session_id=${sanitize(session_id)}"""
    return result.joinToString(prefix = "DeleteSessionRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Identity is null, so the adapter gets no default instance. Proto3 syntax is why the adapter
     * leaves out an empty session_id.
     */
    @JvmField
    public val ADAPTER: DeleteSessionRequestAdapter = DeleteSessionRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteSessionRequest::class, 
      "type.googleapis.com/auth_mgmt.DeleteSessionRequest", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
