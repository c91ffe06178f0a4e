/*
 * Completes multi-factor verification for a session by sending the session id and the one-time
 * code through FinishMfaVerification. The server's response is not returned to the caller.
 */
package app.remote

import auth.mgmt.FinishMfaVerificationRequest
import selbetra.AuthFrontendClient
import okio.ByteString

class FinishMfaCoroutine(
    private val sessionId: String,
    private val mfaCode: String,
) {
    suspend operator fun invoke(client: AuthFrontendClient) {
        val call = client.FinishMfaVerification()
        call.execute(
            FinishMfaVerificationRequest(
                session_id = sessionId,
                otp = mfaCode,
                public_key_json = "",
                domain = "service.example",
                unknownFields = ByteString.EMPTY,
            ),
        )
    }
}
