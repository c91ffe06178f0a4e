package app.brivevel

import app.credentials.CredentialRepository
import app.grok.repo.HistoryRepository as ConversationRepository
import app.settings.stack.SettingsStack
import analytics.AnalyticsTracker
import analytics.ImageProcessingFlag as FeatureGate
import analytics.GrokConfig
import analytics.VoiceModeEvent
import model.UserSettings
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.statekeeper.saveable
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope as lifecycleScope
import api.ApiFailure
import api.ApiSuccess
import logging.AppLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BriveVelSettingsComponent(
    componentContext: ComponentContext,
    val settingsRepository: ParcelHelper,
    val memoryToggleAction: ConversationRepository,
    val deleteAccountAction: ConversationRepository,
    private val settingsApi: SettingsStack,
    val featureFlags: CredentialRepository,
    val analytics: AnalyticsTracker,
    private val settingsStore: GrokConfig,
    dispatcher: CoroutineContext,
) : ComponentContext by componentContext {
    private val coroutineScope = componentContext.lifecycleScope(dispatcher)

    // Restored from and saved to the state keeper under the "state" key.
    private val _state by componentContext.saveable(serializer = State.serializer(), state = { it.value }, key = "state") {
        // With nothing saved, memory settings start hidden and all three user settings start false
        // until the first load replaces them.
        MutableStateFlow(it ?: State(isMemorySettingsEnabled = false, userSettings = UserSettings(false, false, false)))
    }
    val state: StateFlow<State> = _state.asStateFlow()
    /**
     * Buffered, so sending Back does not wait for a collector.
     */
    private val channel = Channel<Event>(Channel.BUFFERED)
    val events = channel.receiveAsFlow()

    // The names the component's jobs and actions reach its parts by.
    val scope get() = coroutineScope
    val eventChannel get() = channel
    val apiClient get() = settingsApi
    val stateFlow get() = _state
    fun getState() = _state

    init {
        lifecycle.doOnCreate {
            coroutineScope.launch {
                loadUserSettings()
                // The loaded settings are the debounced save's first value, so they aren't sent back.
                UpdateSettingsJob(this@BriveVelSettingsComponent)(this)
            }
        }
    }

    /**
     * Declining clears the session instead of just going back.
     */
    fun handleDeleteAccount(delete: Boolean) {
        if (delete) {
            analytics.trackEvent(VoiceModeEvent.DELETE_ACCOUNT)
            coroutineScope.launch(block = DeleteUserJob(this))
        } else {
            coroutineScope.launch(block = ClearSessionJob(this))
        }
    }

    /**
     * Declining sends Back, and nothing is deleted.
     */
    fun handleDeleteAllConvos(delete: Boolean) {
        if (delete) {
            analytics.trackEvent(VoiceModeEvent.DELETE_ALL_CONVOS)
            coroutineScope.launch(block = DeleteConversationsJob(this))
        } else {
            coroutineScope.launch { channel.send(Event.Back) }
        }
    }

    suspend fun loadUserSettings() {
        // The feature gate is applied before the settings request, so the memory toggle can show
        // even if that request fails.
        _state.update { it.copy(isMemorySettingsEnabled = settingsStore.checkFeatureGate(FeatureGate.ENABLE_MEMORY_TOGGLE_ENABLED)) }
        // A failed load is only logged, and the state keeps its earlier or default settings.
        when (val res = settingsApi.getUserSettings()) {
            is ApiFailure -> { AppLogger.e(res.message, res.cause) }
            is ApiSuccess -> {
                _state.update {
                    it.copy(
                        userSettings = res.data
                    )
                }
            }
        }
    }

    // Returns the settings now in effect; on failure the old settings are put back into the state.
    private suspend fun updateUserSettings(oldSettings: UserSettings, newSettings: UserSettings): UserSettings {
        // Equal settings skip the request and count as applied.
        if (oldSettings == newSettings) return newSettings

        return when (settingsApi.updateUserSettings(newSettings)) {
            is ApiFailure -> oldSettings
            is ApiSuccess -> newSettings
        }.also {
            // On failure the state goes back to the old settings; this also runs if the new
            // settings equal the old ones.
            if (it == oldSettings) _state.update { state -> state.copy(userSettings = oldSettings) }
        }
    }

    // The update's continuation-passing form, as SettingsUpdater (the reduce's lambda) calls it.
    fun updateSettings(oldSettings: UserSettings, newSettings: UserSettings, continuation: Continuation<Any?>): Any? =
        suspend { updateUserSettings(oldSettings, newSettings) }.startCoroutineUninterceptedOrReturn(continuation)

    sealed interface Event {
        data object Back : Event

        /** The session was cleared (declined account deletion, or signed out). */
        data object ClearSession : Event

        /** Deleting the conversations or the account failed. */
        data object DeleteFailed : Event

        /** Every conversation was deleted and both history lists reloaded. */
        data object ConversationsDeleted : Event

        /** The account was deleted and its credentials dropped. */
        data object AccountDeleted : Event
    }
}
