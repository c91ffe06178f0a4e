/*
 * Builds by hand the polymorphic serializer for the sealed Config type, registering five
 * subclasses and the serializer for each.
 */
package app.grok2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

public object ConfigSerializer {
  /**
   * The two arrays pair up by index, so any new subclass needs entries at matching positions in
   * both.
   */
  @OptIn(InternalSerializationApi::class)
  public fun serializer(): KSerializer<Config> = SealedClassSerializer<Config>("com.x.grok.DefaultGrokComponent.Config", Config::class, arrayOf(Config.ConversationAndHistory::class, Login::class, Media::class, Config.Standby::class, SuperGrok::class), arrayOf(Config.ConversationAndHistory.serializer(), Login.serializer(), Media.serializer(), Config.Standby.serializer(), SuperGrokSerializer))
}
