/*
 * A composable slot that renders either menu content or card content, using a content lambda and
 * modifier fixed at construction. The constructor taking a view model selects the menu branch; the
 * modifier-first constructor selects the card branch.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.scaffold.CardComposables
import menu.MenuComposables

internal class ComposeSlotLambda private constructor(
    private val type: Int,
    private val content: (Any?) -> Unit,
    private val modifier: Modifier,
    private val depKey: Int,
) : (Composer, Int) -> Unit {

    constructor(viewModel: SubscriptionViewModel?, content: (Any?) -> Unit, modifier: Modifier, depKey: Int) : this(0, content, modifier, depKey)
    constructor(modifier: Modifier, content: (Any?) -> Unit, depKey: Int) : this(1, content, modifier, depKey)

    override operator fun invoke(composer: Composer, changed: Int) {
        when (type) {
            // Sets the lowest bit of depKey, then passes it through updateChangedFlags as the
            // child call's changed flags.
            0 -> MenuComposables.MenuContent(null, this.content, this.modifier, composer, updateChangedFlags(depKey or 1))
            else -> CardComposables.CardContent(this.modifier, this.content, composer, updateChangedFlags(depKey or 1))
        }
    }
}
