/*
 * Supplies a ConversationScreen with fixed values so the conversation UI can render for previews:
 * each flow starts from a default state, callbacks accept any registration without storing it, and
 * onAttachmentAction, setEditing and reset do nothing.
 */
package app.chat

import app.cache.DefaultChatCache
import app.content.ContentState
import app.data.ChatRepository
import app.modelpicker.ModelPickerUiState
import app.session.SessionStateDefaults
import app.ui.UiFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import voice.PreviewVoiceController
import voice.VoiceSessionControls

internal class FakeGrokViewModel : ConversationScreen {

    override val state = MutableStateFlow(ConversationState())

    init {
        MutableStateFlow(SessionStateDefaults.initial)
    }

    override val inputText = MutableStateFlow(ModelPickerUiState("Grok 3 (new)", null, false, false, false, false))
    override val attachmentsState = MutableStateFlow(UiFlags(false))
    /**
     * The getter builds a new PreviewVoiceController on every read, so two reads never return the
     * same instance.
     */
    override val navigation: VoiceSessionControls
        get() = PreviewVoiceController()
    override val searchState = ChatRepository(DefaultChatCache(ContentState(Unit, ChatTransport(), Unit), emptyList()))
    /**
     * flowOf with no arguments completes at once, so collectors of loadingState receive no
     * ChatUiEvent.
     */
    override val loadingState = flowOf<ChatUiEvent>()
    override val callbacks = NoopCallbacks()

    override fun onAttachmentAction(index: Int, action: StringResources?) = Unit

    override fun setEditing(chatId: String?, isEditing: Boolean) = Unit

    override fun reset() = Unit
}
