/*
 * Draws the conversation page straight from the component's state flows and sends every user
 * action back as a GrokConversationEvent, so the page itself keeps no chat state. ConversationPane
 * lays out the bar, the active stack child and the input; attachments builds the input's
 * attachment list and pickers; ConversationTopBar builds the bar. All three collect from the same
 * component, so they stay in step as its flows emit.
 */
package conversationui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import app.appbars.AppTopAppBar
import app.modelselector.ModelSelector
import app.theme2.currentTheme
import app.topbar.TopBarState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.chat.PickMediaLauncher
import app.ui.search.AttachmentInput
import app.ui.search.InputAttachmentState
import com.x.grok.conversation.PickedFile
import app.ui.search.Grok3Input
import app.ui.search.SearchComponents
import dev.chrisbanes.haze.HazeState
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import chatui.ChatComposables
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.x.grok.conversation.GrokConversationComponent
import com.x.grok.conversation.GrokConversationEvent
import grok.home.HomeScreen
import voice.VoiceSessionUi

/**
 * The conversation page: its stack's active child under the given colors and typography, with
 * the top bar above it and the chat input (app.ui.search's SearchBar) below it. A new chat shows
 * the home screen; an open conversation shows the chat's messages
 * (chatui.ChatComposables.ChatContent). The input sends the page's draft and turns into Stop
 * while an answer streams; on an empty draft its voice button opens voice mode, whose panel takes
 * the place of the chat and the input.
 */
@Composable
fun ConversationPane(
    colors: ThemeColors,
    component: GrokConversationComponent,
    typography: Typography,
    modifier: Modifier,
) {
    // Everything inside reads its colours from this local, so the page follows the colors passed
    // in rather than the enclosing ones.
    CompositionLocalProvider(ThemeUtils.primaryProvider provides colors) {
        // Only the typography is replaced; the colour scheme and shapes stay those of the
        // enclosing MaterialTheme.
        MaterialTheme(typography = typography) {
            Column(modifier) {
                // The top bar is drawn before the voice check below, so it stays on screen while
                // voice mode replaces the rest.
                ConversationTopBar(component)
                val state by component.state.collectAsState()
                // Voice mode shows the voice session's screen in place of the chat and its input.
                if (state.isVoiceOpen) return@Column VoiceSessionUi.VoiceSessionPanel(component.voice)
                // Draws only the stack's active child, in all the height left between the top bar
                // and the input.
                Children(stack = component.childStack, modifier = Modifier.weight(1f)) { child ->
                    when (val instance = child.instance) {
                        is GrokConversationComponent.Child.Home -> HomeScreen(Modifier.fillMaxSize())
                        is GrokConversationComponent.Child.Conversation -> ChatComposables.ChatContent(instance.controller)
                    }
                }
                // The chat's streaming state comes from its own flow, apart from the page state
                // above.
                val chat by component.chatState.collectAsState()
                val onEvent = component::onEvent
                // The bar holds no text of its own: it shows state.draftText and reports every
                // edit as DraftTextChanged, so it always displays the component's last emitted
                // draft. The Think and DeepSearch switches send their new value. The voice button
                // is offered only on an empty draft while the voice config is enabled. The
                // HazeState is remembered, so recompositions reuse one instance.
                SearchComponents.SearchBar(
                    query = state.draftText,
                    hazeState = remember { HazeState() },
                    grok3Input = Grok3Input(
                        true, state.isThinkEnabled, { onEvent(GrokConversationEvent.ThinkToggled(it)) },
                        true, state.isDeepSearchEnabled, { onEvent(GrokConversationEvent.DeepSearchToggled(it)) },
                    ),
                    attachmentInput = attachments(component),
                    modifier = Modifier.padding(8.dp),
                    enabled = chat.isStreaming,
                    logo = state.isInputFocused,
                    secondaryText = false,
                    visible = state.draftText.isEmpty() && component.voice.state.collectAsState().value.config.enabled,
                    isSending = false,
                    focusRequester = { onEvent(GrokConversationEvent.SendClicked) },
                    interactionSource = {},
                    onActionClick = { onEvent(GrokConversationEvent.VoiceClicked) },
                    onMicClick = { onEvent(GrokConversationEvent.StopClicked) },
                    onQueryChange = { onEvent(GrokConversationEvent.DraftTextChanged(it)) },
                    onFocusChange = { onEvent(GrokConversationEvent.InputFocusChanged(it)) },
                )
            }
        }
    }
}

/**
 * The input's attachments (the page's, with their uploads) and its pickers: the photo picker and
 * the document picker (app.chat.PickMediaLauncher); what they pick is attached and uploads.
 */
@Composable
private fun attachments(component: GrokConversationComponent): AttachmentInput {
    // Page state and upload progress come from two flows; when either one emits, the attachment
    // list is rebuilt.
    val state by component.state.collectAsState()
    val uploads by component.attachmentUploads.collectAsState()
    // A cancelled picker returns an empty list, which is dropped here rather than sent as an empty
    // FilesAttached. Each chosen Uri becomes a PickedFile of its string form.
    val onPicked: (List<Uri>) -> Unit = { uris ->
        if (uris.isNotEmpty()) component.onEvent(GrokConversationEvent.FilesAttached(uris.map { PickedFile(it.toString()) }))
    }
    // The two launchers take different input types. Both are cast to an Any input so that
    // PickMediaLauncher can hold either; both share onPicked.
    @Suppress("UNCHECKED_CAST")
    val media = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), onPicked) as ManagedActivityResultLauncher<Any, *>
    @Suppress("UNCHECKED_CAST")
    val documents = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), onPicked) as ManagedActivityResultLauncher<Any, *>
    val attached = state.attachments.map { it.fileId }
    // Each attached id uses the upload entry whose localContentUri equals it. Until one exists, a
    // placeholder marked uploading stands in, so a picked file shows at once. Example: ids [a, b]
    // with an upload only for a give a's entry plus an uploading placeholder for b.
    return AttachmentInput(
        attached.map { id -> uploads.attachmentState.firstOrNull { it.localContentUri == id } ?: InputAttachmentState(id, isUploading = true) }.toSet(),
        true,
        PickMediaLauncher(media, 0),
        PickMediaLauncher(documents, 1),
        {},
        { component.onEvent(GrokConversationEvent.AttachmentRemoved(it.localContentUri)) },
    )
}

/**
 * The page's top bar: History opens the history page, the conversation's title (none while it
 * has none), the model picker and New chat.
 */
@Composable
private fun ConversationTopBar(component: GrokConversationComponent) {
    // A title shows only once the bar state is Loaded; any other state, or a null title, gives an
    // empty line.
    val topBar by component.topBarState.collectAsState()
    val foreground = currentTheme.primary.value as Color
    // Used for both the resting and the scrolled container, so scrolling never changes the bar's
    // colour; the foreground colours both the labels and the bar's content.
    val background = currentTheme.background.value as Color
    // The bar is always shown and never expanded. Its model selector reports to
    // onModelSelectorEvent, apart from the onEvent calls its buttons make.
    AppTopAppBar(
        title = { Text((topBar as? TopBarState.Loaded)?.title.orEmpty(), maxLines = 1) },
        modifier = Modifier,
        navigationIcon = {
            TextButton(onClick = { component.onEvent(GrokConversationEvent.HistoryClicked) }) {
                Text(stringResource(R.string.conversation_history), color = foreground)
            }
        },
        actions = {
            val models by component.modelSelectorState.collectAsState()
            ModelSelector(models, null, null, component::onModelSelectorEvent)
            TextButton(onClick = { component.onEvent(GrokConversationEvent.NewChatClicked) }) {
                Text(stringResource(R.string.conversation_new_chat), color = foreground)
            }
        },
        content = null,
        containerColor = background,
        contentColor = foreground,
        scrolledContainerColor = background,
        expanded = false,
        visible = true,
    )
}
