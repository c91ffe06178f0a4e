package app.auth

import analytics.AppLogger
import auth.UserCredentials
import kotlinx.coroutines.flow.update

class SessionStatusCoroutine(val viewModel: AuthViewModel) :
    suspend (UserCredentials) -> Unit {
    /**
     * The cookie is dropped and the session saved before branching, so every status path persists
     * the credentials.
     */
    override suspend operator fun invoke(status: UserCredentials) {
        viewModel.cookieStore.cookie = null
        viewModel.credentialRepository.saveSession(
            status,
        )
        // Branches on the enum position, so reordering the SessionStatus constants changes which
        // path runs.
        when (status.sessionStatus.ordinal) {
            1 -> {
                viewModel.uiState.update {
                    it.copy(
                        cookieCredential = it.cookieCredential.copy(
                            isPending = false,
                            authResult = null,
                            isLoading = false,
                        ),
                    )
                }
                viewModel.handleActiveSession(
                    status,
                )
            }

            2 -> {
                // Pending state is left unchanged here; handlePendingSession owns it.
                viewModel.handlePendingSession(
                    status,
                )
            }

            else -> {
                // Any other status resets the cookie login flags, logs a warning and reports a
                // login error.
                viewModel.uiState.update {
                    it.copy(
                        cookieCredential = it.cookieCredential.copy(
                            isPending = false,
                            authResult = null,
                            isLoading = false,
                        ),
                    )
                }
                AppLogger.logWarning("Unexpected session status: ${status.sessionStatus}")
                viewModel.events.send(LoginError)
            }
        }
    }
}
