/*
 * Runs voice mode's user journeys end to end under Robolectric. Each test launches the app with
 * voice mode's Statsig values and connects through Steps. It then checks the voice component's
 * state, the LiveKit room and local participant, the token requests the backend received, the
 * services the application started and stopped, and the drawn screen. watch collects state flows
 * for the length of a test, and close cancels it along with clearing Statsig's shared configs and
 * events.
 */
package voice

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import ai.x.grok.voice.GrokVoiceService
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok2.AppShellComponent
import app.network.BackendJobs
import com.statsig.androidsdk.Statsig
import compose.ComposeHost
import io.livekit.android.room.Room
import io.livekit.android.room.track.RemoteAudioTrack
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.jetbrains.skia.Bitmap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation
import pellevo.CreateTokenRequest
import start.DeviceActions
import start.StartApp
import start.StatsigValues
import start.Steps

/**
 * Voice mode's jobs, run from the start as the start command runs them (with
 * `-Dgrok.statsig=src/test/resources/start/voice-statsig.json`, which turns voice mode on), with its steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class VoiceJobsTest : BackendJobs() {
    private lateinit var activity: GrokActivity
    /**
     * Nullable so that close does nothing when no launch happened.
     */
    private var scene: ImageComposeScene? = null
    private lateinit var steps: Steps
    /**
     * Unconfined collectors run at once in the emitting thread, so each state change is recorded
     * before the call that caused it returns.
     */
    private val watch = CoroutineScope(Dispatchers.Unconfined)

    private fun launch(serverUrl: String? = null) {
        StatsigValues.load(File("src/test/resources/start/voice-statsig.json"))
        // Replaces the whole voice config loaded from the file with one naming the given server,
        // which sends the room to that address.
        if (serverUrl != null) Statsig.configs["android_voice_mode_config"] = mapOf("enabled" to true, "livekitServerUrl" to serverUrl)
        activity = StartApp.launch(null) as GrokActivity
        scene = ComposeHost.scene(activity)!!
        steps = Steps(scene!!, activity, backend)
        steps.settle(java.time.Duration.ZERO)
    }

    @After
    fun close() {
        scene?.close()
        watch.cancel()
        Statsig.configs.clear()
        Statsig.events.clear()
    }

    /**
     * The cast throws unless the activity's controller is this component.
     */
    private fun voice(): GrokVoiceComponent = activity.activityComponent.grokVoiceController.get() as GrokVoiceComponent

    private fun state() = voice().state.value

    /**
     * Fails the test when no room has been created.
     */
    private fun room(): Room = checkNotNull(voice().room)

    private fun shown(): List<String> = steps.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Payloads of the session_update RPCs the local participant performed, in call order.
     */
    private fun sessionUpdates(): List<String> = room().localParticipant.performedRpcs.filter { it.method == "session_update" }.map { it.payload }

    /**
     * Counts every start of the voice service since launch, not only those still running.
     */
    private fun voiceServiceStarts() = shadowOf(activity.application).allStartedServices.count { it.component?.className == GrokVoiceService::class.java.name }

    /**
     * Consumes the stopped-service queue up to the first stop of the voice service, or all of it
     * when there is none. A call made beforehand therefore discards stops that happened earlier,
     * such as at launch, so the next call sees only new ones.
     */
    private fun voiceServiceStopped(): Boolean =
        generateSequence { shadowOf(activity.application).nextStoppedService }.any { it.component?.className == GrokVoiceService::class.java.name }

    /**
     * Tapping voice mode asks for the microphone, so the permission step must follow before
     * waiting for the connection.
     */
    private fun connect() = steps.run("tap:Voice mode|permission:allow|wait:2")

    @Test
    fun voiceModeStartsFromTheChatAndConnectsWithTheStandInsTokenSendingTheSelectedPersonality() {
        launch()
        val states = mutableListOf<ConnectionStatus>()
        // A StateFlow gives its current value first, so the list starts with the state before
        // connecting. Repeats are skipped, so only transitions are recorded.
        watch.launch { voice().state.collect { if (states.lastOrNull() != it.connectionState) states += it.connectionState } }
        connect()
        // single() also asserts that exactly one token was requested.
        val request = backend.requestsOf("pellevo.Livekit/CreateToken").single() as CreateTokenRequest
        assertTrue(request.session_payload, "\"personality\":\"assistant\"" in request.session_payload.orEmpty())
        assertEquals(Room.State.CONNECTED, room().state)
        // The room joined with the very token the component received.
        assertEquals(state().token, room().token)
        assertEquals(listOf(ConnectionStatus.Disconnected, ConnectionStatus.Connecting, ConnectionStatus.Connected), states)
        assertTrue(shown().toString(), "Connected" in shown())
        // The personality reaches the room too, through the one session update sent on connecting.
        assertTrue(sessionUpdates().single(), "\"personality\":\"assistant\"" in sessionUpdates().single())
    }

    @Test
    fun muteUnmuteAndTheSpeakerFollowTheScreen() {
        launch()
        connect()
        // The microphone is enabled by connecting.
        assertTrue(room().localParticipant.isMicrophoneEnabled)
        steps.run("tap:Mute")
        assertFalse(room().localParticipant.isMicrophoneEnabled)
        assertTrue(shown().toString(), "Unmute" in shown() && "Mute" !in shown())
        steps.run("tap:Unmute")
        assertTrue(room().localParticipant.isMicrophoneEnabled)
        // The agent is the single remote participant, with one audio publication whose track is
        // the pair's second element.
        val agentTrack = room().remoteParticipants.values.single().audioTrackPublications.single().second as RemoteAudioTrack
        steps.run("tap:Speaker off")
        // Speaker off sets the agent track's volume to exactly 0.0, and Speaker on sets it back to
        // exactly 1.0; the delta of 0.0 demands exact values.
        assertEquals(0.0, agentTrack.volume, 0.0)
        assertTrue(shown().toString(), "Speaker on" in shown())
        steps.run("tap:Speaker on")
        assertEquals(1.0, agentTrack.volume, 0.0)
    }

    @Test
    fun aChosenPersonalityIsTheOnlySelectedOneAndTheReconnectedSessionCarriesIt() {
        launch()
        connect()
        steps.run("tap:Storyteller|wait:2")
        assertEquals(listOf("storyteller"), state().personalities.filter { it.selected }.map { it.id })
        // Choosing a personality reconnects, which requests a second token.
        assertEquals(2, backend.requestsOf("pellevo.Livekit/CreateToken").size)
        assertEquals(ConnectionStatus.Connected, state().connectionState)
        // The reconnected session's last update names the new personality.
        assertTrue(sessionUpdates().last(), "\"personality\":\"storyteller\"" in sessionUpdates().last())
    }

    /** The brightness (red + green + blue) of each pixel drawn where the screen shows [text]. */
    private fun tones(text: String, screen: Bitmap): List<Float> {
        // Uses the first node whose text equals the given text exactly, and its bounds in root
        // coordinates.
        val bounds = steps.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        // Each color channel is a float from 0 to 1, so a white pixel scores 3.0 and a black one
        // 0.0. Every whole pixel inside the bounds is counted, with right and bottom excluded.
        return (bounds.left.toInt() until bounds.right.toInt()).flatMap { x -> (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> Color(screen.getColor(x, y)).let { it.red + it.green + it.blue } } }
    }

    @Test
    fun theChosenPersonalityIsDrawnReadablyAndApartFromTheOthers() {
        launch()
        connect()
        steps.run("tap:Storyteller|wait:2")
        val screen = Bitmap.makeFromImage(steps.frame())
        val chosen = tones("Storyteller", screen)
        // The chosen card must hold both light and dark pixels more than 1.5 apart. For example, a
        // darkest pixel of 0.3 and a brightest of 2.1 differ by 1.8 and pass.
        assertTrue("the chosen name's text is not plain on its card: ${chosen.min()} on ${chosen.max()}", chosen.max() - chosen.min() > 1.5f)
        // The chosen card's darkest pixel must be darker than the Assistant card's by over 0.5.
        // For example, 0.2 against 0.9 passes.
        assertTrue("the chosen name is drawn as the others are", tones("Assistant", screen).min() - chosen.min() > 0.5f)
    }

    @Test
    fun theNotificationsHangUpEndsVoiceModeAsEndDoes() {
        launch()
        connect()
        // The notification is only tapped while the app is in the background, and the screen is
        // checked after coming back.
        steps.run("background|notification:close|foreground")
        assertEquals(Room.State.DISCONNECTED, room().state)
        // The chat hint may sit inside a longer text, so the texts are joined; End must be gone as
        // a whole label.
        assertTrue(shown().toString(), "Ask anything" in shown().joinToString() && "End" !in shown())
    }

    @Test
    fun inTheBackgroundTheServiceShowsItsNotificationWhoseLinksMuteUnmuteOpenAndClose() {
        launch()
        connect()
        val starts = voiceServiceStarts()
        steps.run("background")
        // Going to the background starts the voice service once more.
        assertEquals(starts + 1, voiceServiceStarts())
        val notification = DeviceActions.voiceNotification(activity)
        assertEquals(listOf("Hang Up", "Mute"), notification.actions.map { it.title.toString() }.sorted())
        // Called only to discard earlier stops, so the check after the Mute tap sees only the stop
        // that follows.
        voiceServiceStopped()
        steps.run("notification:Mute")
        assertTrue("back in the foreground, the service stops", voiceServiceStopped())
        assertTrue(state().microphoneMuted)
        assertFalse(room().localParticipant.isMicrophoneEnabled)
        // After muting, the notification's action is titled Unmute, so that title is tapped.
        steps.run("background|notification:Unmute")
        assertFalse(state().microphoneMuted)
        assertTrue(room().localParticipant.isMicrophoneEnabled)
        steps.run("background|notification:open")
        // Opening the app from the notification leaves the session connected and unmuted.
        assertEquals(ConnectionStatus.Connected, state().connectionState)
        assertFalse(state().microphoneMuted)
        steps.run("background|notification:close")
        assertEquals(ConnectionStatus.Disconnected, state().connectionState)
        assertEquals(Room.State.DISCONNECTED, room().state)
    }

    @Test
    fun endingVoiceModeDisconnectsTheRoomStopsTheServiceAndShowsTheChat() {
        launch()
        connect()
        // Kept before ending, so the assertion reads the room that was connected.
        val connected = room()
        voiceServiceStopped()
        steps.run("tap:End")
        assertEquals(Room.State.DISCONNECTED, connected.state)
        assertTrue(voiceServiceStopped())
        assertTrue(shown().toString(), "Ask anything" in shown().joinToString() && "End" !in shown())
    }

    @Test
    fun withoutTheMicrophoneStartingAsksForItAndDeniedNothingConnects() {
        launch()
        steps.run("tap:Voice mode")
        // peek leaves the request queued, so the deny step that follows can still answer it.
        assertNotNull("voice mode did not ask for the microphone", shadowOf(activity).peekNextStartedActivityForResult())
        steps.run("permission:deny|wait:1")
        // The message is compared with the app's own string resource, not a copied text.
        assertTrue(shown().toString(), activity.getString(app.R.string.voice_mic_and_notification_permissions_needed) in shown())
        // A denied microphone means no token is ever requested.
        assertTrue(backend.requestsOf("pellevo.Livekit/CreateToken").isEmpty())
        assertEquals(ConnectionStatus.Disconnected, state().connectionState)
        assertFalse(state().permissions.recordAudioEnabled)
    }

    @Test
    fun aRoomThatWillNotConnectIsTriedTwiceMoreThenLeft() {
        // The address uses a domain reserved for examples, so the room cannot connect.
        launch(serverUrl = "https://livekit.example")
        connect()
        val errors = Statsig.events.filter { it.eventName == "voice_mode_error" }
        // Three error events: the first attempt carries no retry count, and the two retries carry
        // 1 and 2. After them the component stops trying.
        assertEquals(listOf(null, "1", "2"), errors.map { it.metadata?.get("retryCount") })
        assertEquals(ConnectionStatus.Disconnected, state().connectionState)
        assertTrue(shown().toString(), "Not connected" in shown())
    }

    @Test
    fun aTokenRequestThatFailsEndsTheSessionWithoutARoom() {
        launch()
        // The backend is closed before voice mode starts, so the token request fails.
        steps.run("network:off|tap:Voice mode|permission:allow|wait:2")
        assertEquals(ConnectionStatus.Disconnected, state().connectionState)
        assertTrue(voice().room?.state != Room.State.CONNECTED)
        // The failure is reported as a Statsig event with a readable description.
        assertTrue(Statsig.events.any { it.eventName == "voice_mode_error" && it.metadata?.get("readableDescription") == "Failed to get token" })
        assertTrue(shown().toString(), "Not connected" in shown())
    }

    @Test
    fun aVoiceLinkThatNamesNoActionChangesNothing() {
        launch()
        connect()
        // The voice link names no known action. It is delivered straight to the running activity,
        // as Android delivers a link to an open app.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("xai-grok://voice-louder")))
        steps.settle(java.time.Duration.ZERO)
        assertEquals(ConnectionStatus.Connected, state().connectionState)
        assertFalse(state().microphoneMuted)
        // Nothing is left waiting in the shell's deep-link channel, so the link was not passed on
        // as a deep link.
        assertTrue((activity.deepLinkLazy.value as AppShellComponent).deepLinks.tryReceive().isFailure)
    }
}
