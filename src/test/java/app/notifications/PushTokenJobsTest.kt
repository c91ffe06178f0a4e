package app.notifications

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import android.content.Intent
import androidx.compose.ui.ImageComposeScene
import app.network.BackendJobs
import com.google.firebase.messaging.FirebaseMessagingService
import compose.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pellevo.AddMobileDeviceNotificationTokenRequest
import start.StartApp
import start.Steps

/** The push token: Firebase Messaging starts the manifest's service with a new token, as Android does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class PushTokenJobsTest : BackendJobs() {
    private lateinit var activity: GrokActivity
    private lateinit var scene: ImageComposeScene
    private lateinit var steps: Steps

    @Before
    fun launch() {
        activity = StartApp.launch(null) as GrokActivity
        scene = ComposeHost.scene(activity)!!
        steps = Steps(scene, activity, backend)
        steps.settle(java.time.Duration.ZERO)
    }

    @After
    fun close() = scene.close()

    /** Firebase hands the app [token]: it starts the messaging service the manifest names. */
    private fun newToken(token: String) {
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
            .setPackage(activity.packageName)
            .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token)
        val service = activity.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.packageName), 0)
            .single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service) as Class<FirebaseMessagingService>, intent).create().startCommand(0, 1)
        steps.run("wait:1|wait:1")
    }

    private fun registered() =
        backend.requestsOf("pellevo.Settings/AddMobileDeviceNotificationToken").map { (it as AddMobileDeviceNotificationTokenRequest).token }

    @Test
    fun aNewTokenIsRegisteredOnceAndTheSameTokenIsNotSentAgain() {
        newToken("token-one")
        assertEquals(listOf("token-one"), registered())
        newToken("token-one")
        assertEquals(listOf("token-one"), registered())
        newToken("token-two")
        assertEquals(listOf("token-one", "token-two"), registered())
    }

    @Test
    fun aFailedRegistrationIsTriedAgainTheNextTime() {
        steps.run("network:off")
        newToken("token-late")
        assertTrue(registered().isEmpty())
        steps.run("network:on")
        newToken("token-late")
        assertEquals(listOf("token-late"), registered())
    }
}
