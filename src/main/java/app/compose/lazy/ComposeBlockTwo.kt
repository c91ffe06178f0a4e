/*
 * Repeats one of six composable calls for the Compose runtime, chosen by switchId, from two stored
 * references and two integers. What the integers mean shifts with the branch. For switchId 2, arg2
 * is an item index and changedBits the changed mask. For every other branch, arg2 is the changed
 * mask and changedBits is passed through unchanged as the callee's last argument.
 */
package app.compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import headers.Headers
import i1.i0_2
import info.Info
import items.ItemScope
import layouts.Layouts
import lists.Lists
import q0.Y_2
import tagging.Tag
import tags.TagViews

class ComposeBlockTwo private constructor(val switchId: Int, val arg1: Any, val arg2: Int, val arg3: Any, val changedBits: Int) : Function2<Composer, Int, Unit> {

    /**
     * Fixes switchId to 2, the only layout where the index goes into arg2 and changed into
     * changedBits.
     */
    constructor(scope: ItemScope, index: Int, content: ComposableLambda, changed: Int) : this(2, scope, index, content, changed)

    /**
     * This and the next constructor differ only in parameter order. Both store the modifier in
     * arg1, value in arg3, changed in arg2 and defaults in changedBits.
     */
    constructor(modifier: Modifier, value: Any, changed: Int, defaults: Int, switchId: Int) : this(switchId, modifier, changed, value, defaults)

    constructor(value: Any, modifier: Modifier, changed: Int, defaults: Int, switchId: Int) : this(switchId, modifier, changed, value, defaults)

    override fun invoke(composer: Composer, i: Int) {
        // switchId selects which composable call this restart block repeats
        when(switchId) {
            0 -> {
                val i2 = updateChangedFlags(arg2 or 1)
                Headers.Header(arg1 as Modifier, arg3 as String, composer, i2, changedBits)
            }
            1 -> {
                val i2 = updateChangedFlags(arg2 or 1)
                Layouts.InfoLayout(arg3 as Info, arg1 as Modifier, composer, i2, changedBits)
            }
            2 -> {
                val i2 = updateChangedFlags(changedBits or 1)
                Lists.IndexedItem(arg1 as ItemScope, arg2, arg3 as ComposableLambda, composer, i2)
            }
            3 -> {
                val i2 = updateChangedFlags(arg2 or 1)
                i0_2.b(arg1 as Modifier, arg3 as Function2<*, *, *>, composer, i2, changedBits)
            }
            4 -> {
                val i2 = updateChangedFlags(arg2 or 1)
                Y_2.c(arg1 as Modifier, arg3 as ComposableLambda, composer, i2, changedBits)
            }
            else -> {
                val i2 = updateChangedFlags(arg2 or 1)
                TagViews.TagView(arg3 as Tag, arg1 as Modifier, composer, i2, changedBits)
            }
        }
    }
}
