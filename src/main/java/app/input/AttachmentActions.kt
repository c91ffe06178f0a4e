package app.input

import model.GrokMedia

/**
 * The input's attachments (shown above the field, each removable) and the pickers that add more;
 * [enabled] says whether the pickers may be opened.
 */
data class AttachmentActions(
    val attachments: Set<GrokMedia>,
    val enabled: Boolean,
    val onPickMedia: () -> Unit,
    val onPickDocuments: () -> Unit,
    val onTakePhoto: () -> Unit,
    val onRemoveAttachment: (GrokMedia) -> Unit,
)
