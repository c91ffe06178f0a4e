/*
 * Maps a Subscription to a short source label, and can be passed wherever a (Subscription) ->
 * String function is expected.
 */
package auth

import melbedor.Subscription
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_X_BASIC
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM_PLUS

object SubscriptionSourceLabel : (Subscription) -> String {
    override fun invoke(it: Subscription): String {
        val isForXSubscription = it.tier in listOf(
            SUBSCRIPTION_TIER_X_BASIC,
            SUBSCRIPTION_TIER_X_PREMIUM,
            SUBSCRIPTION_TIER_X_PREMIUM_PLUS,
        )

        // Order matters: a set stripe, apple or google field wins over the tier, so an X-tier
        // subscription with apple set yields "apple". Only with no provider set does an X tier
        // give "x", and anything else gives "unknown".
        return when {
            it.stripe != null -> "stripe"
            it.apple != null -> "apple"
            it.google != null -> "google"
            isForXSubscription -> "x"
            else -> "unknown"
        }
    }
}
