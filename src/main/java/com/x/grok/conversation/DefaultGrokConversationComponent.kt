/*
 * Runs a Grok conversation screen as a Decompose component, with a navigation stack that switches
 * between a home child for a new chat and a conversation child. UI events arrive through onEvent
 * and onModelSelectorEvent. Each one becomes an update of a saved GrokConversationState flow, a
 * call on the chat, input, model-selector or voice controller, or a stack change. startChat is
 * where per-chat flags are reset and the stack entry is chosen, and openConversation,
 * onBackClicked and init all go through it. send reads the draft, attachments and edit parent from
 * the state and then clears them.
 */
package com.x.grok.conversation

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.statekeeper.saveable
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import age.AgeGatingRepository as AppConfig
import analytics.AnalyticsTracker as GrokAnalytics
import analytics.GrokConfig as FeatureFlags
import app.chat4.GrokChatController as ChatController
import app.credentials.CredentialRepository as UserRepository
import app.grok.repo.ConversationRepository as ConversationHistoryRepository
import app.grok2.ModelSelectorController as ModelsRepository
import app.grok2.ModelSelectorState
import app.grok2.create
import androidx.appcompat.widget.Y0_2
import app.chat4.ChatUIItem
import model.GrokMedia
import model.LocalContentUri
import app.notifications.FcmTokenStore as SessionManager
import app.session.SessionController as ModelSelectorController
import app.topbar.TopBarState
import app.ui.search.InputController
import chatscreen.ChatComponentFactory
import homescreen.HomeComponentFactory
import kotlin.String as ConversationId
import logging.AppLogger as GrokLogger
import topbar.TopAppBarControllerFactory as TopBarComponentFactory
import voice.GrokVoiceComponent as GrokVoiceController

/**
 * Controllers come in as Providers and are fetched with get() where they are used. Lifecycle,
 * state keeping and back handling come from the delegated componentContext.
 */
class DefaultGrokConversationComponent(
    componentContext: ComponentContext,
    private val navigator: GrokConversationNavigator,
    topBarComponentFactory: TopBarComponentFactory,
    private val modelSelectorController: Provider<ModelSelectorController>,
    private val appConfig: AppConfig,
    private val chatController: Provider<ChatController>,
    private val inputController: Provider<InputController>,
    private val homeComponentFactory: HomeComponentFactory,
    private val chatComponentFactory: ChatComponentFactory,
    private val grokVoiceController: Provider<GrokVoiceController>,
    private val modelsRepository: ModelsRepository,
    private val userRepository: UserRepository,
    private val sessionManager: SessionManager,
    private val featureFlags: FeatureFlags,
    private val conversationHistoryRepository: ConversationHistoryRepository,
    private val analytics: GrokAnalytics,
    mainContext: CoroutineContext,
) : GrokConversationComponent, ComponentContext by componentContext {
    /**
     * Essenty ties this scope to the component lifecycle, so it is cancelled on destroy; the
     * history component is given the same scope.
     */
    private val scope = coroutineScope(mainContext)

    private val navigation = StackNavigation<Config>()

    /**
     * The stack starts at NewChat and is restored through Config.serializer(). Because
     * handleBackButton is true, system back pops the top entry when more than one entry is
     * present.
     */
    override val childStack: Value<ChildStack<Config, GrokConversationComponent.Child>> =
        childStack(
            source = navigation,
            serializer = Config.serializer(),
            initialConfiguration = Config.NewChat,
            handleBackButton = true,
            childFactory = ::child,
        )

    /**
     * On recreation the lambda receives the saved state; otherwise it starts from a default
     * GrokConversationState. The value at save time is what gets stored, under the key "state".
     */
    private val _state: MutableStateFlow<GrokConversationState> by componentContext.saveable(
        serializer = GrokConversationState.serializer(),
        state = { it.value },
        key = "state",
    ) { MutableStateFlow(it ?: GrokConversationState()) }

    /**
     * The top bar is built on this component's own context, so it shares this lifecycle.
     */
    override val topBarState: StateFlow<TopBarState> =
        topBarComponentFactory.create(componentContext).state

    override val modelSelectorState: StateFlow<ModelSelectorState> =
        modelSelectorController.get().state

    /**
     * effects turns this channel into a flow with receiveAsFlow, so each sent effect reaches only
     * one collector.
     */
    private val events by lazy { Channel<GrokConversationEffect>() }

    /**
     * The history component is created on first access and runs its work in this component's
     * scope.
     */
    override val history: ConversationHistoryComponent by lazy {
        DefaultConversationHistoryComponent(conversationHistoryRepository, scope)
    }

    /**
     * The init block must come after navigation, childStack and _state. startChat reads and writes
     * those, and moving it above them would touch them before they are initialised.
     */
    init {
        componentContext.lifecycle.doOnCreate {}
        componentContext.lifecycle.doOnCreate {}
        componentContext.lifecycle.doOnDestroy {}
        componentContext.lifecycle.doOnDestroy {}
        // If the shared chat controller already holds a conversation, it is reopened without
        // focusing the input. startChat then pushes Conversation on top of the initial NewChat.
        val conversationId = chatController.get().uiState.value.conversationId
        if (conversationId != null) {
            startChat(conversationId, false)
        }
        scope.launch { }
    }

    override val state: StateFlow<GrokConversationState>
        get() = _state

    // A new chat shows the home screen; an open conversation is drawn from the shared chat
    // controller.
    private fun child(config: Config, componentContext: ComponentContext): GrokConversationComponent.Child =
        when (config) {
            // Each stack entry gets a fresh child built with the context Decompose supplies for
            // that entry.
            Config.NewChat -> GrokConversationComponent.Child.Home(homeComponentFactory.create(componentContext))
            Config.Conversation -> GrokConversationComponent.Child.Conversation(
                chatComponentFactory.create(componentContext, Y0_2({}, ::editMessage, navigator::onUpgrade)),
            )
        }

    /**
     * Every read returns a new flow over the same channel, so effects are split between collectors
     * rather than copied to each one.
     */
    override val effects: Flow<GrokConversationEffect>
        get() = events.receiveAsFlow()

    override val chatState: StateFlow<app.chat4.GrokConversationState>
        get() = chatController.get().uiState

    override val attachmentUploads: StateFlow<app.ui.search.InputState>
        get() = inputController.get().lazyFlow

    /**
     * The lambda handed to VoiceModeControls clears isVoiceOpen, the flag that VoiceClicked sets
     * before connecting.
     */
    override val voice: voice.VoiceSessionControls by lazy {
        VoiceModeControls(grokVoiceController.get()) { _state.update { it.copy(isVoiceOpen = false) } }
    }

    /**
     * Both the pop and startChat(null, true) change the stack. For example, [NewChat,
     * Conversation] pops to [NewChat], and replaceAll leaves [NewChat]. The chat is reset and the
     * input is focused.
     */
    override fun onBackClicked() {
        navigation.pop()
        startChat(null, true)
    }

    /**
     * The current focus is kept in wasInputFocused so restoreInputFocus can bring it back. For
     * example, focused true gives false/true, and restore then gives true. A second clear in a row
     * overwrites wasInputFocused with false.
     */
    override fun clearInputFocus() {
        _state.update { it.copy(isInputFocused = false, wasInputFocused = it.isInputFocused) }
    }

    override fun restoreInputFocus() {
        _state.update { it.copy(isInputFocused = it.wasInputFocused) }
    }

    /**
     * Only Open leaves the selector expanded. Dismiss collapses it in the when and then collapses
     * it again below. UpgradeClicked tells the navigator the upgrade came from "modelSelector".
     */
    override fun onModelSelectorEvent(event: ModelSelectorEvent) {
        val modelSelector = modelSelectorController.get()
        val isOpenEvent = event is ModelSelectorEvent.Open
        when (event) {
            is ModelSelectorEvent.Open -> modelSelector.setExpanded(true)
            is ModelSelectorEvent.Dismiss -> modelSelector.setExpanded(false)
            is ModelSelectorEvent.ModelSelected -> modelSelector.selectModel(event.modelId)
            is ModelSelectorEvent.UpgradeClicked -> navigator.onUpgrade("modelSelector")
            is ModelSelectorEvent.Retry -> modelSelector.retry()
        }
        // Every event except opening closes the selector.
        if (!isOpenEvent) {
            modelSelector.setExpanded(false)
        }
    }

    // Without an explicit value, the input is focused only for a brand-new chat.
    private fun startChat(
        conversationId: ConversationId?,
        focusInput: Boolean = conversationId == null,
    ) {
        GrokLogger.log("Creating new chat with conversationId: $conversationId")
        // Both focus flags get the same value, so a later restoreInputFocus keeps it. Think and
        // deep search are switched off and the pending message is dropped, while draftText and
        // attachments are left as they are.
        _state.update {
            it.copy(
                isInputFocused = focusInput,
                wasInputFocused = focusInput,
                pendingMessage = null,
                isThinkEnabled = false,
                isDeepSearchEnabled = false,
            )
        }
        // A null id resets the chat and makes NewChat the only stack entry.
        if (conversationId == null) {
            chatController.get().resetChat()
            navigation.replaceAll(Config.NewChat)
        } else {
            // The controller is reset only when switching conversations. With "a" loaded, opening
            // "b" resets and then loads "b", while opening "a" again loads without a reset.
            if (chatController.get().uiState.value.conversationId != conversationId) {
                chatController.get().resetChat()
            }
            chatController.get().loadConversation(conversationId)
            // Decompose's pushNew does nothing when Conversation is already on top, so going from
            // one conversation to another keeps a single Conversation entry.
            navigation.pushNew(Config.Conversation)
        }
    }

    override fun onMessageEvent(index: Int, event: GrokConversationEvent) {
        scope.launch { }
    }

    override fun onEvent(event: GrokConversationEvent) {
        when (event) {
            is GrokConversationEvent.CloseClicked -> navigator.onClose()
            is GrokConversationEvent.NewChatClicked -> openConversation(null, true)
            is GrokConversationEvent.HistoryClicked -> navigator.onOpenHistory()
            is GrokConversationEvent.MessageActionClicked -> scope.launch { }
            // Stopping clears the input controller as well as ending the response in progress.
            GrokConversationEvent.StopClicked -> {
                inputController.get().clear()
                chatController.get().stopResponse()
            }
            GrokConversationEvent.SendClicked -> send()
            is GrokConversationEvent.InputFocusChanged ->
                _state.update { it.copy(isInputFocused = event.focused) }
            is GrokConversationEvent.DraftTextChanged ->
                _state.update { it.copy(draftText = event.text) }
            is GrokConversationEvent.FilesAttached ->
                _state.update { state ->
                    event.files.forEach { inputController.get().startUpload(it.id) }
                    // Uploads start for every file before the new attachments, tagged with source
                    // "input", are added to the existing set.
                    val attachments = event.files.map { Attachment(fileId = it.id, source = "input") }.toSet()
                    state.copy(attachments = state.attachments + attachments)
                }
            is GrokConversationEvent.AttachmentRemoved ->
                _state.update { state ->
                    state.copy(attachments = state.attachments.filter { it.fileId != event.fileId }.toSet())
                }
            is GrokConversationEvent.ThinkToggled -> {
                // Think and deep search exclude each other. Enabling one turns the other off,
                // while disabling one leaves the other alone. For example, deep search on plus
                // ThinkToggled(true) gives think true and deep search false.
                _state.update {
                    it.copy(
                        isThinkEnabled = event.enabled,
                        isDeepSearchEnabled = it.isDeepSearchEnabled && !event.enabled,
                    )
                }
                // The modes are read after the update, so the controller gets the combination that
                // was just settled.
                chatController.get().setSearchOptions(_state.value.thinkMode, _state.value.deepSearchMode)
            }
            is GrokConversationEvent.DeepSearchToggled -> {
                _state.update {
                    it.copy(
                        isThinkEnabled = it.isThinkEnabled && !event.enabled,
                        isDeepSearchEnabled = event.enabled,
                    )
                }
                chatController.get().setSearchOptions(_state.value.thinkMode, _state.value.deepSearchMode)
            }
            GrokConversationEvent.OpenHistory -> navigator.onOpenHistory()
            GrokConversationEvent.VoiceClicked -> {
                // The flag is raised before connect. The first click also creates the voice
                // controls.
                _state.update { it.copy(isVoiceOpen = true) }
                voice.connect()
            }
            is GrokConversationEvent.SuggestionClicked -> scope.launch { }
            is GrokConversationEvent.HistoryConversationSelected -> {
                // Choosing a conversation from history drops input focus before it opens.
                _state.update { it.copy(isInputFocused = false) }
                val selectedConversationId = history.state.value.selectedConversationId
                history.reset()
                // The selection is read before reset, so it is the conversation opened.
                openConversation(selectedConversationId, false)
            }
            is GrokConversationEvent.HistoryQueryChanged -> history.onQueryChanged(event.query)
        }
    }

    // Sends the draft with its attachments after the chat's latest answer and empties the input; a
    // new chat opens its conversation. A blank draft without attachments sends nothing.
    private fun send() {
        val text = _state.value.draftText
        // The attachment's fileId is used as the media url, the stable key and the local content
        // uri.
        val files = _state.value.attachments.map { GrokMedia(url = it.fileId, itemStableKey = it.fileId, localContentUri = LocalContentUri(it.fileId)) }
        if (text.isBlank() && files.isEmpty()) return
        val chat = chatController.get()
        // An edit goes after the parent that editMessage stored; otherwise the message goes after
        // the chat's latest response. For a question without a parent, editMessage stores an empty
        // string rather than null, so the fallback is not taken.
        chat.sendMessage(text, _state.value.editParentResponseId ?: chat.uiState.value.previousResponseId, files.toSet())
        _state.update { it.copy(draftText = "", pendingMessage = null, editParentResponseId = null, attachments = emptySet()) }
        // Only the first send from a new chat moves the stack from the home screen to the
        // conversation.
        if (childStack.value.active.configuration == Config.NewChat) navigation.pushNew(Config.Conversation)
    }

    // A sent question taken back for editing: its text goes into the input, and its new version
    // will go after the same response (none for a first question).
    private fun editMessage(item: ChatUIItem) {
        _state.update {
            // A null parent id is stored as an empty string, and the input is focused for editing.
            it.copy(draftText = item.userMessage.message, editParentResponseId = item.userMessage.parentResponseId.orEmpty(), isInputFocused = true)
        }
    }

    override fun openConversation(conversationId: ConversationId?, focusInput: Boolean) {
        // The history search and the input controller are cleared before the chat switches,
        // whichever conversation is opened.
        history.reset()
        inputController.get().clear()
        startChat(conversationId, focusInput)
    }
}
