/*
 * Maps the integer codes of a proto3 enum to Kotlin constants and back, and supplies the adapter
 * that reads and writes them.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class SubscriptionProvider(
    override val `value`: Int,
) : WireEnum {
    SUBSCRIPTION_PROVIDER_INVALID(0),
    SUBSCRIPTION_PROVIDER_GOOGLE(1),
    SUBSCRIPTION_PROVIDER_APPLE(2),
    SUBSCRIPTION_PROVIDER_STRIPE(3),
    SUBSCRIPTION_PROVIDER_X(4),
    ;

    companion object {
        /**
         * SUBSCRIPTION_PROVIDER_INVALID, code 0, is handed to the adapter as the proto3 default
         * value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionProvider> = object : EnumAdapter<SubscriptionProvider>(
            SubscriptionProvider::class,
            PROTO_3,
            SUBSCRIPTION_PROVIDER_INVALID
        ) {
            override fun fromValue(`value`: Int): SubscriptionProvider? = SubscriptionProvider.fromValue(value)
        }

        /**
         * Codes 0 through 4 map to constants and any other code gives null, so callers must handle
         * values this enum does not list.
         */
        @JvmStatic
        fun fromValue(`value`: Int): SubscriptionProvider? = when (value) {
            0 -> SUBSCRIPTION_PROVIDER_INVALID
            1 -> SUBSCRIPTION_PROVIDER_GOOGLE
            2 -> SUBSCRIPTION_PROVIDER_APPLE
            3 -> SUBSCRIPTION_PROVIDER_STRIPE
            4 -> SUBSCRIPTION_PROVIDER_X
            else -> null
        }
    }
}
