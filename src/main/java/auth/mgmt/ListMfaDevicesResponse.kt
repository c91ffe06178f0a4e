/*
 * Immutable Wire protobuf message holding a list of MFA devices plus any unrecognized wire fields,
 * with equality and hashing over both. Byte conversion is delegated to the companion's ADAPTER,
 * which the Message base class receives when the message is constructed.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * ListMfaDevicesResponse is a list of MFA devices.
 */
class ListMfaDevicesResponse(
  devices: List<MfaDevice>,
  unknownFields: ByteString,
) : Message<ListMfaDevicesResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Held through immutableCopyOf so the message exposes a list callers cannot change, which keeps
   * the hash cached in hashCode valid.
   */
  @JvmField
  val devices: List<MfaDevice> = immutableCopyOf("devices", devices)

  /**
   * Always throws AssertionError; this message has no builder, so create a new instance with the
   * constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMfaDevicesResponse) return false
    // Unknown fields take part in equality, so messages with equal devices but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (devices != other.devices) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet; the result is cached in the base class, so a
    // hash that really is zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + devices.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty response prints as ListMfaDevicesResponse{}.
    if (devices.isNotEmpty()) result += """devices=$devices"""
    return result.joinToString(prefix = "ListMfaDevicesResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Length-delimited proto3 adapter with a null identity, so there is no default instance.
     */
    @JvmField
    public val ADAPTER: ListMfaDevicesResponseAdapter = ListMfaDevicesResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ListMfaDevicesResponse::class,
      "type.googleapis.com/auth_mgmt.ListMfaDevicesResponse",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
