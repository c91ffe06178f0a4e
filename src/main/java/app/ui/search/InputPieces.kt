/*
 * Builds the small pieces of the chat input: the attach button with its picker menu, a chip for
 * each pending attachment, the panel header, and the Think and DeepSearch toggles. None of them
 * keeps its own data except the attach menu's open flag. Each one reads its inputs and hands taps
 * back through AttachmentInput, Grok3Input or the lambda it is given. So a toggle only changes
 * once its owner updates the input.
 */
package app.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.currentTheme
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeChild

/**
 * The input's attach button (the bottom-start slot of SearchComponents.SearchResultsPanel): it
 * opens a menu of the photo picker, the file picker and the camera, each handing on to
 * [attachmentInput]'s callback; [onOpen] is told when the menu opens. The menu lies on a haze of
 * [hazeState]. While attachmentInput.buttonEnabled is false the button is dimmed and takes no taps.
 */
@Composable
fun SearchBarLeading(attachmentInput: AttachmentInput, hazeState: HazeState, onOpen: () -> Unit) {
    // The menu's open flag is the only local state; remember keeps it across recompositions, and
    // it starts closed.
    var expanded by remember { mutableStateOf(false) }
    val foreground = currentTheme.primary.value as Color
    val container = currentTheme.container.value as Color
    Box(Modifier.padding(bottom = 8.dp)) {
        // Modifier order matters here: clip comes before clickable, so the ripple stays inside the
        // rounded shape. The inner padding comes last, so the whole padded area takes taps.
        Text(
            "+",
            color = foreground,
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .clickable(enabled = attachmentInput.buttonEnabled) {
                    expanded = true
                    onOpen()
                }
                .alpha(if (attachmentInput.buttonEnabled) 1f else 0.4f)
                .padding(horizontal = 14.dp, vertical = 8.dp),
        )
        // Dismissing the menu only clears the flag. Each item click also clears it before
        // launching, so the menu is closed by the time the picker is launched. The haze uses the
        // container colour with a 70% alpha tint of it, at 24 dp.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.hazeChild(hazeState, HazeStyle(container, listOf(HazeTint(container.copy(alpha = 0.7f))), 24.dp, 0f)),
        ) {
            // Pairs each label with its launcher; the list order is the menu's order: photo, then
            // file, then camera.
            val entries = listOf(
                R.string.chat_input_photo to attachmentInput.onMediaPickerLaunched,
                R.string.chat_input_file to attachmentInput.onFilePickerLaunched,
                R.string.chat_input_camera to attachmentInput.onCameraLaunched,
            )
            for ((label, launch) in entries) {
                DropdownMenuItem(
                    text = { Text(stringResource(label), color = foreground) },
                    onClick = {
                        expanded = false
                        launch()
                    },
                )
            }
        }
    }
}

/**
 * One attachment of the message being written, above the field: its file name (the server's once
 * uploaded, else the last part of its local uri), marked while it uploads or when its upload
 * failed; a tap calls [onClick] (the panel removes the attachment).
 */
@Composable
fun SelectedChip(item: InputAttachmentState, onClick: () -> Unit) {
    val foreground = currentTheme.primary.value as Color
    val name = item.fileMetadata?.file_name?.takeIf { it.isNotEmpty() }
        ?: item.localContentUri.substringAfterLast('/')
    // The error is checked first, so an item that has both an error and the uploading flag shows
    // as failed.
    val state = when {
        item.uploadError != null -> " · " + stringResource(R.string.chat_input_upload_failed)
        item.isUploading -> " · " + stringResource(R.string.chat_input_uploading)
        else -> ""
    }
    // The text joins name, state and a close mark, e.g. report.pdf  × while idle; the whole chip
    // takes the tap, not just the mark.
    Text(
        "$name$state  ×",
        color = foreground,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background((currentTheme.accent.value as Color).copy(alpha = 0.2f))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** The panel's header row, shown while the field's header flag is set; its close button calls [onClose]. */
@Composable
fun PanelHeader(onClose: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "×",
            color = currentTheme.primary.value as Color,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onClose)
                .padding(horizontal = 10.dp, vertical = 4.dp),
        )
    }
}

/** The Think toggle of [input]: filled with [color] while selected; a tap flips it. */
@Composable
fun PrimaryOptionChip(input: Grok3Input, color: Color, shape: Shape) {
    // The chip passes the negation of the current flag and holds no state of its own, so it stays
    // as drawn until the owner feeds back a new thinkSelected.
    OptionChip(stringResource(R.string.chat_input_think), input.thinkSelected, color, shape) {
        input.onThinkSelected(!input.thinkSelected)
    }
}

/** The DeepSearch toggle of [input]: filled with [color] while selected; a tap flips it. */
@Composable
fun SecondaryOptionChip(input: Grok3Input, color: Color, shape: Shape) {
    OptionChip(stringResource(R.string.chat_input_deep_search), input.deepSearchSelected, color, shape) {
        input.onDeepSearchSelected(!input.deepSearchSelected)
    }
}

/**
 * Shared by both toggles. The end padding sits outside the clip, so the 8 dp gap to the next chip
 * is neither filled nor tappable. The background uses the same shape as the clip, and unselected
 * chips get a transparent fill.
 */
@Composable
private fun OptionChip(label: String, selected: Boolean, color: Color, shape: Shape, onClick: () -> Unit) {
    Text(
        label,
        color = currentTheme.primary.value as Color,
        modifier = Modifier
            .padding(end = 8.dp)
            .clip(shape)
            .background(if (selected) color else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

/**
 * SearchComponents.lazyDefault: the input's attachment state where nothing can be attached (no
 * attachments, the button off, pickers that do nothing).
 */
internal fun createLazyDefault(): AttachmentInput = AttachmentInput(emptySet(), false, {}, {}, {}, {})
