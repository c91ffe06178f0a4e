package brivevel

import analytics.AnalyticsTracker
import analytics.GrokConfig
import app.brivevel.BriveVelSettingsComponent
import app.brivevel.ParcelHelper
import app.credentials.CredentialRepository
import app.grok.repo.HistoryRepository
import app.settings.stack.SettingsStack
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

// The create() member of the data-controls factory (an assisted factory: the dependencies come
// from the graph, the context and the callbacks from the parent).

/** The data controls: both history repositories, the settings calls, credentials, analytics, config, main context. */
fun BriveVelComponentFactory.create(componentContext: ComponentContext, callbacks: ParcelHelper): BriveVelSettingsComponent =
    BriveVelSettingsComponent(
        componentContext,
        callbacks,
        dependencies.conversationHistoryRepo.get() as HistoryRepository,
        dependencies.mediaHistoryRepo.get() as HistoryRepository,
        dependencies.serviceRepo.get() as SettingsStack,
        dependencies.credentialsRepository.get() as CredentialRepository,
        dependencies.analytics.get() as AnalyticsTracker,
        dependencies.config.get() as GrokConfig,
        dependencies.mainImmediateContext.get() as CoroutineContext,
    )
