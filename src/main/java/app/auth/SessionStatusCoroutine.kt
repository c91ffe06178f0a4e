/*
 * Handles a completed credential exchange: clears the held session cookie, persists the
 * credentials, then branches on the session status. Confirmed sessions clear the email login
 * fields and restore the session. Pending ones go to handlePendingSession with state untouched.
 * Any other status clears the same fields, logs a warning and sends a generic error effect.
 */
package app.auth

import logging.AppLogger
import auth.SessionStatus
import auth.UserCredentials
import kotlinx.coroutines.flow.update

internal class SessionStatusCoroutine(val viewModel: AuthViewModel) :
    suspend (UserCredentials) -> Unit {
    override suspend operator fun invoke(status: UserCredentials) {
        // Cleared before storing, so the cookie is dropped even if storage throws.
        viewModel.lazyStateSerializerHolder.sessionCookie = null
        viewModel.credentialRepository.storeCredentials(
            status,
        )
        when (status.sessionStatus) {
            SessionStatus.Confirmed -> {
                viewModel.state.update {
                    it.copy(
                        login = it.login.copy(
                            emailSessionCookie = null,
                            isEmailLoading = false,
                        ),
                    )
                }
                viewModel.restoreSession(
                    status,
                )
            }

            SessionStatus.Pending -> {
                // Email loading state is left unchanged on this path.
                viewModel.handlePendingSession(
                    status,
                )
            }

            else -> {
                viewModel.state.update {
                    it.copy(
                        login = it.login.copy(
                            emailSessionCookie = null,
                            isEmailLoading = false,
                        ),
                    )
                }
                AppLogger.logWarning("Unexpected session status: ${status.sessionStatus}")
                viewModel.getNavigator().send(GenericErrorEffect)
            }
        }
    }
}
