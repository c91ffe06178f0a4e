/*
 * Restores a stored session if there is one, then after a one-second pause reconciles the
 * cookie-based login state. The steps run in order: stored credentials first, then the cookie
 * mismatch check, then the pending-flag check, each reading the latest uiState value.
 */
package app.auth

import analytics.AppLogger
import app.api.ApiSuccess
import auth.UserCredentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SessionRestoreCoroutine(val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.credentialRepository.loadSession()
        // Any result that is not UserCredentials, null included, is treated as not logged in.
        val credentials = result as? UserCredentials
        if (credentials != null) {
            AppLogger.log("User already logged in: ${credentials.userId}")
            viewModel.onLoginResult(
                ApiSuccess(
                    result,
                ),
            )
        } else {
            AppLogger.log("User not logged in")
        }
        // The cookie checks below read whatever uiState holds only after this pause.
        delay(1000)
        val uiState = viewModel.uiState
        AppLogger.log("Checking session cookie ${viewModel.cookieStore.cookie}, ${uiState.value}")
        if (uiState.value.cookieCredential.authResult?.cookie == null) {
            val cookieStore = viewModel.cookieStore
            // Runs only when the store still has a cookie but the UI state's auth result has none;
            // clearing it stops a later run from reporting the same mismatch.
            if (cookieStore.cookie != null) {
                cookieStore.cookie = null
                val denied = uiState.value.cookieCredential.authResult?.error == "access_denied"
                uiState.update {
                    it.copy(cookieCredential = it.cookieCredential.copy(authResult = null))
                }
                // authResult was set to null just above, so the error was read before that
                // update.
                if (denied) {
                    viewModel.events.send(LoginDenied)
                } else {
                    viewModel.events.send(LoginError)
                }
            }
        }

        // A pending cookie login with a null, empty or blank message is ended and reported as
        // denied; a non-blank message leaves it pending.
        if (viewModel.uiState.value.cookieCredential.isPending) {
            val message = uiState.value.cookieCredential.authResult?.message
            if (message.isNullOrBlank()) {
                uiState.update {
                    it.copy(cookieCredential = it.cookieCredential.copy(isPending = false))
                }
                viewModel.events.send(LoginDenied)
            }
        }
    }
}
