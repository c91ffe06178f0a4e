/*
 * Creates a session from an authorization code. The client id, code and redirect URI given at
 * construction go into the request's code options, the request is sent through CreateSession, and
 * the response is returned unchanged.
 */
package app.remote

import auth.mgmt.CodeSessionOptions
import auth.mgmt.CreateSessionResponse
import auth.mgmt.SessionRequestBody
import selbetra.AuthFrontendClient
import selbetra.CreateSessionRequest
import okio.ByteString

class CreateSessionWithCodeCoroutine(private val clientId: String, private val code: String, private val redirectUri: String) {
    suspend operator fun invoke(client: AuthFrontendClient): CreateSessionResponse {
        val call = client.CreateSession()
        // Unlike CreateSessionCoroutine, this request sets codeOptions instead of options.
        val request =
            CreateSessionRequest(
                SessionRequestBody(
                    codeOptions =
                        CodeSessionOptions(
                            clientId = clientId,
                            code = code,
                            redirectUri = redirectUri,
                            unknownFields = ByteString.EMPTY,
                        ),
                ),
            )
        return call.execute(request)
    }
}
