/*
 * Sends one LoginCallback event pairing the sign-in request with its response through the view
 * model's events; the scope argument is not read.
 */
package app.auth

import app.signin.SignInRequest
import app.signin.SignInResponse
import kotlinx.coroutines.CoroutineScope

class SignOutCoroutine(
    val viewModel: AuthViewModel,
    val request: SignInRequest,
    val response: SignInResponse,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.send(
            LoginCallback(request, response),
        )
    }
}
