/*
 * Runs the auth client's SoftDeleteUser call once, with a request holding only empty unknown
 * fields; errors are not caught here.
 */
package app.settings.stack

import auth.mgmt.SoftDeleteUserRequest
import okio.ByteString
import selbetra.AuthFrontendClient

/** The call that deletes the user's account (soft delete). */
class SoftDeleteUserContinuation(private val kind: Int) : suspend (AuthFrontendClient) -> Unit {
    override suspend fun invoke(client: AuthFrontendClient) {
        client.SoftDeleteUser().execute(SoftDeleteUserRequest(ByteString.EMPTY))
    }
}
