/*
 * Drives the start of a voice session from Compose. It checks the microphone permission and, on
 * API 33 and later, the notification permission, then calls connect once microphone access is
 * granted. Dialogs let the user retry a denied request. It also turns the selected personality and
 * the first configured voice into a JSON session configuration string. Dialog flags live in
 * remembered Compose state, so they survive recomposition but reset when the composable leaves.
 */
package voice

import android.os.Build
import android.support.v4.media.session.b_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import common.AppAlertDialog
import analytics.GrokVoiceConfig
import analytics.VoiceModeConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.AppLogger

/**
 * Voice mode permission handling, the microphone permission dialog and the builder of the
 * session configuration.
 */
internal object VoiceSessionSupport {
    /**
     * One shared SessionOptions instance goes into every SessionUpdate built by
     * buildSessionConfig.
     */
    val sessionOptions = SessionOptions()

    /**
     * Asks for the microphone permission and, on Android 13+, the notification permission.
     * Shows a dialog while a permission that was asked about is still denied.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun RequestVoicePermissions(component: VoiceSessionControls) {
        val context = LocalContext.current
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the state is
        // null and every notification step is skipped.
        val notificationPermission = if (Build.VERSION.SDK_INT >= 33) {
            rememberPermissionState("android.permission.POST_NOTIFICATIONS")
        } else {
            null
        }
        // This launcher calls connect whether or not the notification permission was granted.
        val permissionLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                component.connect()
            }
        var showNotificationRationale by remember { mutableStateOf(false) }

        val micPermission = rememberPermissionState("android.permission.RECORD_AUDIO")
        val micPermissionLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) component.connect()
            }
        var showMicRationale by remember { mutableStateOf(false) }

        // Runs once when the composable enters composition. A granted microphone connects at once,
        // and a previous denial shows the rationale dialog. Otherwise the system request is
        // launched, and connect waits for its result.
        LaunchedEffect(Unit) {
            // The notification rationale appears only when the permission is not granted and
            // notifications are also disabled for the app.
            if (notificationPermission != null && !notificationPermission.status.isGranted &&
                !NotificationManagerCompat.from(context).areNotificationsEnabled()
            ) {
                showNotificationRationale = true
            }
            when {
                micPermission.status.isGranted -> component.connect()
                micPermission.status.shouldShowRationale -> showMicRationale = true
                else -> micPermissionLauncher.launch("android.permission.RECORD_AUDIO")
            }
        }

        if (showNotificationRationale) {
            // The status is rechecked on each recomposition, so the dialog disappears once the
            // permission is granted even if the flag is still set.
            if (notificationPermission != null && !notificationPermission.status.isGranted) {
                // The first lambda clears the flag and requests the notification permission, whose
                // result then calls connect. The second lambda only clears the flag.
                b_2.e(
                    {
                        showNotificationRationale = false
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    },
                    { showNotificationRationale = false },
                    currentComposer,
                    0,
                )
            }
        }
        if (showMicRationale) {
            if (!micPermission.status.isGranted) {
                // Confirming asks for the microphone again, while dismissing calls disconnect.
                ConfirmDialog(
                    onConfirmed = {
                        showMicRationale = false
                        micPermissionLauncher.launch("android.permission.RECORD_AUDIO")
                    },
                    onDismissed = {
                        showMicRationale = false
                        component.disconnect()
                    },
                )
            }
        }
    }

    /** Dialog asking the user to grant the microphone permission. */
    @Composable
    fun ConfirmDialog(onConfirmed: () -> Unit, onDismissed: () -> Unit) {
        AppAlertDialog(
            confirmButton = { TextButton(onClick = onConfirmed) { Text("Authorize") } },
            dismissButton = { TextButton(onClick = onDismissed) { Text("Later") } },
            icon = { Icon(Icons.Filled.Mic, contentDescription = null) },
            title = { Text("Microphone access") },
            text = { Text("Voice mode needs the microphone to hear you.") },
            onDismissRequest = onDismissed,
        )
    }

    // Serializes the session configuration for the selected personality and the first voice;
    // falls back to the default from grokVoiceConfig when data is missing or serialization fails.
    fun buildSessionConfig(
        personalities: List<Personality>,
        userName: String?,
        grokVoiceConfig: GrokVoiceConfig,
        voiceModeConfig: VoiceModeConfig,
    ): String {
        AppLogger.info("GrokVoice - getSessionConfiguration personalities: $personalities;\n userName: $userName;\ngrokVoiceConfig: $grokVoiceConfig;\n voiceModeConfig: $voiceModeConfig;")
        // The character falls back to the first personality when none is selected. The voice
        // personality is matched by that character's id, or else the first configured one is used.
        // Example: personalities [a, b(selected)] with voice personalities [a] give character b
        // and voice personality a.
        val character = personalities.firstOrNull { it.selected } ?: personalities.firstOrNull()
        val voice = voiceModeConfig.voices.firstOrNull()
        val voicePersonality = voiceModeConfig.personalities.firstOrNull { it.id == character?.id }
            ?: voiceModeConfig.personalities.firstOrNull()

        var sessionConfig = grokVoiceConfig.defaultModelConfig
        // If any piece is missing (no personalities, no voices or no voice personalities), the
        // default model config is returned unchanged.
        if (voice != null && voicePersonality != null && character != null) {
            // With a null userName the note is empty. The instructions join the voice
            // instructions, personality prompt and note with no separator, so "X" + "Y" + "" gives
            // "XY".
            val userNote = userName
                ?.let { "You are speaking with $it. Do not repeat the name unless necessary." }
                .orEmpty()
            val instructions = "${voice.instructions}${voicePersonality.prompt}$userNote"
            val sessionUpdate = SessionUpdate(voice.id, character.enabled, sessionOptions, instructions)
            // A serialization failure is only logged, and the default config is returned instead.
            try {
                sessionConfig = Json.encodeToString(SessionUpdate.serializer(), sessionUpdate)
            } catch (e: SerializationException) {
                AppLogger.error("Failed to serialize sessions update $sessionUpdate", e)
            }
        }

        return sessionConfig
    }
}
