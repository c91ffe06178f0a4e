/*
 * Builds the app's network graph by hand for the tests that extend it: credential storage,
 * ApiService with its header interceptor, the anonymous sign-in, the analytics config, and the
 * conversation, model and chat repositories on top of them. startBackend runs before each test,
 * starting an AssistantBackend and pointing the URL system properties at it. The lazy members are
 * built on first use inside a test, which is after those properties are set. JUnit makes a new
 * instance per test, so each test gets its own graph.
 */
package app.network

import analytics.DefaultAnalyticsTracker
import analytics.GrokAnalyticsImpl
import analytics.Satisfaction
import android.content.Context
import app.chat.GrokConversationRepoImpl
import app.chat.ShareLinkStore
import app.credentials.CredentialRepository
import app.grok.GrokSession
import app.grok.repo.ConversationRepository
import app.grok2.ModelSelectorController
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import backend.AssistantBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import pellevo.CreateConversationAndRespondRequest
import useragent.ClientInfo

/**
 * The network layer as the app's graph wires it (credentials, ApiService with its headers, the
 * anonymous sign-in, the config, the repositories), against the backend stand-in, which each test
 * starts and points the app at (grok.api.url). The backend job tests extend it.
 */
abstract class BackendJobs {
    /**
     * Started fresh in startBackend before each test and closed in stopBackend.
     */
    protected lateinit var backend: AssistantBackend
    /**
     * A tracker that ignores every event.
     */
    protected val tracker = object : DefaultAnalyticsTracker {
        override fun trackEvent(eventName: String, properties: Map<String, Any?>?, statsigOnly: Boolean) {}
        override fun startSetup() {}
    }
    /**
     * The repositories' background work runs in this scope, which is cancelled after each test.
     */
    protected val scope = CoroutineScope(Dispatchers.IO)
    protected val context: Context get() = RuntimeEnvironment.getApplication()
    protected val credentials by lazy { CredentialRepository(context, object : GrokSession {}) }
    protected val api by lazy { ApiService(HeaderInterceptor(ClientInfo(), credentials)) }
    /**
     * Depends on api, so building auth also builds ApiService and, through it, credentials.
     */
    protected val auth by lazy { CredentialsManager(context, credentials, tracker, AnonAuthRepository(api, tracker)) }
    protected val config by lazy {
        GrokAnalyticsImpl(scope, context, credentials, object : Satisfaction {
            override fun eventReceived(analytics: GrokAnalyticsImpl, conversation: chat.Message, event: String) {}
        })
    }
    protected val conversations by lazy { ConversationRepository(api, tracker, auth, scope) }
    protected val models by lazy { ModelSelectorController(credentials, config, api, auth, tracker, Dispatchers.IO) }
    /**
     * The chat repository ties together the model selector, share-link storage, sign-in and
     * conversation repository built above.
     */
    protected val repo by lazy { GrokConversationRepoImpl(scope, api, models, tracker, ShareLinkStore(context), auth, conversations) }

    /** A conversation made on the stand-in, as the signed-in (anonymous) user of [auth]. */
    protected suspend fun startConversation(message: String, auth: CredentialsManager = this.auth, api: ApiService = this.api) {
        // Makes sure anonymous credentials exist before the call needs their headers.
        auth.generateWithRetry(0, 3, 1000L)
        val (requests, replies) = api.chatClient().CreateConversationAndRespond().executeBlocking()
        // Writing one request and closing the request side ends the client's half of the stream.
        requests.use { it.write(CreateConversationAndRespondRequest(message = message)) }
        // Reads replies until the stream ends, so the conversation is complete on the backend
        // before this returns.
        replies.use { while (it.read() != null) Unit }
    }

    @Before
    fun startBackend() {
        backend = AssistantBackend().start()
        System.setProperty("grok.api.url", backend.baseUrl)
        System.setProperty("grok.assets.url", backend.assetsUrl)
    }

    @After
    fun stopBackend() {
        // The scope is cancelled before the backend closes, and the properties are cleared so no
        // later test inherits this backend's URLs.
        scope.cancel()
        backend.close()
        System.clearProperty("grok.api.url")
        System.clearProperty("grok.assets.url")
    }
}
