package app.auth

import analytics.GrokAnalyticsImpl
import analytics.ImageProcessingFlag
import analytics.Satisfaction
import api.ApiSuccess
import app.credentials.CredentialRepository
import app.grok.GrokSession
import app.network.ApiService
import app.network.HeaderInterceptor
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import app.remote.UserInfo
import app.session.SessionHandler
import auth.SessionStatus
import auth.UserCredentials
import backend.AssistantBackend
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import useragent.ClientInfo

/** The login job: AuthViewModel, built as the root builds it, signs in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginJobTest {
    private val backend = AssistantBackend().start()
    private val scope = CoroutineScope(Dispatchers.IO)
    private lateinit var credentials: CredentialRepository
    private lateinit var repository: AnonAuthRepository
    private lateinit var signIn: () -> AuthViewModel
    private val signedIn = CompletableDeferred<Unit>()

    @Before
    fun setUp() {
        System.setProperty("grok.api.url", backend.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        credentials = CredentialRepository(context, object : GrokSession {})
        val analytics = GrokAnalyticsImpl(scope, context, credentials, object : Satisfaction {
            override fun eventReceived(analytics: GrokAnalyticsImpl, conversation: chat.Message, event: String) {}
        })
        repository = AnonAuthRepository(ApiService(HeaderInterceptor(ClientInfo(), credentials)), analytics)
        val manager = CredentialsManager(context, credentials, analytics, repository)
        // The OAuth callback's arguments, as the deep link hands them to Config.Login.
        signIn = {
            AuthViewModel(
                DefaultComponentContext(LifecycleRegistry()), GrokLoginArgs(code = "code-1", state = "state-1"),
                { signedIn.complete(Unit) }, repository, credentials, manager, LazyStateSerializerHolder(),
                analytics, analytics, Dispatchers.IO, SessionHandler(context),
            )
        }
    }

    @After
    fun tearDown() {
        Statsig.gates.clear()
        scope.cancel()
        backend.close()
        System.clearProperty("grok.api.url")
    }

    @Test
    fun anOAuthCallbackSignsInStoresASessionLaterCallsUseAndLeavesLogin() = runBlocking {
        signIn()
        withTimeout(20_000) { signedIn.await() }

        val stored = credentials.getCredentials() as UserCredentials
        assertEquals(SessionStatus.Confirmed, stored.sessionStatus)
        assertEquals(1, backend.headersOf("selbetra.AuthFrontend/CreateSession").size)
        // The stored session cookie is what later calls go with: the server answers for that user.
        val user = repository.getUser(stored, null) as ApiSuccess<UserInfo>
        assertEquals(stored.userId, user.value.userId)
    }

    @Test
    fun withTheNotificationGateOnTheScreenIsAskedFirstAndLoginEndsOnItsAnswer() = runBlocking {
        Statsig.gates[ImageProcessingFlag.ANDROID_SHOW_NOTIFICATION_REQUEST_AFTER_LOGIN.featureName] = true
        val component = signIn()

        val effect = withTimeout(20_000) { component.getNavigator().receive() }
        assertEquals(NotificationPermissionEffect, effect)
        assertFalse(signedIn.isCompleted)
        component.onNotificationsStatusChanged(false)
        assertEquals(true, signedIn.isCompleted)
    }
}
