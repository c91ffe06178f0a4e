package settings

import analytics.Analytics
import analytics.GrokConfig
import app.credentials.CredentialRepository
import app.grok.GrokSettings
import app.grok.settings.GrokSettingsComponent
import app.navigation.SettingsCallbacks
import com.arkivanov.decompose.ComponentContext

// The create() member of the settings page's factory (an assisted factory: the dependencies come
// from the graph, the context and the callbacks from the parent).

/** The settings page: config, analytics, credentials repository, settings (GrokSettingsDependencies' settings order). */
fun RootSettingsComponentFactory.create(componentContext: ComponentContext, callbacks: SettingsCallbacks): GrokSettingsComponent =
    GrokSettingsComponent(
        componentContext,
        callbacks,
        dependencies.firstProvider.get() as GrokConfig,
        dependencies.secondProvider.get() as Analytics,
        dependencies.thirdProvider.get() as CredentialRepository,
        dependencies.fourthProvider.get() as GrokSettings,
        dependencies.mainContext.get(),
    )
