/*
 * Turns each login effect emitted from the view model's navigator into a one-off Android side
 * effect. The effects are opening a browser for an OAuth URL, showing an error toast, passing a
 * permission result on to handleGoogleLoginError, or driving the notification permission flow. The
 * function suspends for as long as the flow is collected, so the context, permission state,
 * launcher and rationale flag passed in serve every effect in that span.
 */
package app.auth

import Kb.u0
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import app.permission.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger

@OptIn(ExperimentalPermissionsApi::class)
suspend fun collectLoginEffects(
    viewModel: AuthViewModel,
    context: Context,
    permissionState: PermissionState?,
    permissionLauncher: ActivityResultLauncher<String>,
    showRationale: MutableState<Boolean>,
) {
    // collectLatest cancels the handler for an earlier effect when a newer one arrives. The
    // handlers here mostly finish without suspending, and the work they launch on viewModel.scope
    // is not a child of this collector.
    u0.s(viewModel.navigator).collectLatest { effect ->
        when (effect) {
            is OpenOAuthUrl -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.url))

                AppLogger.debug("Opening OAuth URL: ${effect.url}")
                // Tries the default handler first, and retries through a system chooser only if no
                // activity resolves the intent.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    AppLogger.debug("Direct intent failed, falling back to chooser for URL: ${effect.url}")
                    try {
                        context.startActivity(Intent.createChooser(intent, "Open with"))
                    } catch (chooserError: ActivityNotFoundException) {
                        // Reaching here means neither attempt found an activity, so the user gets
                        // the no-browser toast instead of a crash.
                        AppLogger.error("Failed to open OAuth URL even with chooser: ${effect.url}, Error: ${chooserError.message}")
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.error_dialog_no_browser),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }

            NetworkErrorEffect -> {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.error_network),
                    Toast.LENGTH_SHORT
                ).show()
            }

            ServerErrorEffect -> {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.error_server),
                    Toast.LENGTH_SHORT
                ).show()
            }

            GenericErrorEffect -> {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.error_generic),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is PermissionResultEffect -> {
                // Both outcomes go to handleGoogleLoginError: success passes the result with a
                // null error, and failure passes a null result with the caught exception.
                try {
                    val result = r2.c_2.a(context, effect.request)
                    viewModel.scope.launch {
                        handleGoogleLoginError(result, null, viewModel, effect.onPermissionStatusCallback)
                    }
                } catch (e: Exception) {
                    viewModel.scope.launch {
                        handleGoogleLoginError(null, e, viewModel, effect.onPermissionStatusCallback)
                    }
                }
            }

            is NotificationPermissionEffect -> {
                // Checks run in order: already granted, then rationale, then request. A null
                // permissionState skips the first two and falls through to the request branch.
                if (permissionState?.status == PermissionStatus.Granted) {
                    AppLogger.debug("Notification permission already granted")
                    viewModel.onNotificationsStatusChanged(true)
                } else if (permissionState != null && permissionState.status.shouldShowRationale) {
                    AppLogger.debug("Notification permission rationale should be displayed")
                    showRationale.value = true
                } else {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions are reported as granted without asking.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AppLogger.debug("Launching notification permission request")
                        // Launching android.permission.POST_NOTIFICATIONS permission
                        permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        AppLogger.debug("Notification permission already granted")
                        viewModel.onNotificationsStatusChanged(true)
                    }
                }
            }
        }
    }
}
