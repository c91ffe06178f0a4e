/*
 * Requests an authorization URL for a fixed provider and a fixed redirect URL, with no anti-abuse
 * token, and returns the server's response unchanged.
 */
package app.remote

import auth.mgmt.GetAuthUrlRequest
import auth.mgmt.GetAuthUrlResponse
import auth.mgmt.Provider
import selbetra.AuthFrontendClient
import okio.ByteString

class GetAuthUrlCoroutine {
    suspend operator fun invoke(client: AuthFrontendClient): GetAuthUrlResponse {
        val call = client.GetAuthUrl()
        return call.execute(
            GetAuthUrlRequest(
                provider = Provider.X_ANDROID,
                redirect_url = "sampleapp://oauth",
                anti_abuse_token = null,
                unknownFields = ByteString.EMPTY,
            ),
        )
    }
}
