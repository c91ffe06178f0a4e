/*
 * Holds a signed-in user's session token with optional profile and subscription data. It turns the
 * token into a Cookie header and the subscription records into flags and display names. Every
 * subscription query treats a null response or a null list as having no subscriptions.
 */
package auth

import melbedor.GetSubscriptionsResponse
import melbedor.SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_INVALID
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_X_BASIC
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM
import melbedor.SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM_PLUS
import kotlin.time.Instant as Timestamp

data class UserCredentials(
    val userId: String,
    val sessionId: String,
    val token: String,
    val sessionStatus: SessionStatus,

    val expirationTime: Timestamp?,

    val xUserName: String?,
    val email: String?,
    val givenName: String?,
    val familyName: String?,
    val profileImage: String?,
    val subscriptions: GetSubscriptionsResponse?,
) : Credential() {
    /**
     * Builds credentials from session fields alone; profile and subscription fields are null, so
     * hasXPremiumPlus and hasSuperGrok return false and getTierNames returns null.
     */
    constructor(
        userId: String,
        sessionId: String,
        token: String,
        sessionStatus: SessionStatus,
        expirationTime: Timestamp?,
    ) : this(
        userId = userId,
        sessionId = sessionId,
        token = token,
        sessionStatus = sessionStatus,
        expirationTime = expirationTime,
        xUserName = null,
        email = null,
        givenName = null,
        familyName = null,
        profileImage = null,
        subscriptions = null
    )

    /**
     * Joins whichever name parts are present with a space, e.g. given "Ada" and family null gives
     * "Ada". It is null when both are null, and it is set once at construction.
     */
    val fullName = listOfNotNull(givenName, familyName).takeIf { it.isNotEmpty() }?.joinToString(" ")

    /**
     * The same token is sent under both the sso and sso-rw cookie names.
     */
    override fun getHeaders() = mapOf(
        "Cookie" to "sso=$token; sso-rw=$token"
    )

    override fun getId() = userId

    fun hasXPremiumPlus(): Boolean {
        return subscriptions?.subscriptions?.any { it.status == SUBSCRIPTION_STATUS_ACTIVE && it.tier == SUBSCRIPTION_TIER_X_PREMIUM_PLUS } ?: false
    }

    fun hasSuperGrok(): Boolean {
        return subscriptions?.subscriptions?.any { it.status == SUBSCRIPTION_STATUS_ACTIVE && it.tier == SUBSCRIPTION_TIER_GROK_PRO } ?: false
    }

    /**
     * Lists active tiers in response order, e.g. active GROK_PRO and X_PREMIUM give "SuperGrok, X
     * Premium". It returns null when there are no subscriptions or no active tier with a name,
     * since INVALID maps to null and an empty join is blank.
     */
    fun getTierNames(): String? {
        return subscriptions?.subscriptions
            ?.filter { it.status == SUBSCRIPTION_STATUS_ACTIVE }
            ?.mapNotNull {
                when (it.tier) {
                    SUBSCRIPTION_TIER_GROK_PRO -> "SuperGrok"
                    SUBSCRIPTION_TIER_X_BASIC -> "X Premium Basic"
                    SUBSCRIPTION_TIER_X_PREMIUM -> "X Premium"
                    SUBSCRIPTION_TIER_X_PREMIUM_PLUS -> "X Premium+"
                    SUBSCRIPTION_TIER_INVALID -> null
                }
            }?.joinToString(", ")?.takeIf { it.isNotBlank() }
    }
}
