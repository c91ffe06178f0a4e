/*
 * Keeps the home screen's State in a StateFlow that the state keeper saves and restores, and fills
 * it with prompt lists when collection of that flow starts. refreshPrompts runs at creation and on
 * every resume. It reads the stored credentials and may pass them to fetchAccount, then changes
 * only isSuperGrok. The loading block replaces the whole State, so both paths write that field.
 * All coroutines run in scope under mainContext.
 */
package grok.home

import auth.UserCredentials
import extensions.mapResult
import app.remote.AnonAuthRepository
import app.credentials.CredentialRepository
import analytics.DefaultAnalyticsTracker
import app.remote.CredentialsManager
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnResume
import melbedor.SubscriptionStatus
import melbedor.SubscriptionTier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GrokHomeComponent(
    private val componentContext: ComponentContext,
    mainContext: CoroutineContext,
    private val settings: AnonAuthRepository,
    private val promptsRequest: CredentialRepository,
    private val dialogHost: DefaultAnalyticsTracker,
    private val config: CredentialsManager,
) : ComponentContext by componentContext {
    /**
     * Built from mainContext, and it launches both refreshes and the loading collection below.
     */
    val scope: CoroutineScope = CoroutineScope(mainContext)

    private val _state: MutableStateFlow<State>

    init {
        scope.launch { refreshPrompts() }

        componentContext.lifecycle.doOnResume { scope.launch { refreshPrompts() } }

        val serializer = State.serializer()
        val stateKeeper = componentContext.stateKeeper
        // Restores a saved State under this key, or starts from the defaults. The register call
        // below saves the current value under the same key and serializer, so the state survives a
        // save and restore.
        _state =
            MutableStateFlow(stateKeeper.consume<State>("home_prompts_state", serializer) ?: State())
        stateKeeper.register<State>("home_prompts_state", serializer, _state::value)

        // This loading block is collected in scope and writes each emitted State back into _state.
        _state
            .onStart {
                // Runs once, when launchIn starts collecting. All three lists are fetched before
                // any getOrThrow. A failed result throws before anything is emitted, so _state
                // keeps its old value. StateFlow skips equal values, so writing a collected value
                // back causes no new emission.
                val data = settings.promptData()
                val prompts = promptsRequest.getPrompts(data.directive)
                val imagePrompts = promptsRequest.getImagePrompts(data.directive)
                val preferredPrompts = promptsRequest.getPreferredImagePrompts(data.directive)

                val promptsData = prompts.getOrThrow()
                // A non-null extraPrompt goes first: for example, extra E with prompts [A, B]
                // gives [E, A, B].
                if (data.extraPrompt != null) {
                    emitAll(
                        flowOf(
                            State(
                                data.user != null,
                                listOf(data.extraPrompt, *promptsData.toTypedArray()),
                                imagePrompts.getOrThrow(),
                                preferredPrompts.getOrThrow(),
                            ),
                        ),
                    )
                } else {
                    emitAll(flowOf(State(data.user != null, promptsData, imagePrompts.getOrThrow(), preferredPrompts.getOrThrow())))
                }
            }
            .onEach { _state.value = it }
            .launchIn(scope)
    }

    suspend fun refreshPrompts() {
        var userCredentials = promptsRequest.getCredentials()
        if (userCredentials is UserCredentials) {
            settings
                .fetchAccount(userCredentials, config)
                .mapResult {
                    promptsRequest.storeCredentials(it)
                    dialogHost.startSetup()
                }
        }
        // Reads the credentials again, so any stored by the block above are used. If there are
        // none, or they are not UserCredentials, State stays unchanged.
        userCredentials = (promptsRequest.getCredentials() as? UserCredentials) ?: return
        _state.update { state ->
            state.copy(
                isSuperGrok = userCredentials.subscriptions
                    ?.subscriptions
                    ?.firstOrNull {
                        // True only if one subscription is both active and the pro tier. Null
                        // subscriptions give false.
                        it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE &&
                            it.tier == SubscriptionTier.SUBSCRIPTION_TIER_GROK_PRO
                    } != null,
            )
        }
    }
}
