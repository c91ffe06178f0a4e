/*
 * Bridges the voice component's event flow to Android permissions, answering each request through
 * the component's setters, and opens the app's settings page on demand.
 */
package voice

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Answers the voice component's permission requests (its getConnection events) while the voice
 * panel is shown; the component takes each answer as the permission result (setScreenShare for the
 * microphone, setVideoEnabled for notifications, as GrokVoiceComponent logs them). The microphone,
 * when not granted yet, is asked for (Android's permission request) and the user's answer given;
 * notifications are answered with their current grant (they need none below Android 13). The
 * notification's hang-up ends the session through the screen's own disconnect, as End does.
 */
@Composable
fun VoiceSessionEffects(component: VoiceSessionControls) {
  val context = LocalContext.current
  // Created unconditionally during composition, as the activity-result API requires, so the
  // launcher exists before any event can launch it. granted is false when the user refuses.
  val askMicrophone =
      rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        component.setScreenShare(granted)
      }
  // Keyed on the component: a new component cancels the old collection and starts one on the new
  // flow, and leaving the composition stops collecting.
  LaunchedEffect(component) {
    component.connection.collect { event ->
      when (event) {
        RequestRecordAudioPermission ->
            if (isGranted(context, "android.permission.RECORD_AUDIO")) component.setScreenShare(true)
            else askMicrophone.launch("android.permission.RECORD_AUDIO")
        // Below API 33 notifications need no runtime grant, so the answer is true without any
        // check.
        RequestNotificationPermission ->
            component.setVideoEnabled(
                Build.VERSION.SDK_INT < 33 ||
                    isGranted(context, "android.permission.POST_NOTIFICATIONS"),
            )
        EndSession -> component.disconnect()
      }
    }
  }
}

private fun isGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** Opens the system settings page of this app, where its permissions are granted. */
fun openAppSettings(context: Context) {
  // FLAG_ACTIVITY_NEW_TASK lets the settings page start even when context is not an Activity. The
  // Uri has the form package:<this app's package name>.
  val intent =
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  context.startActivity(intent)
}
