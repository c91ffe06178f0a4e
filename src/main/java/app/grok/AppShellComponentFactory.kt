/*
 * Looks up the shell provider afresh on every create call and asks it for the component. A
 * provider yielding anything but an AppShellProvider throws ClassCastException.
 */
package app.grok

import app.grok2.AppShellComponent
import com.arkivanov.decompose.ComponentContext
import launch.ShellDependencies
import shell.AppShellProvider

/** Builds the launch component: the root that GrokActivity draws and hands deep links to. */
class AppShellComponentFactory(@JvmField val dependencies: ShellDependencies) {
    fun create(componentContext: ComponentContext): AppShellComponent =
        (dependencies.provider.get() as AppShellProvider).create(componentContext)
}
