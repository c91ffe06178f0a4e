/*
 * Draws the voice session screen from the component's state flow and routes taps back to the
 * component. The state is collected as Compose state, so each emission recomposes the labels and
 * buttons. A lifecycle listener tied to the hosting activity pauses and resumes the component as
 * that activity stops and starts.
 */
package voice

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.animation.PersonalityList

object VoiceSessionUi {
  /**
   * The voice session's screen: where the session stands, its visualizer
   * (VoiceControllerScreens.VoiceConnectionPanel, which also answers the component's permission
   * requests), what permission is missing, the personalities to choose from, and Mute / Unmute,
   * Speaker off / on and End. The session goes on in the background: while the screen's activity
   * is stopped the component is paused (its service keeps the session), and resumed when it starts
   * again.
   */
  @Composable
  fun VoiceSessionPanel(component: VoiceSessionControls) {
    val state by component.state.collectAsState()
    // The composition's context must be the Activity itself; a context that wraps an activity
    // fails this cast.
    val activity = LocalContext.current as Activity
    // Keyed on component and activity, so a change to either unregisters the old listener before a
    // new one is registered. Registration happens while the screen is already showing, so the
    // first event the listener receives is a stop, followed by a start when the activity returns.
    DisposableEffect(component, activity) {
      val callbacks = SessionLifecycle(component)
      activity.registerActivityLifecycleCallbacks(callbacks)
      onDispose { activity.unregisterActivityLifecycleCallbacks(callbacks) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
      // Every ConnectionStatus value is covered, so adding a value makes this when stop compiling
      // until it gets a string.
      Text(
          stringResource(
              when (state.connectionState) {
                ConnectionStatus.Connecting -> R.string.voice_connecting
                ConnectionStatus.Connected -> R.string.voice_connected
                ConnectionStatus.Disconnected -> R.string.voice_not_connected
              },
          ),
      )
      VoiceControllerScreens.VoiceConnectionPanel(component, onClick = {})
      VoiceControllerScreens.PermissionStatusText(state.permissions, Modifier)
      // The list reports only an id. The id is looked up in the current personalities, and an id
      // that is not there is ignored.
      PersonalityList(state.personalities) { id ->
        state.personalities.firstOrNull { it.id == id }?.let(component::applyConfig)
      }
      Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The component's flags are "muted": setMicEnabled(true) mutes the microphone and
        // setSpeakerEnabled(true) silences the agent.
        TextButton(onClick = { component.setMicEnabled(!state.microphoneMuted) }) {
          // Example: while unmuted, microphoneMuted is false, the label reads Mute and a tap calls
          // setMicEnabled(true); once the state flips, the label reads Unmute.
          Text(stringResource(if (state.microphoneMuted) R.string.voice_unmute else R.string.voice_mute))
        }
        TextButton(onClick = { component.setSpeakerEnabled(!state.speakerMuted) }) {
          Text(stringResource(if (state.speakerMuted) R.string.voice_speaker_on else R.string.voice_speaker_off))
        }
        // Ends the session through the same disconnect that the notification's hang-up reaches in
        // VoiceSessionEffects.
        TextButton(onClick = component::disconnect) { Text(stringResource(R.string.voice_end)) }
      }
    }
  }

  /** Pauses the session when the activity is stopped (the app goes to the background), resumes it when it starts. */
  private class SessionLifecycle(private val component: VoiceSessionControls) : Application.ActivityLifecycleCallbacks {
    /**
     * Stop and start are the only lifecycle events acted on; the remaining callbacks are empty.
     */
    override fun onActivityStopped(activity: Activity) = component.pause()

    override fun onActivityStarted(activity: Activity) = component.resume()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
  }
}
