package launch

import javax.inject.Provider

/** The app shell provider's provider, as the launch factory (AppShellComponentFactory) takes it. */
class ShellDependencies(@JvmField val provider: Provider<*>)
