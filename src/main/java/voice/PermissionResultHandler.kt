/*
 * Forwards a permission grant result to one VoiceSessionControls setter chosen by kind: 0 sets the
 * speaker, 1 sets screen share, 2 logs and sets the microphone, and any other value logs and calls
 * setVideoEnabled.
 */
package voice

import logging.AppLogger.log

private class PermissionResultHandler(
    private val component: VoiceSessionControls,
    // Selects which permission result this handler forwards.
    private val kind: Int,
) : (Boolean) -> Unit {
  override fun invoke(granted: Boolean) {
    when (kind) {
      0 -> component.setSpeakerEnabled(granted)
      1 -> component.setScreenShare(granted)
      2 -> {
        log("Record audio permission result: $granted")
        component.setMicEnabled(granted)
      }
      else -> {
        log("Notification permission result: $granted")
        component.setVideoEnabled(granted)
      }
    }
  }
}
