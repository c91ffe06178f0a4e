/*
 * Holds the chat screen's providers, component providers and two dispatchers as public read-only
 * properties, with nothing computed. The secondary constructor takes the same values in a
 * different order and forwards each one to the primary constructor.
 */
package app.chat

import di.Dispatcher
import javax.inject.Provider
import di.Dispatcher as DelegateProvider
import instance.ComponentProvider
import di.Dispatcher as ScopedProvider

/**
 * Container for the chat screen's dependencies.
 */
class ChatScreenDependencies(
    val topAppBarControllerProvider: ComponentProvider,
    val modelSelectorController: Provider<*>,
    val ageGatingRepository: Provider<*>,
    val chatController: Provider<*>,
    val inputController: Provider<*>,
    val homeComponentFactory: ComponentProvider,
    val chatComponentFactory: ComponentProvider,
    val grokVoiceController: Provider<*>,
    val grokRepository: Provider<*>,
    val grokConfig: Provider<*>,
    val grokAnalytics: Provider<*>,
    val credentialsRepository: Provider<*>,
    val ioContext: Dispatcher?,
    val conversationHistoryRepo: Provider<*>,
    val mainContext: Dispatcher
) {
    /**
     * Takes the two dispatchers first and the rest in its own order, but each argument goes to the
     * primary parameter of the same name, so reordering these parameters changes no property.
     * ioContext is non-null here even though the property allows null.
     */
    constructor(
        ioContext: Dispatcher,
        mainContext: Dispatcher,
        topAppBarControllerProvider: ComponentProvider,
        modelSelectorController: Dispatcher,
        ageGatingRepository: Dispatcher,
        chatController: Dispatcher,
        homeComponentFactory: ComponentProvider,
        inputController: Dispatcher,
        grokVoiceController: ScopedProvider,
        grokRepository: DelegateProvider,
        grokConfig: Dispatcher,
        grokAnalytics: Dispatcher,
        chatComponentFactory: ComponentProvider,
        credentialsRepository: ComponentProvider,
        conversationHistoryRepo: ScopedProvider
    ) : this(
        topAppBarControllerProvider,
        modelSelectorController,
        ageGatingRepository,
        chatController,
        inputController,
        homeComponentFactory,
        chatComponentFactory,
        grokVoiceController,
        grokRepository,
        grokConfig,
        grokAnalytics,
        credentialsRepository,
        ioContext,
        conversationHistoryRepo,
        mainContext
    )
}
