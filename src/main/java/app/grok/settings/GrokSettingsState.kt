/*
 * Immutable snapshot of the settings screen, with two flags derived from the credentials when the
 * object is built.
 */
package app.grok.settings

import auth.Credential
import auth.UserCredentials
import app.docker.CornerRadii as ThemeVariant
import melbedor.SubscriptionStatus
import melbedor.SubscriptionTier

data class GrokSettingsState(
    val themeVariant: ThemeVariant,
    val credentials: Credential?,
    val isTestSubscriptionsEnabled: Boolean,
    val supportEnabled: Boolean,
    val isVoiceEnabled: Boolean,
    val isGrokHapticEnabled: Boolean,
    val isButtonHapticEnabled: Boolean,
    val subscriptionEnabled: Boolean,
) {
    /**
     * True only for UserCredentials holding SuperGrok or X Premium Plus; null or other credential
     * types give false.
     */
    val isLoggedIn: Boolean = credentials is UserCredentials && (credentials.hasSuperGrok() || credentials.hasXPremiumPlus())
    /**
     * One active Grok Pro subscription with a non-null google record is enough; a missing list
     * gives false.
     */
    val hasProSubscription: Boolean =
        (credentials as? UserCredentials)?.subscriptions?.subscriptions?.any {
            it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE &&
                it.tier == SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO &&
                it.google != null
        } ?: false
}
