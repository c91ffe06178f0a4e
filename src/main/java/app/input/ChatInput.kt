package app.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme2.currentTheme
import dev.chrisbanes.haze.HazeState

/**
 * The chat input: the attachments above the field, the text field, and a row with the Think and
 * DeepSearch toggles (where offered), the pickers, and Send, which turns into Stop while an
 * answer streams. Send is enabled only when [canSend]; while [isBusy] or under the overlay the
 * field takes no input.
 */
@Composable
fun ChatInput(
    text: String,
    hazeState: HazeState?,
    toggles: InputToggles,
    attachments: AttachmentActions,
    modifier: Modifier?,
    placeholder: String?,
    isResponding: Boolean,
    canSend: Boolean,
    overlayVisible: Boolean,
    isBusy: Boolean,
    onSend: () -> Unit,
    onStop: () -> Unit,
    onModelSelectorClick: () -> Unit,
    onVoiceClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    focusRequester: FocusRequester?,
    trailingContent: (@Composable () -> Unit)?,
) {
    val foreground = currentTheme.primary.value as Color
    val container = currentTheme.container.value as Color
    val accent = currentTheme.accent.value as Color
    val textStyle = TextStyle(color = foreground, fontSize = 16.sp)
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(12.dp).clip(RoundedCornerShape(24.dp)).background(container).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (attachments.attachments.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (attachment in attachments.attachments) {
                    val name = (attachment.localContentUri?.uriString ?: attachment.url).substringAfterLast('/')
                    InputButton("$name  ×", foreground, accent, true) { attachments.onRemoveAttachment(attachment) }
                }
            }
        }
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            enabled = !isBusy && !overlayVisible,
            textStyle = textStyle,
            cursorBrush = SolidColor(foreground),
            modifier = Modifier.fillMaxWidth()
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { onFocusChange(it.isFocused) },
            decorationBox = { field ->
                if (text.isEmpty()) {
                    Text(placeholder ?: stringResource(R.string.chat_input_placeholder), style = textStyle.copy(color = foreground.copy(alpha = 0.5f)))
                }
                field()
            },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (toggles.reasoningAvailable) {
                InputButton(stringResource(R.string.chat_input_think), foreground, accent, toggles.reasoningEnabled) {
                    toggles.onReasoningToggled(!toggles.reasoningEnabled)
                }
            }
            if (toggles.searchAvailable) {
                InputButton(stringResource(R.string.chat_input_deep_search), foreground, accent, toggles.searchEnabled) {
                    toggles.onSearchToggled(!toggles.searchEnabled)
                }
            }
            if (attachments.enabled) {
                InputButton(stringResource(R.string.chat_input_photo), foreground, accent, false, onClick = attachments.onPickMedia)
                InputButton(stringResource(R.string.chat_input_file), foreground, accent, false, onClick = attachments.onPickDocuments)
            }
            Spacer(Modifier.weight(1f))
            trailingContent?.invoke()
            if (isResponding) {
                InputButton(stringResource(R.string.chat_input_stop), foreground, accent, true, onClick = onStop)
            } else {
                InputButton(stringResource(R.string.chat_input_send), foreground, accent, canSend, canSend, onSend)
            }
        }
    }
}

/** A worded button of the input; [selected] fills it with the accent colour. */
@Composable
private fun InputButton(
    label: String,
    foreground: Color,
    accent: Color,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Text(
        label,
        color = if (enabled) foreground else foreground.copy(alpha = 0.4f),
        modifier = Modifier.clip(RoundedCornerShape(16.dp))
            .background(if (selected) accent.copy(alpha = 0.35f) else Color.Transparent)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
