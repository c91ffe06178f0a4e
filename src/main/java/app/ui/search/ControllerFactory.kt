/*
 * Builds, on demand for dependency injection, an InputController, a SessionController or an
 * OfferItem. Each constructor stores its five providers in the same five fields, so a field's name
 * does not say what it holds for a given selector. get() calls every stored provider, casts each
 * result to the type its target constructor expects, and for the first and third targets also
 * takes a dispatcher from DispatcherModule.
 */
package app.ui.search

import app.credentials.CredentialRepository as CredentialsRepository
import analytics.AnalyticsTracker
import analytics.GrokConfig as RemoteConfig
import android.content.Context
import app.notifications.FcmTokenStore as OfferItem
import app.session.SessionController
import app.remote.CredentialsManager
import data.DataSource
import app.grok2.ModelSelectorController as Repository
import di.DispatcherModule
import app.network.ApiService as GrpcService
import dagger.internal.Factory
import dagger.internal.Provider
import instance.ComponentProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// ===== Factories for DI =====

// One factory serving three targets; the constructor used sets the selector that get() builds from.
class ControllerFactory : Factory<Any> {
    /**
     * Set once to 0, 1 or 2 by the constructors; get() sends every value other than 0 and 1 to its
     * last branch.
     */
    private val selector: Int
    /**
     * Holds the analytics tracker for selector 0, the Repository for selector 1 and the
     * CredentialsManager for selector 2.
     */
    private val repository: javax.inject.Provider<*>
    private val context: Provider<*>
    private val config: javax.inject.Provider<*>
    private val credentials: javax.inject.Provider<*>
    private val dispatcher: javax.inject.Provider<*>

    constructor(
        repo: javax.inject.Provider<*>,
        dataSource: Provider<*>,
        grokConfig: javax.inject.Provider<*>,
        credentialsRepository: javax.inject.Provider<*>,
        mainImmediateContext: dagger.internal.InstanceFactory<*>,
    ) {
        selector = 1
        repository = repo
        context = dataSource
        config = grokConfig
        credentials = credentialsRepository
        dispatcher = mainImmediateContext
    }

    constructor(
        context: dagger.internal.InstanceFactory<*>,
        imageLoader: dagger.internal.InstanceFactory<*>,
        fileUploadRepo: Provider<*>,
        grokAnalytics: javax.inject.Provider<*>,
        mainContext: dagger.internal.InstanceFactory<*>,
    ) {
        // The arguments are stored crosswise: imageLoader goes into dispatcher, fileUploadRepo
        // into config, grokAnalytics into repository and mainContext into credentials. Branch 0 of
        // get() reads them back in that arrangement.
        selector = 0
        this.context = context
        dispatcher = imageLoader
        config = fileUploadRepo
        repository = grokAnalytics
        credentials = mainContext
    }

    constructor(
        appContext: dagger.internal.InstanceFactory<*>,
        authInitialisationUseCase: javax.inject.Provider<*>,
        grpcService: javax.inject.Provider<*>,
        grokAnalytics: javax.inject.Provider<*>,
        coroutineScope: ComponentProvider,
    ) {
        selector = 2
        context = appContext
        repository = authInitialisationUseCase
        // grpcService goes into dispatcher and grokAnalytics into config, which is where branch 2
        // reads them.
        dispatcher = grpcService
        config = grokAnalytics
        credentials = coroutineScope
    }

    override fun get(): Any {
        return when (selector) {
            0 -> {
                // Each cast throws ClassCastException if a provider yields another type, so a
                // constructor's arguments must arrive in the order get() expects.
                val appContext = context.get() as Context
                val imageLoader = dispatcher.get() as coil3.ImageLoader
                val fileUploadRepo = config.get() as FileUploadRepo
                val tracker = repository.get() as AnalyticsTracker
                val mainContext = credentials.get() as CoroutineContext
                // This dispatcher is not passed to a constructor; it is read from
                // DispatcherModule's provider on every get().
                val coroutineDispatcher = DispatcherModule.dispatcherProvider.get() as CoroutineDispatcher
                InputController(appContext, imageLoader, fileUploadRepo, tracker, mainContext, coroutineDispatcher)
            }
            1 -> {
                val repo = repository.get() as Repository
                val dataSource = context.get() as DataSource
                val remoteConfig = config.get() as RemoteConfig
                val credentialsRepository = credentials.get() as CredentialsRepository
                val mainImmediateContext = dispatcher.get() as CoroutineContext
                // This target takes no separate dispatcher; the main-immediate context is its only
                // coroutine argument.
                SessionController(repo, dataSource, remoteConfig, credentialsRepository, mainImmediateContext)
            }
            else -> {
                val appContext = context.get() as Context
                val credentialsManager = repository.get() as CredentialsManager
                val grpcService = dispatcher.get() as GrpcService
                val tracker = config.get() as AnalyticsTracker
                // Comes from the ComponentProvider that the third constructor stored.
                val coroutineScope = credentials.get() as CoroutineScope
                val coroutineDispatcher = DispatcherModule.dispatcherProvider.get() as CoroutineDispatcher
                OfferItem(appContext, credentialsManager, grpcService, tracker, coroutineScope, coroutineDispatcher)
            }
        }
    }
}
