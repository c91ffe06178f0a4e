/*
 * Contract for the conversation screen: it exposes input, attachment, search and loading state
 * plus reset, editing and attachment callbacks, where event handling and attachment-added default
 * to doing nothing.
 */
package app.chat

import app.expandable.ModelEvent
import component.ChildComponent
import state.StateHolder
import voice.VoiceSessionControls

interface ConversationScreen : ChildComponent, StateHolder {

    fun reset()

    val navigation: VoiceSessionControls

    val inputText: Kb.F0_2

    val state: Kb.F0_2

    fun onEvent(event: ModelEvent) {}

    fun onAttachmentAction(index: Int, media: StringResources)

    fun onAttachmentAdded(media: StringResources) {}

    val attachmentsState: Kb.F0_2

    val searchState: u.i0_2

    fun setEditing(
        response: String?,
        focus: Boolean,
    )

    val loadingState: Kb.h_2
}
