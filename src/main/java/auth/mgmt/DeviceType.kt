package auth.mgmt

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Kind of an MFA device. Proto3 enum; TOTP (0) is the default and is what a missing field decodes
 * to.
 */
enum class DeviceType(
  override val value: Int,
) : WireEnum {
  TOTP(0),
  WEBAUTHN(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceType> = object : EnumAdapter<DeviceType>(
      DeviceType::class,
      Syntax.PROTO_3,
      TOTP
    ) {
      override fun fromValue(value: Int): DeviceType? = DeviceType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DeviceType? = when (value) {
      0 -> TOTP
      1 -> WEBAUTHN
      else -> null
    }
  }
}
