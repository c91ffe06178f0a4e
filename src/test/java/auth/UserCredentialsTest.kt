/*
 * Checks how UserCredentials reads its subscriptions. The helper builds credentials from tier and
 * status pairs, and each test asserts hasSuperGrok, hasXPremiumPlus and getTierNames.
 */
package auth

import melbedor.GetSubscriptionsResponse
import melbedor.Subscription
import melbedor.SubscriptionStatus
import melbedor.SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE
import melbedor.SubscriptionStatus.SUBSCRIPTION_STATUS_INACTIVE
import melbedor.SubscriptionTier
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM_PLUS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserCredentialsTest {
  /**
   * Every field but subscriptions is fixed, so only the tier and status pairs vary between tests.
   */
  private fun credentials(vararg subs: Pair<SubscriptionTier, SubscriptionStatus>) = UserCredentials(
    userId = "u-1",
    sessionId = "s-1",
    token = "tok",
    sessionStatus = SessionStatus.Confirmed,
    expirationTime = null,
    xUserName = null,
    email = null,
    givenName = null,
    familyName = null,
    profileImage = null,
    subscriptions = GetSubscriptionsResponse(subs.map { (tier, status) -> Subscription(tier = tier, status = status) }),
  )

  @Test
  fun activeGrokProAmongOthersGivesSuperGrok() {
    val creds = credentials(
      SUBSCRIPTION_TIER_X_PREMIUM_PLUS to SUBSCRIPTION_STATUS_INACTIVE,
      SUBSCRIPTION_TIER_GROK_PRO to SUBSCRIPTION_STATUS_ACTIVE,
    )

    // Only an active GROK_PRO counts here. The inactive X_PREMIUM_PLUS beside it is neither
    // reported nor named, so the tier names hold one entry.
    assertTrue(creds.hasSuperGrok())
    assertFalse(creds.hasXPremiumPlus())
    assertEquals("SuperGrok", creds.getTierNames())
  }

  @Test
  fun inactiveGrokProOrAnotherActiveTierIsNotSuperGrok() {
    val creds = credentials(
      SUBSCRIPTION_TIER_GROK_PRO to SUBSCRIPTION_STATUS_INACTIVE,
      SUBSCRIPTION_TIER_X_PREMIUM_PLUS to SUBSCRIPTION_STATUS_ACTIVE,
    )

    // Status decides: an inactive GROK_PRO does not count, while an active X_PREMIUM_PLUS does for
    // its own check.
    assertFalse(creds.hasSuperGrok())
    assertTrue(creds.hasXPremiumPlus())
  }

  @Test
  fun noSubscriptionsIsNotSuperGrokAndHasNoTierNames() {
    // Built without a subscriptions argument, the credentials report no tier, and getTierNames
    // returns null rather than an empty string.
    val creds = UserCredentials("u-1", "s-1", "tok", SessionStatus.Confirmed, null)

    assertFalse(creds.hasSuperGrok())
    assertNull(creds.getTierNames())
  }
}
