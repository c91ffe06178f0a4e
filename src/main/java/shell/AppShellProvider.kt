package shell

import app.grok2.AppShellComponent
import com.arkivanov.decompose.ComponentContext
import root.EventComponentFactory
import voice.VoiceSessionControls
import wiring.DependencyBundle

/**
 * Builds the app shell around the event layer (dependencies.third), which holds the root, with the
 * voice component (dependencies.fifth) that takes the voice links.
 */
class AppShellProvider(@JvmField val dependencies: DependencyBundle) {
    fun create(componentContext: ComponentContext): AppShellComponent =
        AppShellComponent(
            componentContext,
            (dependencies.third.get() as EventComponentFactory).create(componentContext),
            dependencies.fifth?.get() as VoiceSessionControls?,
        )
}
