/*
 * Snapshot of the attachments that InputController exposes through its flow.
 */
package app.ui.search

data class InputState(val attachmentState: Set<InputAttachmentState>)
