/*
 * Holds the arguments of one of two composables so they can be called again as a (Composer, Int)
 * function, forwarding the stored modifier, content and enabled flag to HazeBottomSheet.Render
 * when kind is 0 and to CardComponent.Render otherwise.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fab.HazeBottomSheet
import app.offsets.CardComponent

// Restart lambda for two composables taking (modifier, content, enabled); [kind] selects which one.
class ContentLambda2 : (Composer, Int) -> Unit {

    @JvmField val kind: Int
    @JvmField val modifier: Modifier?
    @JvmField val content: () -> Unit
    @JvmField val enabled: Boolean
    @JvmField val changedFlags: Int

    /**
     * Both constructors take the same values in a different order, and that order alone sets kind:
     * modifier first gives 1, enabled first gives 0.
     */
    constructor(modifier: Modifier?, content: () -> Unit, enabled: Boolean, changedFlags: Int) {
        this.kind = 1
        this.modifier = modifier
        this.content = content
        this.enabled = enabled
        this.changedFlags = changedFlags
    }

    constructor(enabled: Boolean, modifier: Modifier?, content: () -> Unit, changedFlags: Int) {
        this.kind = 0
        this.enabled = enabled
        this.modifier = modifier
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Composer, p2: Int) {
        // The stored flags get their lowest bit set before being passed on as the key; p2 is not
        // used.
        val key = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> {
                HazeBottomSheet.Render(key, p1, modifier, content, enabled)
            }
            else -> {
                CardComponent.Render(key, p1, modifier, content, enabled)
            }
        }
    }
}
