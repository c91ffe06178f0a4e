/*
 * Holds eight injected dependencies for login as public vals, with a second constructor taking
 * them in another order. The Provider alias is di.Dispatcher and Dispatcher is
 * dagger.internal.Provider, so six slots hold di.Dispatcher values and two hold dagger Providers.
 */
package app.auth

import di.Dispatcher as Provider
import dagger.internal.Provider as Dispatcher

/**
 * backgroundContext alone may be null; the second constructor always passes it a non-null value.
 */
class LoginDependencies(
    val authService: Provider,
    val credentialsRepository: Provider,
    val authInitialisationUseCase: Provider,
    val sessionCookieStorage: Provider,
    val grokAnalytics: Provider,
    val grokConfig: Provider,
    val mainContext: Dispatcher<*>,
    val backgroundContext: Dispatcher<*>?,
) {
    // Fills the same eight slots in a different order.
    constructor(
        context: Dispatcher<*>,
        mainContext: Dispatcher<*>,
        grpcService: Provider,
        authService: Provider,
        credentialsRepository: Provider,
        grokAnalytics: Provider,
        grokConfig: Provider,
        authInitialisationUseCase: Provider,
    ) : this(
        grpcService,
        authService,
        credentialsRepository,
        grokAnalytics,
        grokConfig,
        authInitialisationUseCase,
        context,
        mainContext,
    )
}
