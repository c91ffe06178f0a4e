package launch

import dagger.internal.Provider

/** The app shell provider's provider, as the launch factory (AppShellComponentFactory) takes it. */
class ShellDependencies(@JvmField val provider: Provider<*>)
