/*
 * Draws a circle sized by audio amplitude and coloured by who is speaking, dimmed until the
 * session is connected.
 */
package voice

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The voice session's visualizer (VoiceControllerScreens.VoiceConnectionStatusv1): a disc whose
 * size follows the audio amplitude (0 to 1), in the primary colour while the agent speaks and the
 * secondary one while the user does, faded while the session is still connecting.
 */
@Composable
fun VoiceVisualizer(
    modifier: Modifier,
    amplitude: Float,
    speaker: ActiveSpeaker,
    connectionState: ConnectionStatus,
) {
  val color =
      if (speaker == ActiveSpeaker.Agent) MaterialTheme.colorScheme.primary
      else MaterialTheme.colorScheme.secondary
  // Connecting and Disconnected both draw at 40% opacity.
  val alpha = if (connectionState == ConnectionStatus.Connected) 1f else 0.4f
  Canvas(modifier = modifier.size(96.dp)) {
    // At the fixed 96dp size, maxRadius is 48dp. An amplitude of 0 draws 16dp, 0.5 draws 32dp, and
    // 1 or more draws 48dp; negative amplitudes clamp to 0.
    val maxRadius = size.minDimension / 2f
    // A silent session still shows a third of the disc.
    val radius = maxRadius * (1f + 2f * amplitude.coerceIn(0f, 1f)) / 3f
    drawCircle(color = color, radius = radius, alpha = alpha)
  }
}
