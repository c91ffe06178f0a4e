/*
 * Refreshes the auth UI state from two feature flags in one atomic update: canSkipLogin is true
 * only when the login-required flag is unavailable, and continueWithEmail mirrors its own flag.
 * update may rerun the block under concurrent writes.
 */
package app.auth

import app.flags.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoginStateCollector(
    val viewModel: AuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { currentValue ->
            val continueWithEmail = viewModel.featureFlags.isCredentialAvailable(
                SessionState.ANDROID_CONTINUE_WITH_EMAIL,
            )
            val loginRequired = viewModel.featureFlags.isCredentialAvailable(
                SessionState.ANDROID_LOGIN_REQUIRED,
            )
            currentValue.copy(canSkipLogin = !loginRequired, continueWithEmail = continueWithEmail)
        }
    }
}
