package com.x.grok.conversation

import kotlinx.serialization.Serializable

/** A file attached to the message being written. */
@Serializable
data class Attachment(
    val fileId: String,
    val source: String,
)

/**
 * The conversation page's own state (the input around the chat): focus, the draft, attachments
 * and the think / deep-search modes. The chat's messages live in the chat controller.
 */
@Serializable
data class GrokConversationState(
    val isInputFocused: Boolean = true,
    val wasInputFocused: Boolean = isInputFocused,
    val pendingMessage: String? = null,
    val draftText: String = "",
    val attachments: Set<Attachment> = emptySet(),
    val isThinkEnabled: Boolean = false,
    val isDeepSearchEnabled: Boolean = false,
    /** While a sent question is being edited: the response its new version goes after ("" for none). */
    val editParentResponseId: String? = null,
    /** Voice mode is open: the page shows the voice session's screen in place of the chat. */
    val isVoiceOpen: Boolean = false,
) {
    /** The think mode the chat controller sends with. */
    val thinkMode: Boolean
        get() = isThinkEnabled

    /** Think takes precedence: deep search is never sent together with think. */
    val deepSearchMode: Boolean
        get() = isDeepSearchEnabled && !isThinkEnabled
}
