/*
 * Provides three composable content lambdas: one that draws nothing, one with the plain icon and
 * no label, and one with the labeled icon, a string-resource label and a tint read from
 * b0_2.a.current.
 */
package L9

import androidx.compose.runtime.Composable
import app.R
import gd.d0_2
import icons.IconResources
import ui.IconWithLabel
import w0.b0_2

object HistoryComposables {

    val emptyContent: @Composable () -> Unit = {
    }

    val defaultContent: @Composable () -> Unit = {
        IconWithLabel(
            icon = IconResources.plainIcon,
            label = null,
        )
    }

    val titledContent: @Composable () -> Unit = {
        val color = b0_2.a.current
        IconWithLabel(
            icon = IconResources.labeledIcon,
            label = d0_2.S(R.string.history_composables_label),
            tint = color,
        )
    }
}
