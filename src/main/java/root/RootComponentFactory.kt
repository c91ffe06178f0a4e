package root

import rootdeps.ConversationDependencies

/** Builds the root component (app.grok2.DefaultGrokComponent). */
class RootComponentFactory(@JvmField val dependencies: ConversationDependencies)
