/*
 * Supplies one of three values chosen by kind: an object serializer for either page config, or the
 * starting page list. The result is cast to T unchecked, so each kind must be paired with the
 * matching T, as the companion instances do.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grok.conversationhistory

import com.arkivanov.decompose.router.pages.Pages
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Creates the serializers of the [Config] objects ([CONVERSATION], [HISTORY]) and the initial
 * pages ([CONFIG]): history first, with the conversation page selected.
 */
class ChildSerializerFactory<out T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (kind) {
            // Object configs carry no fields, so an empty annotation array and the serial name are
            // enough.
            0 -> ObjectSerializer(
                "com.x.grok.conversationandhistory.DefaultGrokConversationAndHistoryComponent.Config.Conversation",
                Config.Conversation,
                arrayOf(),
            )
            1 -> ObjectSerializer(
                "com.x.grok.conversationandhistory.DefaultGrokConversationAndHistoryComponent.Config.History",
                Config.History,
                arrayOf(),
            )
            else -> Pages(
                items = listOf<Config>(Config.History, Config.Conversation),
                selectedIndex = 1,
            )
        } as T

    companion object {
        @JvmField
        val CONVERSATION: ChildSerializerFactory<KSerializer<Config.Conversation>> = ChildSerializerFactory(0)

        @JvmField
        val HISTORY: ChildSerializerFactory<KSerializer<Config.History>> = ChildSerializerFactory(1)

        /**
         * Starting pages: history at index 0 and conversation at 1, with 1 selected so the
         * conversation shows first.
         */
        @JvmField
        val CONFIG: ChildSerializerFactory<Pages<Config>> = ChildSerializerFactory(2)
    }
}
