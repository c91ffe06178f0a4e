/*
 * A restartable composable body that calls one of six composables, chosen by kind. It passes the
 * captured flag foo, the object fool cast to that composable's parameter type, the composer, and
 * the captured bar7 flags with bit 0 set and run through updateChangedFlags. The changed argument
 * given to invoke is not used.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.caption.Captions
import app.divider.Dividers
import app.history.HistoryScreens
import app.icons.IconData
import app.loading.Spinners
import app.palette.PaletteColors
import app.routing.ChildStacks
import app.textinput.Palettes

class ComposableCall(
    private val fool: Any?,
    private val foo: Boolean,
    private val bar7: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(foo: Boolean, fool: Any?, bar7: Int, kind: Int) : this(fool, foo, bar7, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ChildStacks.routedChildStack(foo, fool as () -> Unit, composer, updateChangedFlags(bar7 or 1))
            1 -> Captions.captionText(foo, fool as Function2<Composer, Int, Unit>, composer, updateChangedFlags(bar7 or 1))
            2 -> Dividers.dividerRow(foo, fool as Modifier, composer, updateChangedFlags(bar7 or 1))
            3 -> HistoryScreens.historyContent(foo, fool as IconData, composer, updateChangedFlags(bar7 or 1))
            4 -> Palettes.colorPalette(fool as PaletteColors, foo, composer, updateChangedFlags(bar7 or 1))
            else -> Spinners.loadingSpinner(fool as String, foo, composer, updateChangedFlags(bar7 or 1))
        }
    }
}
