/*
 * Holds a required asset_key string as an immutable proto3 message, with equality and a cached
 * hash over the key and unknownFields, plus the shared ADAPTER for encoding. An empty key is
 * valid, and it is what decoding produces when field 1 is absent.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UpdateProfileImageResponse(
  val asset_key: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateProfileImageResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateProfileImageResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (asset_key != other.asset_key) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the hash as uncached. Example: with empty unknownFields the result is
    // unknownFields.hashCode() times 37 plus the key's hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + asset_key.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The key is always listed, even when empty, and passes through sanitize.
    result += """asset_key=${sanitize(asset_key)}"""
    return result.joinToString(prefix = "UpdateProfileImageResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateProfileImageResponse> =
        UpdateProfileImageResponseAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          UpdateProfileImageResponse::class,
          "type.googleapis.com/auth_mgmt.UpdateProfileImageResponse",
          Syntax.PROTO_3,
          null,
          "auth_mgmt.proto",
        )
  }
}
