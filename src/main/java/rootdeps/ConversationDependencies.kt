/*
 * Holds the root component's providers as lateinit fields that are assigned after construction.
 * Each one must be set before it is read, because reading an unset lateinit property throws
 * UninitializedPropertyAccessException. Every provider is untyped, so readers cast what get()
 * returns.
 */
package rootdeps

import javax.inject.Provider

/**
 * What the root component (app.grok2.DefaultGrokComponent) is built with: its child component
 * factories, the credentials, the config and the main context; filled field by field.
 */
class ConversationDependencies {
    lateinit var conversationAndHistoryComponentFactory: Provider<*>
    lateinit var mediaComponentFactory: Provider<*>
    lateinit var loginComponentFactory: Provider<*>
    lateinit var standbyComponentFactory: Provider<*>
    lateinit var superGrokComponentFactory: Provider<*>
    lateinit var gatingComponentFactory: Provider<*>
    lateinit var credentialsRepository: Provider<*>
    lateinit var config: Provider<*>
    lateinit var mainContext: Provider<*>
}
