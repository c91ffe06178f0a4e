/*
 * Drives the launched app's login screen with Steps scripts, with the start-with-login gate set in
 * Statsig. Each test checks where the root stack lands, what credentials are stored and what the
 * backend received. AppJobs calls beforeLaunch before launching, so the gate is in place during
 * start-up. clearGates empties the gates after each test so later launches start without it.
 * Screen texts come from shown and the active root child from active.
 */
package login

import analytics.ImageProcessingFlag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok2.GrokComponent
import auth.AnonUserCredentials
import auth.UserCredentials
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppJobs
import start.StartApp

/** The login screen's jobs, from a start with the start-with-login gate on, as the start command runs them. */
class LoginJobsTest : AppJobs() {
    override fun beforeLaunch() {
        Statsig.gates[ImageProcessingFlag.ANDROID_START_WITH_LOGIN_ENABLED.featureName] = true
    }

    @After
    fun clearGates() = Statsig.gates.clear()

    /**
     * Overrides the AppJobs version to leave out EditableText, so the contents of a field, such as
     * a typed code, never count as shown.
     */
    override fun shown(): List<String> = steps.nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Reads the active root child afresh on each call, so it reflects the stack after the last
     * step run.
     */
    private fun active() = StartApp.root(activity).childStack.value.active.instance

    @Test
    fun theGateStartsOnLoginAndContinuingWithoutAnAccountSignsInWithTheSignedChallenge() = runBlocking {
        // On failure the message prints every shown text; the Login child must be active and the
        // button text present.
        assertTrue(shown().toString(), active() is GrokComponent.Child.Login && "Sign in with X" in shown())
        steps.run("tap:Continue without an account|wait:2")
        assertTrue(active() is GrokComponent.Child.ConversationAndHistory)
        // The cast fails the test if anything other than AnonUserCredentials was stored.
        val stored = credentials.getCredentials() as AnonUserCredentials
        // Exactly one CreateAnonUser request is allowed for the whole flow.
        assertEquals(1, backend.requestsOf("selbetra.AuthFrontend/CreateAnonUser").size)
        // At least one GetModels request must carry the stored anonUserId in its x-anonuserid
        // header.
        assertTrue("the home screen's calls go as that anonymous user",
            backend.headersOf("pellevo.Models/GetModels").any { it["x-anonuserid"] == stored.anonUserId })
    }

    @Test
    fun signInWithXGoesThroughTheAuthUrlAndLandsOnHomeAsThatUser() = runBlocking {
        steps.run("tap:Sign in with X|wait:1|browser|wait:3")
        assertTrue(active() is GrokComponent.Child.ConversationAndHistory)
        val stored = credentials.getCredentials() as UserCredentials
        // The profile read after sign-in is the X user's.
        assertTrue(stored.xUserName.orEmpty(), stored.xUserName.orEmpty().startsWith("x_"))
        val profile = backend.requestsOf("selbetra.AuthFrontend/GetUser")
        assertTrue(profile.isNotEmpty())
        // Only the last GetModels request is checked, so requests sent before sign-in are not held
        // to the session cookie.
        assertTrue("the home screen's calls go with the session",
            backend.headersOf("pellevo.Models/GetModels").last()["cookie"].orEmpty().contains("sso=${stored.token}"))
    }

    @Test
    fun anXUserWithAnMfaDeviceSignsInWithItsCodeAndARefusedCodeShowsTheError() = runBlocking {
        // Set before sign-in so the new user that the flow creates has a device titled
        // Authenticator, which the script then taps.
        backend.giveNewXUsersAnMfaDeviceForTest("Authenticator")
        steps.run("tap:Sign in with X|wait:1|browser|wait:3|tap:Authenticator|wait:1")
        assertTrue(shown().toString(), "Two-step verification" in shown())
        val pending = credentials.getCredentials() as UserCredentials
        // The backend's expected code for the pending session, read before any code is typed.
        val code = backend.mfaCodeForTest(pending.sessionId)!!
        // Types a wrong code first: the right one plus one, wrapped at a million and zero-padded
        // to six digits. For example, 123456 becomes 123457 and 999999 becomes 000000.
        steps.run("tap:Code|type:${"%06d".format((code.toInt() + 1) % 1_000_000)}|tap:Verify|wait:2")
        // A refused code must leave the root on Login with the generic error shown.
        assertTrue(shown().toString(), active() is GrokComponent.Child.Login && "Error generic" in shown())
        steps.run("tap:Code|type:$code|tap:Verify|wait:3")
        assertTrue(active() is GrokComponent.Child.ConversationAndHistory)
        // Both the refused and the accepted attempt reach FinishMfaVerification, which is why two
        // requests are expected.
        assertEquals(2, backend.requestsOf("selbetra.AuthFrontend/FinishMfaVerification").size)
        // Later calls must carry the token that was stored while verification was still pending.
        assertTrue("the home screen's calls go with the verified session",
            backend.headersOf("pellevo.Models/GetModels").last()["cookie"].orEmpty().contains("sso=${pending.token}"))
    }

    @Test
    fun aFailedGoogleSignInShowsTheErrorAndStaysOnLogin() {
        steps.run("tap:Sign in with Google|wait:1")
        assertTrue(active() is GrokComponent.Child.Login)
        assertTrue(shown().toString(), "Error generic" in shown() && "Sign in with Google" in shown())
    }

    @Test
    fun aCallbackWithAnUnknownCodeShowsTheErrorOnLoginWithNothingStored() = runBlocking {
        steps.run("tap:Sign in with X|wait:1")
        // A VIEW intent to the oauth callback uri whose code and state come from no sign-in.
        val activityIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("sampleapp://oauth?code=forged&state=forged"))
        // onNewIntent is protected, so it is called by reflection; this delivers the callback to
        // the activity that is already running.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, activityIntent))
        steps.run("wait:2")
        // This case must end in the network error, not the generic error that the Google failure
        // shows.
        assertTrue(shown().toString(), active() is GrokComponent.Child.Login && "Error network" in shown())
        // Fails only if UserCredentials were stored; anonymous or null credentials pass.
        assertTrue(credentials.getCredentials() !is UserCredentials)
    }
}
