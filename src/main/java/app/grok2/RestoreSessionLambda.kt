/*
 * Checks a stored signed-in session against the server once and drops it if the server rejects it.
 * It runs as a suspend function of a coroutine scope and takes the auth repository from the root's
 * dependency graph.
 */
package app.grok2

import api.ApiFailure
import app.credentials.CredentialRepository
import app.remote.AnonAuthRepository
import auth.UserCredentials
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import grpc.invokeGrpcCall
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 * A start on Home with a signed-in user's stored session restores it: the server is asked for the
 * session's status (GetAuthStatus, with the stored session's headers). A session the server no
 * longer knows (UNAUTHENTICATED) clears the stored credentials, and the root returns to login in
 * place of the whole stack (GrokInitAction); any other failure (no network, say) keeps the session.
 */
class RestoreSessionLambda(
    private val root: DefaultGrokComponent,
    private val credentialRepository: CredentialRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Anonymous or missing credentials end here, with no call made.
        val stored = credentialRepository.getCredentials() as? UserCredentials ?: return
        val authRepository = root.factory.dependencies.authService.get() as AnonAuthRepository
        val status = authRepository.frontendProvider.authFrontendClient().invokeGrpcCall(null, authRepository.sessionProvider, "get_auth_status") {
            // The stored session's headers make the server judge that session, not the current
            // caller.
            GetAuthStatus().apply { requestMetadata = stored.getHeaders() }.execute(Unit)
        }
        if (status is ApiFailure && (status.throwable as? GrpcException)?.grpcStatus == GrpcStatus.UNAUTHENTICATED) {
            AppLogger.info("Session of ${stored.userId} is gone: back to login")
            // The credentials are cleared before the navigation below, so that navigation starts
            // from a store with no user.
            credentialRepository.storeCredentials(null)
            GrokInitAction(root, 1).invoke()
        }
    }
}
