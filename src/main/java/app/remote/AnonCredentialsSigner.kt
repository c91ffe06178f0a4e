/*
 * Turns a challenge and anonymous user id into AnonUserCredentials. It takes the pair that
 * CreateAnonUserCoroutine returns, signs the SHA-256 digest of the challenge bytes with the
 * secp256k1 private key in keyPair, and base64-encodes both the challenge and the signature. The
 * timestamp it sets is the instant after which CredentialsManager treats the credentials as
 * expired.
 */
package app.remote

import app.anonuser.CreateChallengeResponse
import okio.ByteString.Companion.toByteString
import auth.AnonUserCredentials
import fr.acinq.secp256k1.Secp256k1
import java.security.MessageDigest
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlin.time.Instant
import kotlinx.datetime.plus
import logging.AppLogger
import okio.ByteString

class AnonCredentialsSigner(private val keyPair: ByteString) {
    suspend operator fun invoke(requestPair: Pair<CreateChallengeResponse, String>): AnonUserCredentials {
        val challengeResponse = requestPair.first
        val anonUserId = requestPair.second

        // Generate signature
        val challenge = challengeResponse.challenge
        val hash = MessageDigest.getInstance("SHA-256").apply { update(challenge.toByteArray()) }.digest()
        val signature = Secp256k1.sign(hash, keyPair.toByteArray()).toByteString()

        // Without an expiration from the server, fall back to a fixed offset from now
        val expiration = challengeResponse.challengeExpirationTime?.epochSecond ?: Clock.System.now().plus(23, DateTimeUnit.HOUR).epochSeconds

        val anonCredentials =
            AnonUserCredentials(
                anonUserId = anonUserId,
                challenge = challenge.base64(),
                signature = signature.base64(),
                timestamp = Instant.fromEpochSeconds(expiration, 0L),
            )
        AppLogger.info("New Anon Credentials: $anonUserId")
        return anonCredentials
    }
}
