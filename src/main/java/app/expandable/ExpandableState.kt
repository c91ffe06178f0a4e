package app.expandable

import items.ItemList

data class ExpandableState(
    override val expanded: Boolean,
    val items: ItemList,
) : Expandable {

    /**
     * Prints "Data" rather than the class name.
     */
    override fun toString(): String = "Data(expanded=$expanded, items=$items)"
}
