/*
 * Builds the polymorphic serializer used to save and restore the Config of each page. Subclasses
 * and their object serializers are matched by array position, so both arrays must list
 * Conversation and History in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grok.conversationhistory

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object ConfigSerializer {
    /**
     * Serial names here must equal those in ChildSerializerFactory and stay stable, or previously
     * saved pages will not restore.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<Config> =
        SealedClassSerializer(
            "com.x.grok.conversationandhistory.DefaultGrokConversationAndHistoryComponent.Config",
            Config::class,
            arrayOf(Config.Conversation::class, Config.History::class),
            arrayOf(
                ObjectSerializer(
                    "com.x.grok.conversationandhistory.DefaultGrokConversationAndHistoryComponent.Config.Conversation",
                    Config.Conversation,
                    arrayOf(),
                ),
                ObjectSerializer(
                    "com.x.grok.conversationandhistory.DefaultGrokConversationAndHistoryComponent.Config.History",
                    Config.History,
                    arrayOf(),
                ),
            ),
            arrayOf(),
        )
}
