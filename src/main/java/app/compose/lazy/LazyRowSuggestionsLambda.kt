/*
 * Adds one lazy-list item per element of the list held in `onSuggestionSelected`. Each item gets a
 * LazyListBlock as its content type and a SuggestionItemLambda that renders the element at that
 * index. `variant` selects the mode passed to both.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

class LazyRowSuggestionsLambda(
    @JvmField val onSuggestionSelected: List<Any?>,
    @JvmField val suggestions: (Any?) -> Unit,
    @JvmField val variant: Int,
) :
    Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(
        p0: LazyListScope,
    ) {
        val items = onSuggestionSelected
        val size = items.size
        // Variant 0 lists follow-up suggestions, any other variant lists menu items.
        val contentType = LazyListBlock(items, if (variant == 0) 4 else 11)
        val itemContent = SuggestionItemLambda(items, suggestions, if (variant == 0) 0 else 1)
        // Wraps the item renderer as a tracked composable lambda with a fixed key.
        val content = composableLambdaInstance(-632812321, true, itemContent)
        // The null key means items are identified by their position in the list.
        p0.items(size, null, contentType, content)
    }
}
