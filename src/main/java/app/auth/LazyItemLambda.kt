/*
 * Renders full-width toggle-style buttons inside lazy list items and builds a background-drawing
 * modifier, both driven by the click callback and expanded flag given at construction. The item
 * overload picks a branch by caseIndex and passes that same index to ButtonLabel. The modifier
 * overload reads the compat color from the composition and keeps its drawer cached across
 * recompositions.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import app.checkable.ExtraLargeCheckable
import app.checkable.ToggleStyle
import app.compat.CompatDrawer
import app.compat.LocalCompat
import app.ui.common.AppButton

internal class LazyItemLambda(
    val caseIndex: Int,
    val content: () -> Unit,
    val expanded: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Indices other than 0, 1 and 2 emit no button.
        when (caseIndex) {
            0 -> {
                AppButton(
                    content,
                    Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    ToggleStyle,
                    ExtraLargeCheckable(false),
                ) {
                    ButtonLabel(expanded, 0)()
                }
            }

            1 -> {
                AppButton(
                    content,
                    with(scope) { Modifier.padding(horizontal = 16.dp).fillMaxWidth().animateItem() },
                    ToggleStyle,
                    ExtraLargeCheckable(false),
                ) {
                    ButtonLabel(expanded, 1)()
                }
            }

            2 -> {
                AppButton(
                    content,
                    Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    ToggleStyle,
                    ExtraLargeCheckable(false),
                ) {
                    ButtonLabel(expanded, 2)()
                }
            }
        }
    }

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Because the color is a remember key, a new LocalCompat value rebuilds the drawer below.
        val color = LocalCompat.current.color
        // The draw block is rebuilt only when one of its inputs changes.
        val drawer = remember(color, content, expanded) {
            CompatDrawer(color, content, expanded)
        }
        // The drawer paints behind whatever content the passed modifier is applied to.
        return modifier.drawBehind(drawer)
    }
}
