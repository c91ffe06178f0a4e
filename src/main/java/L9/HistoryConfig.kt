/*
 * Defines the serializable configurations of the history child stack, where Main is the root entry
 * and SearchConfig is the other kind.
 */
package L9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.history.history.DefaultGrokHistoryComponent.Config")
sealed interface HistoryConfig {

    @Serializable
    @SerialName("com.x.grok.history.history.DefaultGrokHistoryComponent.Config.Main")
    object Main : HistoryConfig
}
