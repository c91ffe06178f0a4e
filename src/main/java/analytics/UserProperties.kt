/*
 * Flattens a user's profile fields into a string map for analytics.
 */
package analytics

data class UserProperties(
    val email: String?,
    val name: String?,
    val xUsername: String?,
    val grokSubscriptionType: String?,
    val subscriptionSource: String?,
    val xSubscriptionType: String?,
) {
    fun toAnalyticsMap(): Map<String, String> = buildMap {
        email?.let { this["email"] = it }
        name?.let { this["name"] = it }
        xUsername?.let { this["xUsername"] = it }
        // The three name fields are left out when null, but the three subscription fields are
        // always present, as an empty string when null, and app_name is always a fixed value.
        put("subscriptionSource", subscriptionSource ?: "")
        put("grokSubscriptionType", grokSubscriptionType ?: "")
        put("xSubscriptionType", xSubscriptionType ?: "")
        put("app_name", "Grok Android")
    }
}
