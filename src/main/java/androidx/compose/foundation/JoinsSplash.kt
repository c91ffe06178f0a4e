// Join of rememberScrollState as lowered Kotlin calls it (an explicit Composer, the changed flags
// and a defaults mask whose bit 0 gives `initial` its default) to the composable (GUIDE.md).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberScrollState(initial), lowered */
@Suppress("UNCHECKED_CAST")
fun rememberScrollState(initial: Int, composer: Composer, changed: Int, default: Int): ScrollState {
    // Bit 0 of default drops the passed initial offset: with default = 1 and initial = 5 the state
    // starts at 0; with default = 0 it starts at 5.
    val content: @Composable () -> ScrollState = { rememberScrollState(if (default and 1 != 0) 0 else initial) }
    // The lambda is run with the caller's composer and changed flags, so the remembered state is
    // tied to the caller's place in the composition.
    return (content as (Composer, Int) -> ScrollState)(composer, changed)
}
