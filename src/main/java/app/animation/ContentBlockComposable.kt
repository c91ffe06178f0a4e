/*
 * Wraps one call to b_2.b as a (Composer, Int) -> Unit so it can be invoked again later. Each
 * invocation passes the stored arguments, together with the given composer, to b_2.b.
 */
package app.animation

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import voice.ActiveSpeaker
import app.voice.ConnectionStatus

class ContentBlockComposable(
    val modifier: Modifier,
    val size: Float,
    val packageName: ActiveSpeaker,
    val itemText: ConnectionStatus,
    val color: Long,
    val secondaryTitle: Float,
    val changed: Int
) : (Composer, Int) -> Unit {
    // Runs the content block again on recomposition with the caller's changed flags.
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // The Int passed to invoke is not used. The flags come from the stored changed value, with
        // its lowest bit set by or 1 before updateChangedFlags adjusts them.
        b_2.b(modifier, size, packageName, itemText, color, secondaryTitle, composer, updateChangedFlags(changed or 1))
    }
}
