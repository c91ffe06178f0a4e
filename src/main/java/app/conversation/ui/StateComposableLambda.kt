/*
 * Holds the arguments for one historyContent call so it can be run later with a Composer. invoke
 * ignores its flags argument. It sets bit 1 in the stored changed value, passes that through
 * ComposeFlags.update, and forwards defaults unchanged.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.ListState
import app.layout.PaddingSpec
import app.style.SurfaceStyle
import app.runtime.ComposeFlags
import app.ui.historyContent
import kotlin.jvm.internal.Lambda

class StateComposableLambda(
    @JvmField val state: ListState,
    @JvmField val dispatcher: ChatEventDispatcher,
    @JvmField val padding: PaddingSpec,
    @JvmField val style: SurfaceStyle,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updated = ComposeFlags.update(changed or 1)
        historyContent(state, dispatcher, padding, style, modifier, composer, updated, defaults)
    }
}
