package app.animation

import voice.Personality
import androidx.compose.foundation.lazy.LazyListState as B_2

class FirstSelectedIndexCoroutine(
    val list: B_2,
    val firstSelectedIndex: List<Personality>,
    val state: Int
) {
    suspend fun scrollToFirstSelected() {
        // Gives -1 when nothing is selected, and then no scroll is made.
        val index = firstSelectedIndex.indexOfFirst { it.selected }
        if (index >= 0) list.scrollToItem(index, state)
    }
}
