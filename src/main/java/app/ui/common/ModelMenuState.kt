/*
 * Wraps the model menu's untyped entries. ItemList iterates its list directly, and BoxMeasureState
 * exposes its open flag only through isExpanded.
 */
package app.ui.common

/** The entries of the model menu: ModelOption, ModelDivider or PremiumUpsell (ComposeBaseItem.ModelListContent). */
class ItemList(val items: List<Any>) : Iterable<Any> by items

/** The model list shown by ComposeBaseItem.ModelListScreen. */
class ModelListHolder(val items: ItemList)

/** Whether the model menu (ComposeBaseItem.HazeBottomSheet) is open, and its entries. */
class BoxMeasureState(private val expanded: Boolean, val items: ItemList) {
    fun isExpanded(): Boolean = expanded
}
