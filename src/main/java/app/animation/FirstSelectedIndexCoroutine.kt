package app.animation

import voice.Personality
import androidx.compose.foundation.lazy.LazyListState as B_2

class FirstSelectedIndexCoroutine(
    val list: B_2,
    val firstSelectedIndex: List<Personality>,
    val state: Int
) {
    suspend fun scrollToFirstSelected() {
        // Gives -1 when nothing is selected, and that -1 still goes to scrollToItem.
        val index = firstSelectedIndex.indexOfFirst { it.selected }
        list.scrollToItem(index, state)
    }
}
