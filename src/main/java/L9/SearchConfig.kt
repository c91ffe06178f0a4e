/*
 * Describes a search child by its starting keyword, and data-class equality on that keyword
 * decides when pushNew sees a duplicate.
 */
package L9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.history.history.DefaultGrokHistoryComponent.Config.Search")
data class SearchConfig(val initialKeyword: String) : HistoryConfig {

    override fun toString(): String = "Search(initialKeyword=$initialKeyword)"
}
