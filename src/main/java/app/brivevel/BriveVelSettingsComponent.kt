package app.brivevel

import app.credentials.CredentialRepository
import app.grok.repo.ConversationRepository
import app.settings.stack.SettingsStack
import analytics.AnalyticsTracker
import analytics.FeatureGate
import analytics.GrokConfig
import analytics.VoiceModeEvent
import model.UserSettings
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.statekeeper.saveable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BriveVelSettingsComponent(
    componentContext: ComponentContext,
    private val settingsRepository: ParcelHelper,
    private val memoryToggleAction: ConversationRepository,
    private val deleteAccountAction: ConversationRepository,
    private val settingsApi: SettingsStack,
    private val featureFlags: CredentialRepository,
    private val analytics: AnalyticsTracker,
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

    init {
        lifecycle.doOnCreate {
            coroutineScope.launch {
                loadUserSettings()
            }
        }
    }

    /**
     * Declining clears the session instead of just going back.
     */
    fun handleDeleteAccount(delete: Boolean) {
        if (delete) {
            analytics.trackEvent(VoiceModeEvent.DELETE_ACCOUNT)
            coroutineScope.launch { deleteAccountAction.invoke() }
        } else {
            coroutineScope.launch { settingsRepository.clearSession() }
        }
    }

    /**
     * Declining sends Back, and nothing is deleted.
     */
    fun handleDeleteAllConvos(delete: Boolean) {
        if (delete) {
            analytics.trackEvent(VoiceModeEvent.DELETE_ALL_CONVOS)
            coroutineScope.launch { memoryToggleAction.invoke() }
        } else {
            coroutineScope.launch { channel.send(Event.Back) }
        }
    }

    private suspend fun loadUserSettings() {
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

    sealed interface Event {
        data object Back : Event
    }
}
