/*
 * Keeps usable credentials stored. generateWithRetry checks whether the stored credentials have
 * expired; if none are usable, it asks AnonAuthRepository for anonymous credentials, stores them
 * and starts analytics setup. On failure, reportError sends an auth error event, and the method
 * waits and calls itself with a doubled delay. Once the attempts are used up, it shows a toast on
 * the main thread.
 */
package app.remote

import analytics.AnalyticsTracker
import analytics.DefaultAnalyticsTracker
import analytics.VoiceModeEvent
import android.content.Context
import api.ApiFailure
import api.ApiSuccess
import app.credentials.CredentialRepository
import auth.AnonUserCredentials
import auth.UserCredentials
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import logging.AppLogger

class CredentialsManager(
    @JvmField val context: Context,
    private val client: CredentialRepository,
    private val analytics: AnalyticsTracker,
    private val anonymousAuth: AnonAuthRepository,
) {
    /**
     * retryCount counts the attempts already made and maxRetries caps the total. Example:
     * retryCount 0, maxRetries 3 and retryDelay 500 wait 1000 ms before the second attempt and
     * 2000 ms before the third; if the third fails, 2 < 2 is false and the toast is shown.
     */
    suspend fun generateWithRetry(retryCount: Int, maxRetries: Int, retryDelay: Long) {
        val storedCredentials = client.getCredentials()
        val now = Clock.System.now()
        // Stored credentials only count as expired once their expiration time has passed
        val isExpired =
            when (storedCredentials) {
                is UserCredentials -> {
                    // User credentials without an expiration time never count as expired.
                    storedCredentials.expirationTime != null &&
                        storedCredentials.expirationTime!! < now
                }
                is AnonUserCredentials -> {
                    // For anonymous credentials, the timestamp is treated as the expiry instant.
                    storedCredentials.timestamp < now
                }
                else -> false
            }

        // Missing credentials, or expired ones of either kind, fall through to generation.
        if (storedCredentials != null && !isExpired) {
            AppLogger.info("Credentials already exist, skipping generation.")
            return
        }
        when (val credentialResult = anonymousAuth.createAnonCredentials()) {
            is ApiSuccess -> {
                val credentials = credentialResult.value
                client.storeCredentials(credentials)
                AppLogger.info("$this - Anonymous credentials generated and stored.")
                (analytics as DefaultAnalyticsTracker).startSetup()
            }
            is ApiFailure -> {
                reportError(credentialResult)

                // Retry with a doubled delay until the last attempt has been used
                if (retryCount < maxRetries - 1) {
                    val updatedRetryDelay = retryDelay * 2
                    AppLogger.info("Retrying in $updatedRetryDelay ms...")
                    delay(updatedRetryDelay)
                    generateWithRetry(retryCount + 1, maxRetries, updatedRetryDelay)
                } else {
                    AppLogger.error("Max retries ($maxRetries) reached. Failed to generate anonymous credentials.")
                    withContext(Dispatchers.Main) { context.showToast("Failed to generate anonymous credentials. Please try again later.") }
                }
            }
        }
    }

    suspend fun reportError(credentialResult: ApiFailure) {
        // Prefers the throwable's message, then the failure's own error message, then an empty
        // string.
        val throwableMessage = credentialResult.throwable.message ?: credentialResult.errorMessage ?: ""
        val decodedError = withContext(Dispatchers.IO) { throwableMessage.urlDecode() }
        val credentials = client.getCredentials()
        val auth =
            buildMap {
                this["error"] = decodedError
                // Anonymous users are reported by their raw id, while signed-in users are
                // identified only by a SHA-256 digest of their token.
                credentials?.let {
                    when (it) {
                        is AnonUserCredentials -> this["anonUserId"] = it.anonUserId
                        is UserCredentials -> this["userId"] = tokenDigest(it.token)
                    }
                }
            }
        analytics.trackEvent(event = VoiceModeEvent.AUTH_ERROR, properties = auth)
    }

    /**
     * Each digest byte becomes two lower-case hex digits, so the result is always 64 characters
     * long.
     */
    private fun tokenDigest(token: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(token.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
