/*
 * The conversation page's contract: flows the screen observes (the child stack, top bar, model
 * selector, page state, chat state and uploads), a flow of one-off effects, and the calls the
 * screen makes back. Screen reports arrive as GrokConversationEvent through onEvent, or through
 * onMessageEvent with the message's index. Model selector reports go through onModelSelectorEvent.
 */
package com.x.grok.conversation

import app.chat4.ChatController
import app.grok2.ModelSelectorState
import app.topbar.TopBarState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import grok.home.GrokHomeComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The conversation page: a stack whose first child is the home screen (a new chat) and whose
 * pushed child is an open conversation, with the top bar, the model selector and the in-page
 * history search around it.
 */
interface GrokConversationComponent {
    /**
     * Each stack entry is a Config paired with the Child that holds what that screen draws from.
     */
    val childStack: Value<ChildStack<Config, Child>>
    val topBarState: StateFlow<TopBarState>
    val modelSelectorState: StateFlow<ModelSelectorState>
    val history: ConversationHistoryComponent
    val state: StateFlow<GrokConversationState>
    val effects: Flow<GrokConversationEffect>

    /** The chat's messages and whether an answer is streaming (the shared chat controller's). */
    val chatState: StateFlow<app.chat4.GrokConversationState>

    /** The input controller's attachments with their uploads. */
    val attachmentUploads: StateFlow<app.ui.search.InputState>

    /** Voice mode's session (the voice component); ending it closes voice mode. */
    val voice: voice.VoiceSessionControls

    fun onBackClicked()

    fun clearInputFocus()

    fun restoreInputFocus()

    fun onModelSelectorEvent(event: ModelSelectorEvent)

    fun onMessageEvent(index: Int, event: GrokConversationEvent)

    fun onEvent(event: GrokConversationEvent)

    fun openConversation(conversationId: String?, focusInput: Boolean)

    /**
     * Home carries its own component; Conversation carries only the chat controller.
     */
    sealed class Child {
        /** A new chat: the home screen. */
        class Home(val component: GrokHomeComponent) : Child()

        /** An open conversation: the chat component around the shared chat controller. */
        class Conversation(val controller: ChatController) : Child()
    }
}
