/*
 * Both entries are data objects with no fields, so a saved stack records only which kind of screen
 * each entry is, not which conversation an open chat shows.
 */
package com.x.grok.conversation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The conversation page's stack configurations. The serial names are the ones app.chat's
 * ConfigSerializerHolder builds (Home for a new chat, Chat for an open conversation), so saved
 * stacks keep decoding.
 */
@Serializable
sealed interface Config {
    @Serializable
    @SerialName("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Home")
    data object NewChat : Config

    @Serializable
    @SerialName("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Chat")
    data object Conversation : Config
}
