/*
 * Models a protobuf request that declares no fields and carries only unknown field bytes from
 * decoding. Those bytes alone decide equality and the hash. Encoding and decoding are delegated to
 * the companion ADAPTER.
 */
package auth.mgmt

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax

/**
 * The bytes default to empty, so ListMfaDevicesRequest() is the empty message.
 */
public class ListMfaDevicesRequest(unknownFields: ByteString = ByteString.EMPTY) : Message<ListMfaDevicesRequest,
    Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMfaDevicesRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed, and retained unknown bytes never show in it.
   */
  override fun toString(): String = "ListMfaDevicesRequest{}"

  public companion object {
    @JvmField
    public val ADAPTER: ListMfaDevicesRequestAdapter = ListMfaDevicesRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ListMfaDevicesRequest::class,
      "type.googleapis.com/auth_mgmt.ListMfaDevicesRequest",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
