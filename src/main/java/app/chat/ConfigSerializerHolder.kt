/*
 * Builds the serializer for the conversation component's sealed configuration type. It covers the
 * Chat and Home subclasses, and each subclass serializer is built from its singleton instance
 * under its own serial name.
 */
package app.chat

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

object ConfigSerializerHolder {

  // Sealed serializer over the Chat and Home configurations
  fun serializer(): KSerializer<*> {
    val baseClass = ComponentConfig::class
    val subclasses = arrayOf<KClass<*>>(ChatConfig::class, HomeConfig::class)
    val chat = ChatConfig
    val annotations = arrayOf<Annotation>()
    val chatSerializer = dc.T_2("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Chat", chat, annotations)
    val home = HomeConfig
    val annotations1 = arrayOf<Annotation>()
    // The serializers line up with the subclasses array by position, Chat then Home, so reordering
    // one array needs the same change in the other.
    val serializers = arrayOf<KSerializer<*>>(
        chatSerializer,
        dc.T_2("com.x.grok.conversation.DefaultGrokConversationComponent.Config.Home", home, annotations1)
    )
    val annotations2 = arrayOf<Annotation>()
    val sealedSerializer = Zb.e_2("com.x.grok.conversation.DefaultGrokConversationComponent.Config", baseClass, subclasses, serializers)
    sealedSerializer.b = db.m_2.O(annotations2)
    return sealedSerializer
  }
}
