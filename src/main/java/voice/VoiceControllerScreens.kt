/*
 * Compose UI for a voice session. VoiceConnectionPanel collects the component's state, runs
 * VoiceSessionEffects, and, while the connection is not Disconnected, shows a clickable visualizer
 * at the bottom with a haptic cue tied to Connected status. LatencyDebugInfo turns
 * connection-stage timestamps into selectable timing text. PermissionStatusText shows a
 * missing-permission message that opens app settings when tapped.
 */
package voice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import kotlin.math.abs
import voice.ConnectionStatus as ConnectionState

object VoiceControllerScreens {
  private val initialState = defaultSessionState

  @Composable
  fun VoiceConnectionPanel(
      component: VoiceSessionControls,
      modifier: Modifier = Modifier,
      contentPadding: PaddingValues = PaddingValues(),
      onClick: () -> Unit,
  ) {
    val state by component.state.collectAsState()
    VoiceSessionEffects(component)
    Box(modifier = modifier) {
      // The haptic call sits inside this branch, so it leaves composition on disconnect and its
      // effect is cancelled; no off pattern plays for that transition, while a
      // Connected-to-other-state change does play it.
      if (state.connectionState != ConnectionState.Disconnected) {
        AnimatedVisibility(
            visible = true,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
          Column(modifier = Modifier.padding(contentPadding).clickable(onClick = onClick)) {
            VoiceConnectionStatusv1(
                        modifier = Modifier,
                        component = component,
                    )
          }
        }
        VibrateOnChange(isOn = state.connectionState == ConnectionState.Connected)
      }
    }
  }

  @Composable
  fun VoiceConnectionStatusv1(modifier: Modifier, component: VoiceSessionControls) {
    val state = component.state.collectAsState().value
    if (state.connectionState != ConnectionState.Disconnected) {
      Box(modifier = modifier) {
        VoiceVisualizer(
            modifier = Modifier.align(Alignment.BottomCenter),
            amplitude = state.amplitude,
            speaker = state.activeSpeaker,
            connectionState = state.connectionState,
        )
      }
    }
  }

  @Composable
  fun VibrateOnChange(isOn: Boolean) {
    val context = LocalContext.current

    // Keying on !isOn restarts the effect each time isOn flips and cancels any run in progress.
    // The effect also runs on first composition, so entering as Connected plays the on pattern.
    LaunchedEffect(!isOn) { HapticEffectJob(context = context, isOn = isOn).perform() }
  }

  @Composable
  fun LatencyDebugInfo(timingStats: TimingStats, tokenRequestId: String, modifier: Modifier) {
    // Each stage's delta is the absolute gap from the previous stage and appears only when its
    // timestamp is positive. For example, startTime 1000, gotToken 1300 and roomConnect 1800 give
    // Get token 300ms and room connected 500ms. If gotToken is 0 but roomConnect is set, that
    // delta equals roomConnect itself.
    var text = "Token request ID: \n$tokenRequestId\n"
    var lastTimestamp = 0L
    if (timingStats.gotToken > 0L) {
      lastTimestamp = timingStats.gotToken
      val delta = abs(timingStats.startTime - timingStats.gotToken)
      text += "Get token: ${delta}ms\n"
    }
    if (timingStats.roomConnect > 0L) {
      val delta = abs(timingStats.gotToken - timingStats.roomConnect)
      lastTimestamp = timingStats.roomConnect
      text += "Livekit room connected: ${delta}ms\n"
    }
    if (timingStats.rpcAgentReady > 0L) {
      val delta = abs(timingStats.roomConnect - timingStats.rpcAgentReady)
      lastTimestamp = timingStats.rpcAgentReady
      text += "RPC Ready: ${delta}ms\n"
    }
    // The total uses connected when it is set, otherwise the last stage reached. For example,
    // connected 0 and rpcAgentReady 2100 with startTime 1000 give 1100ms. With no stage reached,
    // lastTimestamp stays 0 and the total shows abs(startTime).
    val delta =
        abs(
            timingStats.startTime -
                if (timingStats.connected > 0L) {
                  timingStats.connected
                } else {
                  lastTimestamp
                },
        )
    text += "Connected in total: ${delta}ms\n"
    // SelectionContainer lets the user select and copy the text, including the token request ID.
    SelectionContainer { Text(text = text, modifier = modifier) }
  }

  @Composable
  fun PermissionStatusText(permissions: Permissions, modifier: Modifier) {
    val hasNotifications = permissions.notificationsEnabled
    val hasMic = permissions.recordAudioEnabled
    // Both permissions missing gives the combined message; otherwise the mic message takes
    // precedence over the notification one; null when both are granted, so nothing is drawn.
    val title =
        when {
          !hasMic && !hasNotifications ->
              stringResource(R.string.voice_mic_and_notification_permissions_needed)
          !hasMic -> stringResource(R.string.voice_mic_permission_needed)
          !hasNotifications -> stringResource(R.string.voice_notification_permission_needed)
          else -> null
        }
    val context = LocalContext.current
    if (title != null) {
      Text(
          text = title,
          modifier = modifier.clickable(onClick = { openAppSettings(context) }).padding(24.dp),
          textAlign = TextAlign.Center,
      )
    }
  }
}
