/*
 * Supplies the title and text slots of a dismissable dialog, in the (Composer, Int) shape that the
 * AlertDialog adapter's slots take.
 */
package app.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The title and text slots of BorderedSurface.DismissableDialog (an AlertDialog with only a Close
 * button), in lowered form. The file beside it is the permission code (ObservePermissionOnResume),
 * so the dialog is taken to be the voice mode's notice that its permissions are missing (likely;
 * nothing names it).
 */
@Suppress("UNCHECKED_CAST")
object DialogContent {
    /**
     * The strings are read through stringResource when the slot composes, so they follow the
     * current locale.
     */
    private val titleContent: @Composable () -> Unit = {
        Text(stringResource(R.string.voice_mic_and_notification_permissions_needed))
    }

    private val textContent: @Composable () -> Unit = {
        Text(stringResource(R.string.voice_notification_permission_needed))
    }

    /**
     * The cast works because a composable lambda is invoked with a Composer and changed flags.
     * Both slots are built once and shared by every dialog.
     */
    val title: (Composer, Int) -> Unit = titleContent as (Composer, Int) -> Unit

    val text: (Composer, Int) -> Unit = textContent as (Composer, Int) -> Unit
}
