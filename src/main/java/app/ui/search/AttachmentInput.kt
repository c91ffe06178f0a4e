/*
 * Carries the input's current attachments, whether the attachment button is enabled, and its
 * picker and removal callbacks.
 */
package app.ui.search

data class AttachmentInput(
    val attachments: Set<InputAttachmentState>,
    val buttonEnabled: Boolean,
    val onMediaPickerLaunched: () -> Unit, val onFilePickerLaunched: () -> Unit, val onCameraLaunched: () -> Unit, val onRemoveAttachment: (InputAttachmentState) -> Unit
)
