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

/**
 * The model picker's state: the model new messages are sent to, the models offered (the selected
 * one unless a list is loaded) and whether the picker is open.
 */
data class ModelSelectorState(
    val selectedModel: GrokModel,
    val models: List<GrokModel> = listOf(selectedModel),
    val isExpanded: Boolean = false,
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
    private val _uiState = MutableStateFlow<ApiResult<ModelSelectorState>>(ApiSuccess(ModelSelectorState(DefaultModel.value)))
    val uiState: StateFlow<ApiResult<ModelSelectorState>> = _uiState
}
