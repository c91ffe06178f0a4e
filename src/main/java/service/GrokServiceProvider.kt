/*
 * One Dagger factory class serves two bindings, and the constructor used fixes kind. A first
 * argument typed dagger.internal.Provider selects kind 0, and one typed only as
 * javax.inject.Provider selects kind 1. Every get() builds a new object from the two providers.
 */
package service

import analytics.AnalyticsTracker
import app.credentials.CredentialRepository
import app.network.ApiService
import app.network.HeaderInterceptor
import app.remote.AnonAuthRepository
import dagger.internal.Factory
import javax.inject.Provider
import useragent.ClientInfo

/**
 * One factory for two products of the signed-in graph, chosen by the argument shape: from the
 * client info and the credentials it builds the HeaderInterceptor that every request goes
 * through (grokServiceProvider); from the API service and the analytics it builds the
 * AnonAuthRepository (xaiService).
 */
class GrokServiceProvider private constructor(
    private val kind: Int,
    private val first: Provider<*>,
    private val second: Provider<*>,
) : Factory<Any> {
    /** [userAgent] gives the ClientInfo, [credentialsRepository] the CredentialRepository. */
    constructor(userAgent: dagger.internal.Provider<*>, credentialsRepository: Provider<*>) : this(0, userAgent, credentialsRepository)

    /** [grokService] gives the ApiService, [analytics] the AnalyticsTracker. */
    constructor(grokService: Provider<*>, analytics: Provider<*>) : this(1, grokService, analytics)

    override fun get(): Any = when (kind) {
        // Each cast throws ClassCastException if a provider yields another type. Any kind other
        // than 0 builds the repository.
        0 -> HeaderInterceptor(first.get() as ClientInfo, second.get() as CredentialRepository)
        else -> AnonAuthRepository(first.get() as ApiService, second.get() as AnalyticsTracker)
    }
}
