/*
 * Immutable Wire protobuf message describing one MFA device: its identifier, name, type, icon
 * hint, optional last-used and creation instants, and any unrecognized wire fields. Equality,
 * hashing and printing cover all of these. Byte conversion goes through the companion's
 * MfaDeviceAdapter, which treats empty strings, DeviceType.TOTP and null instants as absent
 * fields.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Information about an MFA device.
 */
class MfaDevice(
  @JvmField
  val deviceId: String,
  @JvmField
  val name: String,
  /**
   * The type of MFA device.
   */
  @JvmField
  val deviceType: DeviceType,
  @JvmField
  val iconHint: String,
  /**
   * The last time this device was used
   */
  @JvmField
  val lastUsedTime: Instant?,
  /**
   * The time this device was created
   */
  @JvmField
  val createTime: Instant?,
  unknownFields: ByteString,
) : Message<MfaDevice, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; to copy a device, call the constructor with every field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MfaDevice) return false
    // Unknown fields count toward equality, so devices whose known values match but whose
    // unrecognized bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (deviceId != other.deviceId) return false
    if (name != other.name) return false
    if (deviceType != other.deviceType) return false
    if (iconHint != other.iconHint) return false
    if (lastUsedTime != other.lastUsedTime) return false
    if (createTime != other.createTime) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks an uncomputed hash; caching it in the base class works because every field is a
    // val.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + deviceId.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + deviceType.hashCode()
      result = result * 37 + iconHint.hashCode()
      // Absent timestamps contribute 0 in place of a hash.
      result = result * 37 + (lastUsedTime?.hashCode() ?: 0)
      result = result * 37 + (createTime?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings are printed through sanitize, and these four fields are always printed, even when
    // they hold their defaults.
    result += """device_id=${sanitize(deviceId)}"""
    result += """name=${sanitize(name)}"""
    result += """device_type=$deviceType"""
    result += """icon_hint=${sanitize(iconHint)}"""
    // Timestamps appear only when set, so a device without them ends its text at icon_hint.
    if (lastUsedTime != null) result += """last_used_time=$lastUsedTime"""
    if (createTime != null) result += """create_time=$createTime"""
    return result.joinToString(prefix = "MfaDevice{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: MfaDeviceAdapter = MfaDeviceAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      MfaDevice::class,
      "type.googleapis.com/auth_mgmt.MfaDevice",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
