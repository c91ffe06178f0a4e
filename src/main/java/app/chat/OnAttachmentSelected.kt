/*
 * A chat event that carries the selected attachments as a set.
 */
package app.chat

import app.chat.ChatAction as ChatEvent

data class OnAttachmentSelected(val attachments: Set<*>) : ChatEvent
