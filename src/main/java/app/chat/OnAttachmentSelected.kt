package app.chat

/**
 * The selected attachments arrive as a set, so duplicate entries collapse.
 */
data class OnAttachmentSelected(val attachments: Set<*>) : ChatEvent
