/*
 * One Factory class builds either a CredentialsManager or a MediaDownloader, depending on which
 * constructor was used. Each constructor fixes kind and stores its extra provider in dependency.
 * get() then resolves the providers on every call and casts dependency back to the type that
 * constructor accepted.
 */
package app.remote

import analytics.AnalyticsTracker
import android.content.Context
import app.credentials.CredentialRepository
import dispatchers.DispatcherProviders
import inject.Factory
import inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher
import mediashare.MediaDownloader

class CredentialsManagerFactory : Factory<Any> {
    // 0 builds a CredentialsManager, any other value a MediaDownloader
    private val kind: Int
    private val context: Provider<Context>
    private val credentialsRepository: di.Provider<CredentialRepository>
    private val analytics: di.Provider<AnalyticsTracker>
    /**
     * Holds the AnonAuthRepository provider when kind is 0 and the CoroutineContext provider when
     * kind is 1. Its element type is unknown here, which is why get() needs casts.
     */
    private val dependency: Provider<*>

    constructor(
        context: Provider<Context>,
        credentialsRepository: di.Provider<CredentialRepository>,
        analytics: di.Provider<AnalyticsTracker>,
        anonAuthRepository: Provider<AnonAuthRepository>,
    ) {
        kind = 0
        this.context = context
        this.credentialsRepository = credentialsRepository
        this.analytics = analytics
        dependency = anonAuthRepository
    }

    /**
     * The arguments come in a different order from the first constructor, with the coroutine
     * context placed before analytics.
     */
    constructor(
        context: Provider<Context>,
        credentialsRepository: di.Provider<CredentialRepository>,
        coroutineContext: Provider<CoroutineContext>,
        analytics: di.Provider<AnalyticsTracker>,
    ) {
        kind = 1
        this.context = context
        this.credentialsRepository = credentialsRepository
        dependency = coroutineContext
        this.analytics = analytics
    }

    /**
     * Each branch calls a constructor, so every call returns a new instance. The MediaDownloader
     * branch also takes the main dispatcher from DispatcherProviders.
     */
    override fun get(): Any {
        return when (kind) {
            0 ->
                CredentialsManager(
                    context = context.get(),
                    client = credentialsRepository.get(),
                    analytics = analytics.get(),
                    anonymousAuth = dependency.get() as AnonAuthRepository,
                )
            else ->
                MediaDownloader(
                    context.get(),
                    credentialsRepository.get(),
                    dependency.get() as CoroutineContext,
                    DispatcherProviders.main.get() as MainCoroutineDispatcher,
                    analytics.get(),
                )
        }
    }
}
