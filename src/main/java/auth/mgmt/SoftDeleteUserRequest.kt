/*
 * Represents a request with no fields of its own, only unrecognized wire bytes. Equality and the
 * hash depend on those bytes alone, and the string form is constant. Serialization goes through
 * the companion ADAPTER, and builders throw.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class SoftDeleteUserRequest(
  unknownFields: ByteString
) : Message<SoftDeleteUserRequest, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SoftDeleteUserRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the messages that have fields; it is simply the hash of the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String = "SoftDeleteUserRequest{}"

  companion object {
    @JvmField
    val ADAPTER: SoftDeleteUserRequestAdapter = SoftDeleteUserRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      SoftDeleteUserRequest::class, 
      "type.googleapis.com/auth_mgmt.SoftDeleteUserRequest", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
