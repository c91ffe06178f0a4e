package auth.mgmt

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Sign-in provider of an auth URL or a new session. Proto3 enum; UNKNOWN (0) is the default and is
 * what a missing field decodes to.
 */
enum class Provider(
  override val value: Int,
) : WireEnum {
  UNKNOWN(0),
  GOOGLE_ANDROID(1),
  X_ANDROID(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Provider> = object : EnumAdapter<Provider>(
      Provider::class,
      Syntax.PROTO_3,
      UNKNOWN
    ) {
      override fun fromValue(value: Int): Provider? = Provider.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Provider? = when (value) {
      0 -> UNKNOWN
      1 -> GOOGLE_ANDROID
      2 -> X_ANDROID
      else -> null
    }
  }
}
