/*
 * Immutable expanded flag plus item list, exposing the flag through the Expandable interface.
 */
package app.expandable

import app.ui.common.ItemList

data class ExpandableState(
    val expanded: Boolean,
    val items: ItemList,
) : Expandable {

    override fun isExpanded(): Boolean = expanded

    override fun toString(): String = "Data(expanded=$expanded, items=$items)"
}
