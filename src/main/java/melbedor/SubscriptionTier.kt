/*
 * Maps the integer codes 0 through 4 of a proto3 enum to its constants and back. The companion
 * ADAPTER reads and writes these codes, and it delegates each lookup to fromValue.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SubscriptionTier(
  override val `value`: Int,
) : WireEnum {
  /**
   * Code 0 is the proto3 default, and the adapter below also takes this constant as its identity
   * value.
   */
  SUBSCRIPTION_TIER_INVALID(0),
  SUBSCRIPTION_TIER_GROK_PRO(1),
  SUBSCRIPTION_TIER_X_BASIC(2),
  SUBSCRIPTION_TIER_X_PREMIUM(3),
  SUBSCRIPTION_TIER_X_PREMIUM_PLUS(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscriptionTier> = object :
        EnumAdapter<SubscriptionTier>(
      SubscriptionTier::class, 
      Syntax.PROTO_3, 
      SUBSCRIPTION_TIER_INVALID
    ) {
      override fun fromValue(`value`: Int): SubscriptionTier? = SubscriptionTier.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SubscriptionTier? = when (value) {
      0 -> SUBSCRIPTION_TIER_INVALID
      1 -> SUBSCRIPTION_TIER_GROK_PRO
      2 -> SUBSCRIPTION_TIER_X_BASIC
      3 -> SUBSCRIPTION_TIER_X_PREMIUM
      4 -> SUBSCRIPTION_TIER_X_PREMIUM_PLUS
      else -> null
    }
  }
}
