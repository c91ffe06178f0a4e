/*
 * Represents a protobuf request with no fields of its own, so its only content is the unrecognized
 * bytes kept from decoding. Equality and hashing depend only on those bytes, and serialization
 * goes through the companion ADAPTER.
 */
package auth.mgmt

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax

/**
 * The bytes default to empty, so GetUserRequest() is the empty request.
 */
public class GetUserRequest(unknownFields: ByteString = ByteString.EMPTY) : Message<GetUserRequest,
    Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed again on each call, with no caching.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetUserRequest{}"

  public companion object {
    @JvmField
    public val ADAPTER: GetUserRequestAdapter = GetUserRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetUserRequest::class,
      "type.googleapis.com/auth_mgmt.GetUserRequest",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
