/*
 * Maps the three numbers of a proto3 enum to constants and back. ADAPTER delegates number lookup
 * to fromValue and uses SUBSCRIPTION_STATUS_INVALID (0) as the proto3 default value.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SubscriptionStatus(
  override val value: Int,
) : WireEnum {
  SUBSCRIPTION_STATUS_INVALID(0),
  SUBSCRIPTION_STATUS_ACTIVE(1),
  SUBSCRIPTION_STATUS_INACTIVE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionStatus> = object : EnumAdapter<SubscriptionStatus>(
      SubscriptionStatus::class, 
      Syntax.PROTO_3, 
      SUBSCRIPTION_STATUS_INVALID
    ) {
      override fun fromValue(value: Int): SubscriptionStatus? = SubscriptionStatus.fromValue(value)
    }

    /**
     * Returns null, rather than throwing, for any number other than 0, 1 or 2.
     */
    @JvmStatic
    fun fromValue(value: Int): SubscriptionStatus? = when (value) {
      0 -> SUBSCRIPTION_STATUS_INVALID
      1 -> SUBSCRIPTION_STATUS_ACTIVE
      2 -> SUBSCRIPTION_STATUS_INACTIVE
      else -> null
    }
  }
}
