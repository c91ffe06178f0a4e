/*
 * Checks start-ups that find a signed-in session: one stored before launch and restored, and one
 * made by signing in that the server later ends. storedSession runs the sign-in directly through
 * AnonAuthRepository against the backend and stores the result. start launches the app, lets it
 * run for two seconds of steps, and closes the scene before the root stack is read. The second
 * test keeps its own Steps so it can relaunch.
 */
package login

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import api.ApiSuccess
import app.grok2.GrokComponent
import app.network.BackendJobs
import app.remote.AnonAuthRepository
import auth.AuthProvider
import auth.UserCredentials
import analytics.ImageProcessingFlag
import com.statsig.androidsdk.Statsig
import compose.ComposeHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import start.Steps

/** A start with a signed-in user's stored session, as the start command runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class SessionRestoreJobsTest : BackendJobs() {
    /** A session of a new X user, made on the stand-in and stored as the login stores it. */
    private fun storedSession(): UserCredentials = runBlocking {
        // Uses the api and tracker from BackendJobs and is called before start, so no activity
        // exists yet.
        val repository = AnonAuthRepository(api, tracker)
        val flow = (repository.getAuthUrl(AuthProvider.X) as ApiSuccess).value
        // The callback uri returned for the auth URL carries the code and state that the exchange
        // below needs.
        val callback = android.net.Uri.parse(backend.signInPage(flow.authURL))
        // Each cast fails the test on a result other than ApiSuccess; the oauth2Cookie from the
        // auth URL step goes with the exchange.
        val session = (repository.exchangeOAuthCode(callback.getQueryParameter("code")!!, callback.getQueryParameter("state")!!, flow.oauth2Cookie, null) as ApiSuccess).value
        session.also { credentials.storeCredentials(it) }
    }

    private fun start(): GrokActivity {
        val activity = StartApp.launch(null) as GrokActivity
        val scene = ComposeHost.scene(activity)!!
        // Two seconds of waiting let the restore finish before the caller reads the root stack.
        Steps(scene, activity, backend).run("wait:2")
        // Only the activity is returned, so the scene is closed here.
        scene.close()
        return activity
    }

    private fun active(activity: GrokActivity) = StartApp.root(activity).childStack.value.active.instance

    @Test
    fun aStoredSessionIsRestoredAndTheAppOpensOnHome() = runBlocking {
        val session = storedSession()
        val activity = start()
        assertTrue(active(activity) is GrokComponent.Child.ConversationAndHistory)
        // single fails unless GetAuthStatus was called exactly once, and that call must carry the
        // stored token as the sso cookie.
        assertTrue(backend.headersOf("selbetra.AuthFrontend/GetAuthStatus").single()["cookie"].orEmpty().contains("sso=${session.token}"))
        assertEquals(session.userId, (credentials.getCredentials() as UserCredentials).userId)
    }

    @Test
    fun aSessionTheServerReportsGoneClearsTheCredentialsAndReturnsToLogin() {
        // Set before launch so the app starts on login; the finally block clears it again.
        Statsig.gates[ImageProcessingFlag.ANDROID_START_WITH_LOGIN_ENABLED.featureName] = true
        val activity = StartApp.launch(null) as GrokActivity
        val steps = Steps(ComposeHost.scene(activity)!!, activity, backend)
        try {
            steps.settle(java.time.Duration.ZERO)
            steps.run("tap:Sign in with X|wait:1|browser|wait:3")
            assertTrue(runBlocking { credentials.getCredentials() } is UserCredentials)
            // After relaunch the new activity is in steps.activity, which is why active reads that
            // and not the local activity.
            steps.run("sessions:end|relaunch|wait:2")
            assertTrue(active(steps.activity) is GrokComponent.Child.Login)
            // The cache is emptied first, so the null checked next cannot come from
            // cachedCredential.
            credentials.cachedCredential = null
            assertNull(runBlocking { credentials.getCredentials() })
        } finally {
            // Runs even when a check fails, so neither the scene nor the gate carries into the
            // next test.
            steps.scene.close()
            Statsig.gates.clear()
        }
    }
}
