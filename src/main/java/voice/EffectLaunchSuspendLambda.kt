/*
 * Runs for the lifetime of its coroutine, collecting controller.connection and passing each
 * emitted effect to an EffectHandlerSuspendLambda built from the same permission launchers,
 * states, context and rationale flags. The scope argument is not used.
 */
package voice

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.PermissionLauncher
import app.permission.PermissionState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class EffectLaunchSuspendLambda(
    private val recordAudioLauncher: PermissionLauncher,
    private val notificationLauncher: PermissionLauncher,
    private val recordAudioState: PermissionState2, private val notificationState: PermissionState2?,
    private val context: Context,
    private val controller: VoiceSessionControls,
    private val recordAudioRationale: MutableState<Boolean>,
    private val notificationRationale: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow: Flow<VoiceEffect?> = controller.connection
        val effectHandler = EffectHandlerSuspendLambda(
            recordAudioLauncher = recordAudioLauncher,
            notificationLauncher = notificationLauncher,
            recordAudioState = recordAudioState,
            notificationState = notificationState,
            context = context,
            controller = controller,
            recordAudioRationale = recordAudioRationale,
            notificationRationale = notificationRationale,
        )
        // collectLatest cancels a handler that is still running when a newer effect arrives. The
        // call suspends until the flow completes or the collecting coroutine is cancelled.
        flow.collectLatest(effectHandler)
    }

}
