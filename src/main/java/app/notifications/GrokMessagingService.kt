/*
 * Receives push token changes and sends each new token to the backend through a token store built
 * from the signed-in graph.
 */
package app.notifications

import ai.x.grok.GrokApplication
import analytics.AnalyticsTracker
import app.network.ApiService
import app.remote.CredentialsManager
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's Firebase Messaging service (named in the manifest): a new push token goes to the
 * backend through FcmTokenUpdateAction, in the signed-in graph's scope.
 */
class GrokMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        // The graph is looked up anew from the app's provider store for each token, and the casts
        // fail if it holds other types.
        val graph = (application as GrokApplication).appComponent.providerStore.get().get()
        val scope = graph.loginScope.get() as CoroutineScope
        val store = FcmTokenStore(
            applicationContext,
            graph.authInitialisationUseCase.get() as CredentialsManager,
            graph.grokService.get() as ApiService,
            graph.configProvider.get() as AnalyticsTracker,
            scope,
            Dispatchers.IO,
        )
        // Launched in the login scope, the upload outlives this call and stops with that scope.
        scope.launch { FcmTokenUpdateAction(store, token).invoke(this) }
    }
}
