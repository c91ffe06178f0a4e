/*
 * Wraps a required, non-null profile_image byte string in an immutable proto3 message, with
 * equality and a cached hash over the image and unknownFields, plus the shared ADAPTER for
 * encoding. An empty image is a legal value: the adapter omits it on the wire and restores it as
 * empty on decode.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class UpdateProfileImageRequest(
  val profile_image: ByteString,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateProfileImageRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateProfileImageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (profile_image != other.profile_image) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The field is non-null, so its hash is mixed in directly with no null fallback.
      result = result * 37 + profile_image.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Printed unconditionally, even when empty, and not passed through sanitize.
    result += """profile_image=$profile_image"""
    return result.joinToString(prefix = "UpdateProfileImageRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateProfileImageRequest> =
        UpdateProfileImageRequestAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          UpdateProfileImageRequest::class,
          "type.googleapis.com/auth_mgmt.UpdateProfileImageRequest",
          Syntax.PROTO_3,
          null,
          "auth_mgmt.proto",
        )
  }
}
