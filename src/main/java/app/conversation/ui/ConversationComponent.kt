/*
 * Coordinates the history page's two lists, conversations and media, each backed by a controller
 * that instanceKeeper retains under its own key, so both survive configuration changes. Both lists
 * reload on every resume, and their states are exposed as StateFlows for the UI. onEvent turns
 * each ChatEvent into a synchronous state update, a navigation callback or a launched controller
 * call. Renaming needs a set order: OnRenameClicked moves actionableItem into editableItem,
 * OnItemTitleChanged edits the title in the list, and OnRenameConfirmed persists it. Deleting
 * likewise needs actionableItem to be set before OnDeleteConfirmed.
 */
package app.conversation.ui

import app.chat4.GrokChatController
import app.navigation.ConversationCallbacks
import mediashare.MediaDownloader
import app.network.openUrl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreateCloseable as getOrCreate
import app.inject.Provider
import app.conversation.ui.ListViewModel as ChatController
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnResume
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class ConversationComponent(
    componentContext: ComponentContext,
    private val callbacks: ConversationCallbacks,
    conversationControllerProvider: Provider<ChatController>,
    mediaControllerProvider: Provider<ChatController>,
    private val navigator: MediaDownloader,
    account: GrokChatController,
    dispatcher: CoroutineContext
) : ComponentContext by componentContext {

    /**
     * Lifecycle-bound scope running on the given dispatcher; the loads, the primaryLoader and
     * secondaryLoader reloads, and the state stateIn collection all run here.
     */
    private val controllerScope = coroutineScope(dispatcher)

    /**
     * The provider is called only when no instance is stored under this key yet, so a recreated
     * component reuses the same controller and its loaded state.
     */
    private val conversationController: ChatController =
        componentContext.instanceKeeper.getOrCreate(CONVERSATION_CONTROLLER_KEY) {
            conversationControllerProvider.get()
        }

    /**
     * The key must differ from CONVERSATION_CONTROLLER_KEY: both controllers have the same type,
     * and a shared key would hand back the conversation controller here.
     */
    private val mediaController: ChatController =
        componentContext.instanceKeeper.getOrCreate(MEDIA_CONTROLLER_KEY) {
            mediaControllerProvider.get()
        }

    /**
     * The account state is combined only so that account changes trigger a fresh emission; its
     * value is dropped. combine emits nothing until both flows have emitted, so initialValue
     * supplies the chat state until then. Eagerly starts collecting at construction.
     */
    val state: StateFlow<UiState> = combine(conversationController.uiState, account.observeState(), ::Pair)
        .map { (chatState, _) -> chatState }
        .stateIn(
            scope = controllerScope,
            started = SharingStarted.Eagerly,
            initialValue = conversationController.uiState.value
        )

    /**
     * Exposed as is, so media state does not react to account changes.
     */
    val mediaState: StateFlow<UiState> = mediaController.uiState

    /** Reloads the conversation list (the history root calls it once settings changed the data). */
    val primaryLoader = ListLoader { controllerScope.launch { conversationController.repository.loadHistory() } }

    /** Reloads the media list. */
    val secondaryLoader = ListLoader { controllerScope.launch { mediaController.repository.loadHistory() } }

    init {
        // Both lists load each time the history page shows, so conversations made since it last
        // showed are listed; the controllers then follow their repositories.
        lifecycle.doOnResume {
            // Two separate launches, so the conversation and media loads run concurrently rather
            // than one after the other.
            controllerScope.launch { conversationController.repository.loadHistory() }
            controllerScope.launch { mediaController.repository.loadHistory() }
        }
    }

    /**
     * State changes happen synchronously on the caller's thread; only rename, delete and
     * repository loads are launched as coroutines.
     */
    fun onEvent(event: ChatEvent) {
        when (event) {
            is OnItemClicked -> callbacks.onSelect(event.id)
            is OnRefresh -> conversationController.refresh()
            is OnItemMenuClicked -> {
                conversationController.select(event.id)
            }
            is OnItemTitleChanged -> {
                // Only the list entry gets the typed title. editableItem keeps the title the edit
                // started with, which OnRenameConfirmed compares against. Nothing changes unless
                // the state is Data with an edit in progress.
                conversationController.state.update { chatState ->
                    val currentState = chatState as? Data ?: return@update chatState
                    val editedItem = currentState.editableItem ?: return@update currentState
                    currentState.copy(
                        items = currentState.items.map { item ->
                            if (item.itemId == editedItem.itemId) item.copy(itemData = event.title) else item
                        }
                    )
                }
            }
            is OnRenameConfirmed -> {
                // Returns silently when no edit is active or the edited item has left the list.
                val currentState = conversationController.state.value as? Data ?: return
                val editedItem = currentState.editableItem ?: return
                val newTitle = currentState.items.firstOrNull { it.itemId == editedItem.itemId }?.itemData ?: return
                // Only persist the title when it differs from the one the edit started with.
                val titleChanged = newTitle != editedItem.itemData
                // Example: an edit that starts at "Trip" and ends at "Trip 2" marks the item
                // loading and launches the rename. One that ends back at "Trip" sets isLoading to
                // false and launches nothing. Either way the edit is closed.
                conversationController.state.update { chatState ->
                    val dataState = chatState as? Data ?: return@update chatState
                    dataState.copy(
                        items = dataState.items.map { item ->
                            if (item.itemId == editedItem.itemId) item.copy(isLoading = titleChanged) else item
                        },
                        editableItem = null
                    )
                }
                if (titleChanged) {
                    // The rename runs in the controller's own scope, not controllerScope.
                    conversationController.scope.launch {
                        conversationController.renameItem(editedItem, newTitle)
                    }
                }
            }
            is OnRefreshAll -> { conversationController.clearError(); primaryLoader.refresh() }
            is OnDeleteClicked -> conversationController.state.update { (it as? Data)?.copy(isDeleteConfirmationPending = true) ?: it }
            is OnRenameClicked -> conversationController.state.update { chatState ->
                (chatState as? Data)?.let { it.copy(actionableItem = null, editableItem = it.actionableItem) } ?: chatState
            }
            is OnDismissRequested -> conversationController.clearError()
            is OnDeleteConfirmed -> {
                // The item is captured before the update below clears actionableItem; reading it
                // afterwards would give null. Without an actionable item the event does nothing.
                val chatState = conversationController.state.value as? Data
                val actionableItem = chatState?.actionableItem
                if (actionableItem != null) {
                    conversationController.state.update { state ->
                        (state as? Data)?.let { conversationState ->
                            conversationState.copy(
                                items = conversationState.items.map { item ->
                                    if (item.itemId == actionableItem.itemId) item.copy(isLoading = true) else item
                                },
                                actionableItem = null
                            )
                        } ?: state
                    }
                    // The item is marked loading first, so the list shows the pending delete while
                    // deleteItem runs.
                    conversationController.scope.launch {
                        conversationController.deleteItem(actionableItem)
                    }
                }
            }
            is OnMediaRefresh -> mediaController.refresh()
            is OnMediaItemClicked -> {
                val itemIdToFind = event.id
                // itemData is passed on as the media URL. No callback happens if the state is not
                // Data or the id is not in the list.
                val clickedItem = (mediaController.state.value as? Data)?.items?.firstOrNull { it.itemId == itemIdToFind }
                clickedItem?.itemData?.let { mediaUrl ->
                    callbacks.onMediaClick(itemIdToFind, mediaUrl)
                }
            }
            is OnMediaItemLongClicked -> mediaController.select(event.id)
            is OnMediaOpenClicked -> {
                // getAndUpdate returns the state before the update, so the actionable item can
                // still be read after it is cleared. Clearing and reading happen in one atomic
                // step.
                val previousState = mediaController.state.getAndUpdate { (it as? Data)?.copy(actionableItem = null) ?: it }
                (previousState as? Data)?.actionableItem?.let { item -> navigator.openUrl(item.itemData) }
            }
            is OnMediaDismissRequested -> mediaController.clearError()
        }
    }
}

/**
 * Changing either key drops any controller retained under the old key.
 */
private const val CONVERSATION_CONTROLLER_KEY = "conv"

private const val MEDIA_CONTROLLER_KEY = "media"
