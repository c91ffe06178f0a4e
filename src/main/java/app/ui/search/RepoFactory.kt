/*
 * Builds, on each get() call, either a FileUploadRepo (kind 0) or a ModelSelectorController (any
 * other kind), the kind being fixed by which public constructor was used. Both constructors store
 * their five providers in positional slots p1 to p5, and get() reads them back by position,
 * casting each value to the type the target constructor expects.
 */
package app.ui.search

import android.content.Context
import analytics.AnalyticsTracker
import analytics.GrokConfig
import app.remote.CredentialsManager
import app.credentials.CredentialRepository
import di.DispatcherModule
import app.grok2.ModelSelectorController
import app.network.ApiService
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import di.Factory
import di.InstanceFactory
import inject.Provider

internal class RepoFactory private constructor(
    private val kind: Int,
    private val p1: Provider<*>,
    private val p2: Provider<*>,
    private val p3: Provider<*>,
    private val p4: Provider<*>,
    private val p5: Provider<*>
) : Factory<Any?> {

    /**
     * Puts the context provider into slot p4, which is where get() reads the Context for kind 0.
     */
    constructor(
        context: InstanceFactory<*>, grokGrpcService: Provider<*>, authInitialisationUseCase: Provider<*>,
        grokConfig: Provider<*>, grokAnalytics: Provider<*>
    ) : this(0, grokGrpcService, authInitialisationUseCase, grokConfig, context, grokAnalytics)

    constructor(
        credentialsRepository: Provider<*>, grokConfig: Provider<*>, grokService: Provider<*>,
        authInitialisationUseCase: Provider<*>, grokAnalytics: Provider<*>
    ) : this(1, credentialsRepository, grokConfig, grokService, authInitialisationUseCase, grokAnalytics)

    /**
     * Each call queries the providers again and builds a new instance; a provider value of the
     * wrong type throws ClassCastException at its cast.
     */
    override fun get(): Any? = when (kind) {
        0 -> FileUploadRepo(
            p4.get() as Context,
            p1.get() as ApiService,
            p2.get() as CredentialsManager,
            p3.get() as GrokConfig,
            p5.get() as AnalyticsTracker
        )
        else -> ModelSelectorController(
            p1.get() as CredentialRepository,
            p2.get() as GrokConfig,
            p3.get() as ApiService,
            p4.get() as CredentialsManager,
            p5.get() as AnalyticsTracker,
            DispatcherModule.dispatcherProvider.get() as IoDispatcher
        )
    }
}
