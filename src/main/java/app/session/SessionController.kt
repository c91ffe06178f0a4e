package app.session

import analytics.GrokConfig
import app.credentials.CredentialRepository
import app.grok2.ModelSelectorController
import data.DataSource
import kotlin.coroutines.CoroutineContext

/**
 * The conversation screen's model-selector session (ControllerFactory's kind 1, GrokComponent's
 * modelSelectorController): it holds the repository's model selector, the selector state, the config,
 * the credentials and the main context it is built from; its callers read nothing else yet.
 */
class SessionController(
    val repository: ModelSelectorController,
    val selectorState: DataSource,
    val config: GrokConfig,
    val credentials: CredentialRepository,
    val mainContext: CoroutineContext,
)
