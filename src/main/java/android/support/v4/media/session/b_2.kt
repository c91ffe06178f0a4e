package android.support.v4.media.session

import L9.BufferState
import L9.SourceState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.conversation.ui.Data
import app.conversation.ui.OnItemClicked
import app.search.SearchResults
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import history.HistoryComponent
import model.GrokHistoryItemId

/** The history page's drawing (app.grok.conversationhistory.ChildPagesContent draws the history child with it). */
object b_2 {
    /**
     * Draws the active child of the history page: the conversations list, or the results of a
     * search, under the search field; a tapped row opens its conversation.
     */
    @Composable
    fun a(component: HistoryComponent, modifier: Modifier) {
        val stack by component.childSlot.subscribeAsState()
        val state by component.stateFlow.collectAsState()
        Column(modifier) {
            // The search field: each edit sets the keyword and searches once typing pauses.
            TextField(
                value = state.searchKeyword,
                onValueChange = {
                    component.updateKeyword(it)
                    component.debounceSearch()
                },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Page(stack.active.instance, Modifier.weight(1f))
        }
    }

    @Composable
    private fun Page(child: L9.SourceBase, modifier: Modifier) {
        when (child) {
            is SourceState -> {
                val state by child.frame.state.collectAsState()
                val items = (state as? Data)?.items.orEmpty()
                Rows(items.map { it.itemId to it.itemData }, modifier) { child.frame.onEvent(OnItemClicked(it)) }
            }
            is BufferState -> {
                val state by (child.buffer.uiState as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
                val items = (state as? SearchResults)?.items.orEmpty()
                // A search component keeps the selection handler it was built with in its scope slot.
                @Suppress("UNCHECKED_CAST")
                val onSelect = child.buffer.scope as (GrokHistoryItemId) -> Unit
                Rows(items.map { it.id to it.title.orEmpty() }, modifier, onSelect)
            }
        }
    }

    @Composable
    private fun Rows(
        rows: List<Pair<GrokHistoryItemId, String>>,
        modifier: Modifier,
        onClick: (GrokHistoryItemId) -> Unit,
    ) {
        LazyColumn(modifier) {
            items(rows, key = { it.first.id }) { (id, title) ->
                Text(title, Modifier.fillMaxWidth().clickable { onClick(id) }.padding(16.dp))
            }
        }
    }
}
