/*
 * Keeps the model picker's state in one StateFlow that mirrors the repository's selection and adds
 * whether the picker is open. Building the controller and opening the picker each reload the
 * models and then re-read the selection through retry. selectModel changes the local selection and
 * passes it on to the repository.
 */
package app.session

import analytics.GrokConfig
import app.credentials.CredentialRepository
import app.grok2.ModelSelectorController
import api.ApiSuccess
import app.grok2.ModelSelectorState
import app.models.DefaultModel
import data.DataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The conversation screen's model-selector session (ControllerFactory's kind 1, GrokComponent's
 * modelSelectorController): it holds the repository's model selector, the selector state, the config,
 * the credentials and the main context it is built from. The conversation page opens and closes the
 * picker and selects a model through it.
 */
class SessionController(
    val repository: ModelSelectorController,
    val selectorState: DataSource,
    val config: GrokConfig,
    val credentials: CredentialRepository,
    val mainContext: CoroutineContext,
) {
    /**
     * Starts from the repository's current value, so state has a value before any load finishes.
     */
    private val _state = MutableStateFlow(loaded())
    val state: StateFlow<ModelSelectorState> = _state.asStateFlow()

    /** The repository's loaded selection, or the default model while it has none. */
    private fun loaded(): ModelSelectorState =
        (repository.uiState.value as? ApiSuccess)?.value ?: ModelSelectorState(DefaultModel.value)

    /**
     * Opening the picker loads the models again, so that what the user's subscriptions unlock (as
     * the app last stored them) shows.
     */
    fun setExpanded(expanded: Boolean) {
        _state.update { it.copy(isExpanded = expanded) }
        if (expanded) {
            // Each opening starts its own coroutine in a new scope on mainContext; closing only
            // flips the flag.
            CoroutineScope(mainContext).launch {
                repository.loadModels()
                retry()
            }
        }
    }

    /**
     * This block must stay below _state: initializers run in declaration order, and retry writes
     * to _state.
     */
    init {
        // The offered models come from the Models service once the session starts.
        CoroutineScope(mainContext).launch {
            repository.loadModels()
            retry()
        }
    }

    /** An id that matches no offered model leaves the selection as it is; messages go to the one selected. */
    fun selectModel(modelId: String) {
        _state.update { state ->
            state.models.firstOrNull { it.modelId == modelId }?.let { state.copy(selectedModel = it) } ?: state
        }
        // The repository always gets the selection after the update, even when the id matched
        // nothing; in that case the old model is sent again.
        repository.select(_state.value.selectedModel)
    }

    /** Reads the repository's selection again, keeping whether the picker is open. */
    fun retry() {
        // loaded() builds a fresh state, so isExpanded is copied back from the current one.
        _state.update { loaded().copy(isExpanded = it.isExpanded) }
    }
}
