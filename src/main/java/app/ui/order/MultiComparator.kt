/*
 * A single Comparator class that holds several unrelated orderings, chosen by mode. Each mode
 * reads a different type from target: a toggle group, a class order list, sort options, a wrapped
 * comparator, another MultiComparator, a formatter or a key comparator. The list and comparator
 * constructors fix modes 1 and 3, and every other mode comes through the (mode, target)
 * constructor. Callers must pass a target of the type that mode casts to, or compare throws
 * ClassCastException.
 */
package app.ui.order

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import app.ui.lambdas.AutofillNode
import app.scaffold.Entry
import app.network.ItemHolder
import model.SortOptions
import app.surface.sortKey
import app.views.ViewHolderWrapper
import app.ordering.ComparatorSource
import app.formatting.Formatter
import java.util.Objects

class MultiComparator : Comparator<Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val target: Any?

    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    constructor(target: Comparator<*>?) {
        mode = 3
        this.target = target
    }

    constructor(order: List<*>) {
        mode = 1
        target = order
    }

    override fun compare(a: Any?, b: Any?): Int {
        when (mode) {
            0 -> {
                val button = a as MaterialButton
                val other = b as MaterialButton
                // Buttons compare by A first, then unpressed before pressed, then by their index
                // in the group. Two different children of the same group therefore never compare
                // equal.
                var result = button.A.compareTo(other.A)
                if (result == 0) {
                    result = button.isPressed.compareTo(other.isPressed)
                    if (result == 0) {
                        val group = target as MaterialButtonToggleGroup
                        result = group.indexOfChild(button).compareTo(group.indexOfChild(other))
                    }
                }
                return result
            }
            1 -> {
                // Nulls sort first: null against null gives 0, null against non-null gives -1, and
                // non-null against null gives 1.
                val first = a as ItemHolder?
                val second = b as ItemHolder?
                var result = 0
                if (first != null || second != null) {
                    if (first != null) {
                        if (second == null) return 1
                        val firstClass = first.javaClass
                        val secondClass = second.javaClass
                        // Holders of the same class compare equal, whatever their contents.
                        if (firstClass == secondClass) return result
                        // Whichever class comes first in the order list sorts first.
                        val match = (target as List<*>).firstOrNull {
                            val type = it as Class<*>?
                            type == firstClass || type == secondClass
                        }
                        // With the order list [B, A], an A holder against a B holder finds B first
                        // and returns 1, so the B holder sorts first.
                        if (match as Class<*>? != firstClass) return 1
                    }
                    result = -1
                }
                return result
            }
            2 -> {
                val otherItem = (b as Entry).item
                val options = target as SortOptions
                // Sorts in descending order: b's key is compared against a's, so larger sortKey
                // values come first.
                return compareValues(sortKey(otherItem, options.criteria), sortKey((a as Entry).item, options.criteria))
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                var result = (target as Comparator<Any?>).compare(a, b)
                if (result == 0) {
                    val node = (a as ViewHolderWrapper).node
                    val otherNode = (b as ViewHolderWrapper).node
                    result = AutofillNode.comparator.compare(node, otherNode)
                }
                return result
            }
            4 -> {
                val result = (target as MultiComparator).compare(a, b)
                // Chains another MultiComparator and breaks its ties by ascending id.
                return if (result == 0) compareValues((a as ViewHolderWrapper).id, (b as ViewHolderWrapper).id) else result
            }
            5 -> {
                val value = (a as Number).toLong()
                val formatter = target as Formatter
                // Each number is truncated to Long and formatted first, so the order follows how
                // the formatted results compare, not the numbers themselves.
                return compareValues(formatter.format(value), formatter.format((b as Number).toLong()))
            }
            else -> {
                val entry = a as Map.Entry<*, *>?
                val other = b as Map.Entry<*, *>?
                Objects.requireNonNull(entry)
                Objects.requireNonNull(other)
                val key = entry!!.key
                val otherKey = other!!.key
                return (target as ComparatorSource).compare(key, otherKey)
            }
        }
    }
}
