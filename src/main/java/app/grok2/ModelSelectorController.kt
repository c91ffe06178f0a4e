/*
 * Holds the model picker's state as a StateFlow and fills it from the Models service. loadModels
 * builds the offered and locked lists from the service's default model names and the stored
 * credentials, and select changes only the selected model. Both write a whole new ApiSuccess, so
 * collectors always see one consistent state.
 */
package app.grok2

import analytics.AnalyticsTracker
import analytics.GrokConfig
import analytics.GrokModel
import api.ApiResult
import api.ApiSuccess
import app.credentials.CredentialRepository
import app.models.DefaultModel
import app.network.ApiService
import app.remote.CredentialsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import auth.AnonUserCredentials
import auth.UserCredentials
import grpc.invokeGrpcCall
import pellevo.GetModelsRequest

/**
 * The model picker's state: the model new messages are sent to, the models offered (the selected
 * one unless a list is loaded), the models locked behind SuperGrok and whether the picker is open.
 */
data class ModelSelectorState(
    val selectedModel: GrokModel,
    val models: List<GrokModel> = listOf(selectedModel),
    val isExpanded: Boolean = false,
    val lockedModels: List<GrokModel> = emptyList(),
)

/**
 * The model picker (built by app/ui/search/RepoFactory). Its state starts as a success holding
 * [DefaultModel]; GrokConversationRepoImpl.getModelName reads the selected model from it.
 */
class ModelSelectorController(
    val credentialsRepository: CredentialRepository,
    val grokConfig: GrokConfig,
    val grokService: ApiService,
    val authInitialisationUseCase: CredentialsManager,
    val grokAnalytics: AnalyticsTracker,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Starting as a success means that select works and a model can be read before any load.
     */
    private val _uiState = MutableStateFlow<ApiResult<ModelSelectorState>>(ApiSuccess(ModelSelectorState(DefaultModel.value)))
    val uiState: StateFlow<ApiResult<ModelSelectorState>> = _uiState

    /**
     * Loads the models from the Models service: the defaults it names for anonymous and free
     * users are offered, and its pro model with them for a SuperGrok subscriber (locked for
     * others), the one for this user selected. A failure keeps the models there are.
     */
    suspend fun loadModels() {
        val result = invokeGrpcCall(grokService.models.value, authInitialisationUseCase, grokAnalytics, "get_models") {
            GetModels().execute(GetModelsRequest())
        }
        val response = (result as? ApiSuccess)?.value ?: return
        val credentials = credentialsRepository.getCredentials()
        val anonymous = credentials is AnonUserCredentials
        // For example, anon "a" and free "b" give names [a, b]; equal names collapse to one, and
        // empty ones are dropped.
        val names = listOf(response.default_anon_model, response.default_free_model).filter { it.isNotEmpty() }.distinct()
        // With no name at all, the state is left alone.
        if (names.isEmpty()) return
        // An anonymous user whose anon name is empty falls back to the first name, so default is
        // always in names.
        val default = (if (anonymous) response.default_anon_model else response.default_free_model).ifEmpty { names.first() }
        // The pro model is offered only if it is named and not already among the free ones.
        val pro = listOf(response.default_pro_model).filter { it.isNotEmpty() && it !in names }
        // Credentials that are not UserCredentials count as unsubscribed.
        val unlocked = (credentials as? UserCredentials)?.hasSuperGrok() == true
        // Each model also takes its id as its title and modelId, and it takes the image limit of
        // DefaultModel.
        val model = { id: String -> GrokModel(id, id == default, "", id, "", id, DefaultModel.value.maxImageUpload, null, null) }
        val models = (if (unlocked) names + pro else names).map(model)
        val locked = if (unlocked) emptyList() else pro.map(model)
        // Since default is always in names, first always finds it. The new state also closes the
        // picker and replaces any earlier selection.
        _uiState.value = ApiSuccess(ModelSelectorState(models.first { it.isDefault }, models, lockedModels = locked))
    }

    /** New messages go to [model]. */
    fun select(model: GrokModel) {
        // Any model is accepted here, whether it is offered or not.
        val state = (_uiState.value as? ApiSuccess)?.value ?: return
        _uiState.value = ApiSuccess(state.copy(selectedModel = model))
    }
}
