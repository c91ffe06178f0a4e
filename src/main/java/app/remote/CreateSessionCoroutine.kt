/*
 * Builds a session creation request that carries only provider options with the given label. It
 * sends the request through the client's CreateSession call and returns the server's response
 * unchanged.
 */
package app.remote

import auth.mgmt.CreateSessionOptions
import auth.mgmt.CreateSessionResponse
import auth.mgmt.Provider
import auth.mgmt.SessionRequestBody
import selbetra.AuthFrontendClient
import selbetra.CreateSessionRequest
import okio.ByteString

class CreateSessionCoroutine(private val label: String) {
    suspend operator fun invoke(client: AuthFrontendClient): CreateSessionResponse {
        val call = client.CreateSession()
        // Only the provider and the label carry values; every other option is null and no unknown
        // fields are sent.
        val request =
            CreateSessionRequest(
                SessionRequestBody(
                    options =
                        CreateSessionOptions(
                            provider = Provider.GOOGLE_ANDROID,
                            label = label,
                            signInMethod = null,
                            disableUserProfileCreation = null,
                            disableIngestParams = null,
                            preferredAuthMethod = null,
                            unknownFields = ByteString.EMPTY,
                        ),
                ),
            )
        return call.execute(request)
    }
}
