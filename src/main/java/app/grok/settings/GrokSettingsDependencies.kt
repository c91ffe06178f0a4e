/*
 * Holds four untyped providers and a main coroutine context. Its two constructors fill the same
 * slots in different orders, so what a slot holds depends on which constructor built the object.
 */
package app.grok.settings

import app.coroutines.MainContext
import javax.inject.Provider

// Shared holder: filled either with the Grok settings providers or with the auth providers.
class GrokSettingsDependencies {
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>
    val thirdProvider: Provider<*>
    val fourthProvider: Provider<*>
    val mainContext: MainContext

    constructor(
        grokConfig: Provider<*>,
        grokAnalytics: Provider<*>,
        credentialsRepository: Provider<*>,
        grokSettings: Provider<*>,
        mainContext: MainContext,
    ) {
        firstProvider = grokConfig
        secondProvider = grokAnalytics
        thirdProvider = credentialsRepository
        fourthProvider = grokSettings
        this.mainContext = mainContext
    }

    constructor(
        mainContext: MainContext,
        authService: Provider<*>,
        credentialsRepository: Provider<*>,
        grokAnalytics: Provider<*>,
        authInitialisationUseCase: Provider<*>,
    ) {
        this.mainContext = mainContext
        // In the auth order, analytics lands in thirdProvider and credentials in secondProvider,
        // the reverse of the Grok settings constructor, so readers must know which constructor was
        // used.
        firstProvider = authService
        secondProvider = credentialsRepository
        thirdProvider = grokAnalytics
        fourthProvider = authInitialisationUseCase
    }
}
