/*
 * Holds an anonymous user's id and signed challenge, sent as three request headers, with the id
 * doubling as the credential id.
 */
package auth

import kotlin.time.Instant as Timestamp

data class AnonUserCredentials(
    val anonUserId: String,
    val challenge: String,
    val signature: String,
    val timestamp: Timestamp,
) : Credential() {
    override fun getHeaders() = mapOf(
        "x-anonuserid" to anonUserId, "x-challenge" to challenge, "x-signature" to signature
    )

    override fun getId() = anonUserId
}
