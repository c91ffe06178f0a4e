/*
 * Represents a request holding one 32-bit integer, tos_version, plus unrecognized wire bytes, with
 * value equality, a lazily cached hash and a string form. Its companion ADAPTER performs all
 * serialization. Builders throw, so the constructor is the only way to create one.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class SetTosAcceptedVersionRequest(
  val tos_version: Int,
  unknownFields: ByteString
) : Message<SetTosAcceptedVersionRequest, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetTosAcceptedVersionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tos_version != other.tos_version) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the base class field means the hash is not cached yet, so a computed hash of zero is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tos_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The version is always printed, including zero.
    result += """tos_version=$tos_version"""
    return result.joinToString(prefix = "SetTosAcceptedVersionRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: SetTosAcceptedVersionRequestAdapter = SetTosAcceptedVersionRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      SetTosAcceptedVersionRequest::class, 
      "type.googleapis.com/auth_mgmt.SetTosAcceptedVersionRequest", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
