package shell

import app.grok2.AppShellComponent
import com.arkivanov.decompose.ComponentContext
import wiring.DependencyBundle

/** Builds the app shell around the event layer. */
class AppShellProvider(@JvmField val dependencies: DependencyBundle) {
    // The event layer (dependencies.third) and what it holds, down to the root, come in with the
    // root component (README, Start); until then the shell takes the links and draws nothing.
    fun create(componentContext: ComponentContext): AppShellComponent = AppShellComponent(componentContext, null)
}
