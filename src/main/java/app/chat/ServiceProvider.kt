/*
 * Acts as one Dagger factory class for two unrelated bindings. Each constructor stores its seven
 * providers into the same seven fields, in order, and records kind; get() later reads those fields
 * in the same order, casts each value to the type that kind needs and constructs a new object. The
 * field names follow the kind-0 meaning, so for kind 1 they hold Firebase dependencies instead.
 */
package app.chat

import analytics.AnalyticsTracker
import app.remote.CredentialsManager
import app.grok.repo.ConversationRepository
import app.network.ApiService
import app.grok2.ModelSelectorController
import com.google.android.datatransport.TransportFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.inject.Provider as FirebaseProvider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.remoteconfig.RemoteConfigComponent
import dagger.internal.Factory
import dagger.internal.Provider as DaggerProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Builds either a [GrokConversationRepoImpl] (kind 0) or a [FirebasePerformance] (kind 1)
 * from the given providers.
 */
class ServiceProvider : Factory<Any> {
    /**
     * Set only by the constructors, 0 for the conversation repository and 1 for the Firebase case;
     * get() treats every non-zero value as the Firebase case.
     */
    val kind: Int
    /**
     * For kind 1 this field holds the FirebaseApp provider, and each following field holds the
     * Firebase argument in the same position.
     */
    val coroutineScope: Factory<*>
    val grokGrpcService: Provider<*>
    val grokModelRepo: Provider<*>
    val grokAnalytics: Provider<*>
    val shareConversationRepo: Provider<*>
    val authInitialisationUseCase: Provider<*>
    val conversationRepository: DaggerProvider<*>

    constructor(
        coroutineScope: Factory<*>,
        grokGrpcService: Provider<*>,
        grokModelRepo: Provider<*>,
        grokAnalytics: Provider<*>,
        shareConversationRepo: Provider<*>,
        authInitialisationUseCase: Provider<*>,
        conversationRepository: DaggerProvider<*>
    ) {
        kind = 0
        this.coroutineScope = coroutineScope
        this.grokGrpcService = grokGrpcService
        this.grokModelRepo = grokModelRepo
        this.grokAnalytics = grokAnalytics
        this.shareConversationRepo = shareConversationRepo
        this.authInitialisationUseCase = authInitialisationUseCase
        this.conversationRepository = conversationRepository
    }

    constructor(
        firebaseApp: Factory<*>,
        remoteConfigComponent: Factory<*>,
        firebaseInstallations: Factory<*>,
        transportFactory: Factory<*>,
        remoteConfigManager: DaggerProvider<*>,
        configResolver: DaggerProvider<*>,
        sessionManager: DaggerProvider<*>
    ) {
        // Parameter order must match the FirebasePerformance argument order in get(); for example
        // the fifth parameter, remoteConfigManager, is stored in shareConversationRepo and read
        // back as the fifth argument.
        kind = 1
        coroutineScope = firebaseApp
        grokGrpcService = remoteConfigComponent
        grokModelRepo = firebaseInstallations
        grokAnalytics = transportFactory
        shareConversationRepo = remoteConfigManager
        authInitialisationUseCase = configResolver
        conversationRepository = sessionManager
    }

    /**
     * Each call re-reads every provider and builds a new object; the casts to the generic Firebase
     * Provider types are unchecked, so a wrong type argument is not detected at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (kind) {
        // The repository's init block launches conversation collection, so each kind-0 get()
        // starts another collector in the provided scope.
        0 -> GrokConversationRepoImpl(
            coroutineScope.get() as CoroutineScope,
            grokGrpcService.get() as ApiService,
            grokModelRepo.get() as ModelSelectorController,
            grokAnalytics.get() as AnalyticsTracker,
            shareConversationRepo.get() as ShareLinkStore,
            authInitialisationUseCase.get() as CredentialsManager,
            conversationRepository.get() as ConversationRepository
        )
        else -> FirebasePerformance(
            coroutineScope.get() as FirebaseApp,
            grokGrpcService.get() as FirebaseProvider<RemoteConfigComponent>,
            grokModelRepo.get() as FirebaseInstallationsApi,
            grokAnalytics.get() as FirebaseProvider<TransportFactory>,
            shareConversationRepo.get() as RemoteConfigManager,
            authInitialisationUseCase.get() as ConfigResolver,
            conversationRepository.get() as SessionManager
        )
    }
}
