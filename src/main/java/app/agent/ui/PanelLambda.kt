/*
 * Composable lambda that renders ListItems with the stored count as activeTabId and compact as
 * runningMessageIds.
 */
package app.agent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.agent.list.ListItems

class PanelLambda(
    private val count: Int,
    private val changed: Int,
    private val kind: Int,
    private val compact: Boolean,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(cma: Composer, i: Int) {
        // Both kind branches make the same call, so kind does not change what is drawn; the flags
        // are the stored changed value with its lowest bit set, passed through updateChangedFlags.
        when (kind) {
            0 -> {
                ListItems(
                    activeTabId = count,
                    runningMessageIds = compact,
                    scrollState = cma,
                    changedRc = updateChangedFlags(changed or 1),
                )
            }

            else -> {
                ListItems(
                    activeTabId = count,
                    runningMessageIds = compact,
                    scrollState = cma,
                    changedRc = updateChangedFlags(changed or 1),
                )
            }
        }
    }
}
