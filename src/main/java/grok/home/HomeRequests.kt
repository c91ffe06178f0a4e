/*
 * Repository extensions for account and prompt data. Only fetchAccount goes over the network; the
 * prompt functions answer with fixed empty values, whatever they are given.
 */
package grok.home

import api.ApiResult
import app.credentials.CredentialRepository
import app.grok2.Prompt
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import auth.UserCredentials
import extensions.mapResult
import grpc.invokeGrpcCall
import melbedor.GetSubscriptionsRequest

// What the home component asks of the auth repository and the credentials repository.

/** The signed-in user's credentials with their subscriptions fetched anew. */
suspend fun AnonAuthRepository.fetchAccount(
    user: UserCredentials,
    credentials: CredentialsManager?,
): ApiResult<UserCredentials> =
    frontendProvider.subscriptions.value
        .invokeGrpcCall(credentials, sessionProvider, "get_subscriptions") {
            // A fresh, empty request is built each time, and the call is tracked as
            // grpc_get_subscriptions_start and, on failure, grpc_get_subscriptions_error. On
            // success the answer becomes the subscriptions of a copy of user, and user itself is
            // left unchanged.
            GetSubscriptions().execute(GetSubscriptionsRequest())
        }.mapResult { user.copy(subscriptions = it) }

/** What the prompt lists are asked with: a directive, a prompt placed ahead of them, the user. */
class PromptData(
    val directive: String?,
    val extraPrompt: Prompt?,
    val user: UserCredentials?,
)

/** The backend serves no prompt directive, extra prompt or prompt user. */
fun AnonAuthRepository.promptData(): PromptData = PromptData(null, null, null)

/** The backend serves no prompt lists; each comes back empty. */
fun CredentialRepository.getPrompts(directive: String?): Result<List<Prompt>> = Result.success(emptyList())

/**
 * As with getPrompts, the directive is ignored and the list is always empty.
 */
fun CredentialRepository.getImagePrompts(directive: String?): Result<List<Prompt>> = Result.success(emptyList())

fun CredentialRepository.getPreferredImagePrompts(directive: String?): Result<List<Prompt>> =
    Result.success(emptyList())
