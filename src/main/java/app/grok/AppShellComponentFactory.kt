package app.grok

import launch.ShellDependencies

/** Builds the launch component: the root that GrokActivity draws and hands deep links to. */
class AppShellComponentFactory(@JvmField val dependencies: ShellDependencies)
