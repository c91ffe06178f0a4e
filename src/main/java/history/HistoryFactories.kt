package history

import L9.BufferState
import L9.DefaultGrokHistoryComponent
import L9.SourceState
import app.banner.BannerComponent
import app.chat4.GrokChatController
import app.conversation.ui.ConversationComponent
import app.credentials.CredentialRepository
import com.arkivanov.decompose.ComponentContext
import entries.HistoryListComponentFactory
import entries.HistoryPaneComponentFactory
import main.MainComponentFactory
import mediashare.MediaDownloader
import model.GrokHistoryItemId
import navigation.HistoryCallbacks
import kotlin.coroutines.CoroutineContext

// The create() members of the history page's factories (assisted factories: the dependencies come
// from the graph, the context and the callbacks from the parent).

/** The history page: main context, lists factory, search factory, credentials. */
fun HistoryComponentFactory.create(componentContext: ComponentContext, callbacks: HistoryCallbacks): DefaultGrokHistoryComponent =
    DefaultGrokHistoryComponent(
        componentContext,
        callbacks,
        dependencies.first.get() as CoroutineContext,
        dependencies.second.get() as MainComponentFactory,
        dependencies.third.get() as HistoryPaneComponentFactory,
        dependencies.fourth.get() as CredentialRepository,
    )

/** The conversation and media lists: two list controllers, the downloader, the chat controller, the main context. */
@Suppress("UNCHECKED_CAST")
internal fun MainComponentFactory.create(componentContext: ComponentContext, callbacks: HistoryCallbacks): SourceState =
    SourceState(
        ConversationComponent(
            componentContext,
            callbacks,
            dependencies.first as javax.inject.Provider<app.conversation.ui.ListViewModel>,
            dependencies.second as javax.inject.Provider<app.conversation.ui.ListViewModel>,
            dependencies.third.get() as MediaDownloader,
            dependencies.fourth.get() as GrokChatController,
            dependencies.fifth.get() as CoroutineContext,
        ),
    )

/** A search of the history: the search factory, the chat controller, the main context. */
fun HistoryPaneComponentFactory.create(
    componentContext: ComponentContext,
    keyword: String,
    onSelect: (GrokHistoryItemId) -> Unit,
): BufferState =
    BufferState(
        BannerComponent(
            componentContext,
            keyword,
            onSelect,
            dependencies.first.get() as HistoryListComponentFactory,
            dependencies.second.get() as GrokChatController,
            dependencies.third.get() as CoroutineContext,
        ),
    )
