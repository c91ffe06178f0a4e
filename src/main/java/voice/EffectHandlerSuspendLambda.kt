/*
 * Reacts to voice effects emitted by the session. For a record-audio effect it enables the
 * microphone when permission is already granted, raises a rationale flag when the permission state
 * calls for one, and otherwise launches the system request. A notification effect follows the same
 * three steps for POST_NOTIFICATIONS, except that success enables video. A toast effect shows a
 * short message. Any other value, including null, is only logged.
 */
package voice

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.compose.PermissionLauncher
import app.permission.GrantedPermissionStatus
import app.permission.PermissionState2
import app.util.AppLogger

internal class EffectHandlerSuspendLambda(private val recordAudioLauncher: PermissionLauncher, private val notificationLauncher: PermissionLauncher, private val recordAudioState: PermissionState2, private val notificationState: PermissionState2?, private val context: Context, private val controller: VoiceSessionControls, private val recordAudioRationale: MutableState<Boolean>, private val notificationRationale: MutableState<Boolean>) : suspend (VoiceEffect?) -> Unit {
    override suspend fun invoke(effect: VoiceEffect?) {
        AppLogger.log(/* text = */ "Grok Voice effect handler: effect " + effect)
        // Effects are compared with == against the RecordAudioEffect, NotificationEffect and
        // ToastEffect objects.
        if (effect == RecordAudioEffect) {
            if (recordAudioState.status == GrantedPermissionStatus) {
                AppLogger.log(/* text = */ "Record audio permission already granted")
                controller.setMicEnabled(true)
            }
            else if (shouldShowRationale(status = recordAudioState.status)) {
                AppLogger.log(/* text = */ "Record audio permission rationale should be displayed")
                recordAudioRationale.value = true
            }
            else {
                AppLogger.log(/* text = */ "Launching record audio permission request")
                recordAudioLauncher.launch("android.permission.RECORD_AUDIO")
            }
        }
        else if (effect == NotificationEffect) {
            // notificationState may be null. A null state fails both this check and the rationale
            // check, so it ends in the else branch.
            if (notificationState?.status == GrantedPermissionStatus) {
                AppLogger.log(/* text = */ "Notification permission already granted")
                controller.setVideoEnabled(true)
            }
            else if (notificationState?.status?.let { shouldShowRationale(status = it) } == true) {
                AppLogger.log(/* text = */ "Notification permission rationale should be displayed")
                notificationRationale.value = true
            }
            else {
                // The notification permission only exists from API 33 on; older versions grant it implicitly.
                if (Build.VERSION.SDK_INT >= 33) {
                    AppLogger.log(/* text = */ "Launching notification permission request")
                    notificationLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
                else {
                    AppLogger.log(/* text = */ "Notification permission already granted")
                    controller.setVideoEnabled(true)
                }
            }
        }
        else if (effect == ToastEffect) {
            // The message text comes from the creating_video string resource.
            val string: String = context.resources.getString(R.string.creating_video)
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }
    }

}
