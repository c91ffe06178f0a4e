/*
 * Checks that a sent question is tracked with its text in both the Statsig and Mixpanel recorders,
 * and that identifying a user reaches Mixpanel, Statsig and Intercom. Recorded events and Mixpanel
 * instances are cleared before the app launches, so each test sees only what happened after that
 * point.
 */
package analytics

import auth.SessionStatus
import auth.UserCredentials
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.Statsig
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppJobs

/** Analytics: what the app tracks reaches the Statsig and Mixpanel stand-ins; identifying a user. */
class AnalyticsJobsTest : AppJobs() {
    /**
     * Runs before the app starts, so events from its own start-up are still recorded, but nothing
     * from earlier tests is.
     */
    override fun beforeLaunch() {
        Statsig.events.clear()
        MixpanelAPI.instances.clear()
    }

    @Test
    fun aSentQuestionReachesStatsigAndMixpanelWithItsProperties() {
        steps.run("tap:Ask anything|type:count my words|tap:Send|wait:2")
        val sent = VoiceModeEvent.CHAT_MESSAGE_SENT.eventName
        // (SendMessageAction also logs the bare name to Statsig.)
        val statsig = Statsig.events.single { it.eventName == sent && it.metadata != null }.metadata!!
        assertEquals("count my words", statsig["text"])
        assertEquals("Grok Android", statsig["app_name"])
        // Looks across every Mixpanel instance. Each tracked entry pairs an event name with its
        // properties.
        val mixpanel = MixpanelAPI.instances.flatMap { it.tracked }.single { it.first == sent }.second!!
        assertEquals("count my words", mixpanel["text"])
    }

    @Test
    fun aUserIdentifiedBeforeSetupReachesMixpanelStatsigAndIntercom() {
        val user = UserCredentials("user-7", "session-7", "token-7", SessionStatus.Confirmed, null)
        // Identifies the user directly through config, without going through the UI.
        runBlocking { config.identifyUser(user) }
        assertEquals("user-7", MixpanelAPI.instances.last().distinctId)
        assertEquals("user-7", Statsig.user?.userID)
        assertEquals("user-7", Intercom.client().fetchLoggedInUserAttributes()?.userId)
    }
}
