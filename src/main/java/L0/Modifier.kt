// Join of the obfuscated Modifier names (L0.*) to androidx.compose.ui (GUIDE.md): typealias and
// members that pass straight on.
package L0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias q_2 = Modifier

/** Modifier.Companion */
object o_2 {
    /** the empty Modifier */
    @JvmField val m: Modifier = Modifier
}

object a_2 {
    /** materializeModifier(composer, modifier) */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
