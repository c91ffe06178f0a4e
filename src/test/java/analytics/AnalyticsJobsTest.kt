package analytics

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import androidx.compose.ui.ImageComposeScene
import app.network.BackendJobs
import auth.SessionStatus
import auth.UserCredentials
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.Statsig
import compose.ComposeHost
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import start.Steps

/** Analytics: what the app tracks reaches the Statsig and Mixpanel stand-ins; identifying a user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class AnalyticsJobsTest : BackendJobs() {
    private lateinit var activity: GrokActivity
    private lateinit var scene: ImageComposeScene
    private lateinit var steps: Steps

    @Before
    fun launch() {
        Statsig.events.clear()
        MixpanelAPI.instances.clear()
        activity = StartApp.launch(null) as GrokActivity
        scene = ComposeHost.scene(activity)!!
        steps = Steps(scene, activity, backend)
        steps.settle(java.time.Duration.ZERO)
    }

    @After
    fun close() = scene.close()

    @Test
    fun aSentQuestionReachesStatsigAndMixpanelWithItsProperties() {
        steps.run("tap:Ask anything|type:count my words|tap:Send|wait:2")
        val sent = VoiceModeEvent.CHAT_MESSAGE_SENT.eventName
        // (SendMessageAction also logs the bare name to Statsig.)
        val statsig = Statsig.events.single { it.eventName == sent && it.metadata != null }.metadata!!
        assertEquals("count my words", statsig["text"])
        assertEquals("Grok Android", statsig["app_name"])
        val mixpanel = MixpanelAPI.instances.flatMap { it.tracked }.single { it.first == sent }.second!!
        assertEquals("count my words", mixpanel["text"])
    }

    @Test
    fun aUserIdentifiedBeforeSetupReachesMixpanelStatsigAndIntercom() {
        val user = UserCredentials("user-7", "session-7", "token-7", SessionStatus.Confirmed, null)
        runBlocking { config.identifyUser(user) }
        assertEquals("user-7", MixpanelAPI.instances.last().distinctId)
        assertEquals("user-7", Statsig.user?.userID)
        assertEquals("user-7", Intercom.client().fetchLoggedInUserAttributes()?.userId)
    }
}
