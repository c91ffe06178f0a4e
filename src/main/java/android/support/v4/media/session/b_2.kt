/*
 * Draws the history page: a search field over whichever child the history component's slot holds,
 * either the media and conversation lists or the results of a search. State comes in from the
 * component's StateFlows and its child slot through collectAsState and subscribeAsState, and each
 * user action goes back out as a ChatEvent to the lists' onEvent or as a call on the history
 * component. Which row is being renamed, which one is selected and whether a delete awaits
 * confirmation all live in the Data state, so these composables only reflect them. Paging is
 * pulled by the lists: each asks for its next page when its last item becomes visible and a cursor
 * exists.
 */
package android.support.v4.media.session

import L9.BufferState
import L9.SourceState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.conversation.ui.ChatEvent
import app.conversation.ui.ConversationComponent
import app.conversation.ui.Data
import app.conversation.ui.ErrorState
import app.conversation.ui.Item
import app.conversation.ui.OnDeleteClicked
import app.conversation.ui.OnDeleteConfirmed
import app.conversation.ui.OnDismissRequested
import app.conversation.ui.OnItemClicked
import app.conversation.ui.OnItemMenuClicked
import app.conversation.ui.OnItemTitleChanged
import app.conversation.ui.OnMediaDismissRequested
import app.conversation.ui.OnMediaItemClicked
import app.conversation.ui.OnMediaItemLongClicked
import app.conversation.ui.OnMediaOpenClicked
import app.conversation.ui.OnMediaRefresh
import app.conversation.ui.OnRefresh
import app.conversation.ui.OnRefreshAll
import app.conversation.ui.OnRenameClicked
import app.conversation.ui.OnRenameConfirmed
import app.conversation.ui.UiState
import chatui.AnswerImages
import app.search.SearchResults
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import history.HistoryComponent
import model.GrokHistoryItemId

/** The history page's drawing (app.grok.conversationhistory.ChildPagesContent draws the history child with it). */
object b_2 {
    /**
     * Draws the active child of the history page: the media and conversations lists, or the
     * results of a search, under the search field; a tapped row opens its conversation.
     */
    @Composable
    fun a(component: HistoryComponent, modifier: Modifier) {
        // subscribeAsState turns the slot into Compose state, so a swap of the active child
        // recomposes this function and Page draws the new child.
        val stack by component.childSlot.subscribeAsState()
        // The field below shows state.searchKeyword, so its text always comes from the component
        // and changes only after updateKeyword.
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
            // weight(1f) gives the page all height under the search field, so the lists scroll
            // inside it instead of pushing the field off screen.
            Page(stack.active.instance, Modifier.weight(1f))
        }
    }

    @Composable
    private fun Page(child: L9.SourceBase, modifier: Modifier) {
        // The when is a statement with no else branch, so a SourceBase of neither kind draws
        // nothing.
        when (child) {
            is SourceState -> Lists(child.frame, modifier)
            is BufferState -> {
                // uiState is cast to StateFlow before collecting; any value that is not
                // SearchResults gives an empty list, so no rows show.
                val state by (child.buffer.uiState as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
                val items = (state as? SearchResults)?.items.orEmpty()
                // A search component keeps the selection handler it was built with in its scope slot.
                @Suppress("UNCHECKED_CAST")
                val onSelect = child.buffer.scope as (GrokHistoryItemId) -> Unit
                // A result with a null title becomes an empty-text row that still opens its
                // conversation on tap.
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
            // Keys are the item ids, which must be unique in the list because LazyColumn rejects a
            // repeated key; with keys, rows keep their state when results reorder.
            items(rows, key = { it.first.id }) { (id, title) ->
                Text(title, Modifier.fillMaxWidth().clickable { onClick(id) }.padding(16.dp))
            }
        }
    }

    /**
     * The page's lists: the user's generated images above the conversations. A conversation's menu
     * offers Rename (the title becomes editable in its row) and Delete (after a confirmation); a
     * list that could not be loaded says so, with Retry. The next page is asked for once the
     * list's end shows.
     */
    @Composable
    private fun Lists(frame: ConversationComponent, modifier: Modifier) {
        // The conversations and the images have separate states, so an error in one leaves the
        // other on screen.
        val state by frame.state.collectAsState()
        val media by frame.mediaState.collectAsState()
        Column(modifier) {
            // Media takes its natural height first; the conversations below get the rest through
            // weight(1f).
            Media(media, frame::onEvent)
            // States other than ErrorState and Data draw nothing, so the area stays blank until a
            // list or an error arrives.
            when (val list = state) {
                is ErrorState -> Column(Modifier.padding(16.dp)) {
                    Text("Your conversations could not be loaded.")
                    // Retry sends OnRefreshAll, a different event from the OnRefresh that paging
                    // sends below.
                    TextButton(onClick = { frame.onEvent(OnRefreshAll) }) { Text("Retry") }
                }
                is Data -> Conversations(list, frame::onEvent, Modifier.weight(1f))
                else -> {}
            }
        }
    }

    @Composable
    private fun Conversations(list: Data, onEvent: (ChatEvent) -> Unit, modifier: Modifier) {
        // The scroll state is remembered here, so the position survives recomposition when a new
        // page changes Data.
        val scroll = rememberLazyListState()
        // A null cursor stops paging: NextPageAtEnd calls nothing until a cursor is present.
        NextPageAtEnd(scroll, list.cursor) { onEvent(OnRefresh) }
        LazyColumn(modifier, scroll) {
            items(list.items, key = { it.itemId.id }) { item ->
                if (list.editableItem?.itemId == item.itemId) {
                    // Only the row whose id matches editableItem turns into the title field; the
                    // other rows keep their text and Menu button.
                    TitleField(item.itemData, onEvent)
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Menu sends OnItemMenuClicked for this row; the action bar below appears
                        // only once the state names this row as actionableItem.
                        Text(item.itemData, Modifier.weight(1f).clickable { onEvent(OnItemClicked(item.itemId)) }.padding(16.dp))
                        TextButton(onClick = { onEvent(OnItemMenuClicked(item.itemId)) }) { Text("Menu") }
                    }
                }
                // The action bar hides while a delete awaits confirmation, so Rename and Delete
                // can't be pressed again behind the dialog.
                if (list.actionableItem?.itemId == item.itemId && !list.isDeleteConfirmationPending) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { onEvent(OnRenameClicked) }) { Text("Rename") }
                        TextButton(onClick = { onEvent(OnDeleteClicked) }) { Text("Delete") }
                        TextButton(onClick = { onEvent(OnDismissRequested) }) { Text("Cancel") }
                    }
                }
            }
        }
        // The dialog sits outside the LazyColumn, so it shows wherever the list is scrolled; a tap
        // outside and Cancel both send OnDismissRequested.
        if (list.isDeleteConfirmationPending) {
            AlertDialog(
                onDismissRequest = { onEvent(OnDismissRequested) },
                confirmButton = { TextButton(onClick = { onEvent(OnDeleteConfirmed) }) { Text("Delete") } },
                dismissButton = { TextButton(onClick = { onEvent(OnDismissRequested) }) { Text("Cancel") } },
                title = { Text("Delete this conversation?") },
            )
        }
    }

    /** Asks for the next page ([cursor]) once the list's last item shows. */
    @Composable
    private fun NextPageAtEnd(scroll: LazyListState, cursor: String?, nextPage: () -> Unit) {
        // derivedStateOf recomputes when layout info changes but notifies only when the boolean
        // flips. With 20 items and index 19 visible last, atEnd is true; an empty list compares
        // null with -1 and gives false.
        val atEnd by remember { derivedStateOf { scroll.layoutInfo.visibleItemsInfo.lastOrNull()?.index == scroll.layoutInfo.totalItemsCount - 1 } }
        // The effect reruns when either key changes, so reaching the end asks once per cursor, and
        // if a page loads while the end still shows, the new cursor alone triggers the next
        // request.
        LaunchedEffect(atEnd, cursor) { if (atEnd && cursor != null) nextPage() }
    }

    /** The title being renamed, selected at first so that typing replaces it; Save confirms it. */
    @Composable
    private fun TitleField(title: String, onEvent: (ChatEvent) -> Unit) {
        // The whole title starts selected, e.g. TextRange(0, 5) for "Notes", so the first
        // keystroke replaces it; the value is kept locally while the component hears only text
        // changes.
        var value by remember { mutableStateOf(TextFieldValue(title, TextRange(0, title.length))) }
        val focus = remember { FocusRequester() }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Moving the cursor or the selection changes value without sending an event, because
            // onValueChange reports only edits that change the text.
            TextField(
                value = value,
                onValueChange = {
                    if (it.text != value.text) onEvent(OnItemTitleChanged(it.text))
                    value = it
                },
                modifier = Modifier.weight(1f).focusRequester(focus),
                singleLine = true,
            )
            // Save sends only OnRenameConfirmed; the new text has already gone out through
            // OnItemTitleChanged on each edit.
            TextButton(onClick = { onEvent(OnRenameConfirmed) }) { Text("Save") }
        }
        // Keyed on the remembered requester, this runs once when the field enters composition,
        // after focusRequester has attached it to the field.
        LaunchedEffect(focus) { focus.requestFocus() }
    }

    /**
     * The user's generated images in a row: a tap opens one on the media page, a long press selects
     * it and offers Open (its address, in the app that views it); an error can be dismissed.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Media(media: UiState, onEvent: (ChatEvent) -> Unit) {
        // An error shows a line that can be dismissed; Data with no items draws nothing, not even
        // the heading.
        when (media) {
            is ErrorState -> Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Your images could not be loaded.", Modifier.weight(1f))
                TextButton(onClick = { onEvent(OnMediaDismissRequested) }) { Text("Dismiss") }
            }
            is Data -> if (media.items.isNotEmpty()) {
                // The image row's own scroll state, separate from the conversations', so its
                // paging sends OnMediaRefresh on its own cursor.
                val scroll = rememberLazyListState()
                NextPageAtEnd(scroll, media.cursor) { onEvent(OnMediaRefresh) }
                Text("Images", Modifier.padding(horizontal = 16.dp))
                LazyRow(Modifier.padding(8.dp), scroll, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Descriptions count from 1, so the third thumbnail is read as "Image 3".
                    itemsIndexed(media.items, key = { _, item -> item.itemId.id }) { index, item -> Thumbnail(item, "Image ${index + 1}", onEvent) }
                }
                // Open and Cancel show while any image is selected; they act on the selection held
                // in state, not on a thumbnail passed here.
                if (media.actionableItem != null) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { onEvent(OnMediaOpenClicked) }) { Text("Open") }
                        TextButton(onClick = { onEvent(OnMediaDismissRequested) }) { Text("Cancel") }
                    }
                }
            }
            else -> {}
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Thumbnail(item: Item, description: String, onEvent: (ChatEvent) -> Unit) {
        // load is called on each recomposition of the thumbnail; a null result leaves the gray box
        // empty.
        val image = AnswerImages.load(item.itemData)
        // The box carries the spoken description while the Image passes null, so the label is read
        // once.
        Box(
            Modifier.size(96.dp).background(Color(0x22888888))
                .semantics { contentDescription = description }
                .combinedClickable(
                    onClick = { onEvent(OnMediaItemClicked(item.itemId)) },
                    onLongClick = { onEvent(OnMediaItemLongClicked(item.itemId)) },
                ),
        ) {
            // Crop fills the 96 dp square and cuts off the edges of images with another aspect
            // ratio.
            image?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        }
    }
}
