/*
 * Signs in through AuthViewModel against the test backend, wired the way the app's root wires it.
 * The setUp lambda fetches an OAuth URL and cookie, runs the backend's sign-in page to get the
 * callback's code and state, and builds the view model with them. That build starts the sign-in.
 * When the flow is done, the view model's callback completes signedIn, which the tests wait on.
 * One test checks the stored session and that later calls use it. The other turns on the
 * notification gate and checks that login waits for the user's answer.
 */
package app.auth

import analytics.ImageProcessingFlag
import api.ApiSuccess
import app.network.BackendJobs
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import app.remote.UserInfo
import app.session.SessionHandler
import auth.AuthProvider
import auth.SessionStatus
import auth.UserCredentials
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login job: AuthViewModel, built as the root builds it, signs in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginJobTest : BackendJobs() {
    private lateinit var repository: AnonAuthRepository
    /**
     * Each call builds a new view model with a newly fetched URL and cookie, so each test signs in
     * on its own.
     */
    private lateinit var signIn: () -> AuthViewModel
    /**
     * Completed only by the view model's completion callback, which is how the tests know login
     * has ended.
     */
    private val signedIn = CompletableDeferred<Unit>()

    @Before
    fun setUp() {
        // config is passed as the analytics, and it fills both of the view model's analytics
        // parameters.
        val analytics = config
        repository = AnonAuthRepository(api, analytics)
        val manager = CredentialsManager(context, credentials, analytics, repository)
        // The OAuth callback's arguments, as the deep link hands them to Config.Login after the
        // stand-in's sign-in page (the flow's cookie kept as the login screen keeps it).
        signIn = {
            val holder = LazyStateSerializerHolder()
            val flow = runBlocking { (repository.getAuthUrl(AuthProvider.X) as ApiSuccess).value }
            holder.sessionCookie = flow.oauth2Cookie
            val callback = android.net.Uri.parse(backend.signInPage(flow.authURL))
            AuthViewModel(
                DefaultComponentContext(LifecycleRegistry()), GrokLoginArgs(code = callback.getQueryParameter("code"), state = callback.getQueryParameter("state")),
                { signedIn.complete(Unit) }, repository, credentials, manager, holder,
                analytics, analytics, Dispatchers.IO, SessionHandler(context),
            )
        }
    }

    @After
    fun tearDown() {
        // Gates are cleared after each test, so the notification gate turned on below does not
        // leak into other tests.
        Statsig.gates.clear()
    }

    @Test
    fun anOAuthCallbackSignsInStoresASessionLaterCallsUseAndLeavesLogin() = runBlocking {
        signIn()
        withTimeout(20_000) { signedIn.await() }

        val stored = credentials.getCredentials() as UserCredentials
        assertEquals(SessionStatus.Confirmed, stored.sessionStatus)
        // The sign-in must create exactly one session on the backend.
        assertEquals(1, backend.headersOf("selbetra.AuthFrontend/CreateSession").size)
        // The stored session cookie is what later calls go with: the server answers for that user.
        val user = repository.getUser(stored, null) as ApiSuccess<UserInfo>
        assertEquals(stored.userId, user.value.userId)
    }

    @Test
    fun withTheNotificationGateOnTheScreenIsAskedFirstAndLoginEndsOnItsAnswer() = runBlocking {
        // The gate must be on before signIn(), since the view model reads it during the sign-in it
        // starts.
        Statsig.gates[ImageProcessingFlag.ANDROID_SHOW_NOTIFICATION_REQUEST_AFTER_LOGIN.featureName] = true
        val component = signIn()

        // The first effect the navigator emits must be the notification prompt, and at that point
        // login is still open.
        val effect = withTimeout(20_000) { component.getNavigator().receive() }
        assertEquals(NotificationPermissionEffect, effect)
        assertFalse(signedIn.isCompleted)
        // A refusal, passed as false, is still an answer, and login ends on it.
        component.onNotificationsStatusChanged(false)
        assertEquals(true, signedIn.isCompleted)
    }
}
