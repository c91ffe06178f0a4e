package app.conversation.ui

import analytics.DefaultAnalyticsTracker
import app.credentials.CredentialRepository
import app.grok.GrokSession
import app.grok.repo.ConversationRepository
import app.network.ApiService
import app.network.HeaderInterceptor
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import backend.AssistantBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pellevo.CreateConversationAndRespondRequest
import useragent.ClientInfo

/** The history list the screen reads (ListViewModel over the app's repository) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationListJobsTest {
    private val backend = AssistantBackend().start()
    private val tracker = object : DefaultAnalyticsTracker {
        override fun trackEvent(eventName: String, properties: Map<String, Any?>?, statsigOnly: Boolean) {}
        override fun startSetup() {}
    }
    private val scope = CoroutineScope(Dispatchers.IO)
    private lateinit var api: ApiService
    private lateinit var repository: ConversationRepository
    private lateinit var list: ListViewModel
    private lateinit var auth: CredentialsManager

    @Before
    fun setUp() {
        System.setProperty("grok.api.url", backend.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        val credentials = CredentialRepository(context, object : GrokSession {})
        api = ApiService(HeaderInterceptor(ClientInfo(), credentials))
        auth = CredentialsManager(context, credentials, tracker, AnonAuthRepository(api, tracker))
        repository = ConversationRepository(api, tracker, auth, scope)
        list = ListViewModel(repository, Formatter(context), Dispatchers.IO)
    }

    @After
    fun tearDown() {
        list.close()
        scope.cancel()
        backend.close()
        System.clearProperty("grok.api.url")
    }

    /** A conversation made on the stand-in, as the signed-in (anonymous) user. */
    private suspend fun startConversation(message: String) {
        auth.generateWithRetry(0, 3, 1000L)
        val (requests, replies) = api.chatClient().CreateConversationAndRespond().executeBlocking()
        requests.use { it.write(CreateConversationAndRespondRequest(message = message)) }
        replies.use { while (it.read() != null) Unit }
    }

    /** The list as the screen will show it once it matches (uiState follows state asynchronously). */
    private fun shown(matches: (Data) -> Boolean): Data = runBlocking {
        withTimeout(10_000) { list.uiState.first { it is Data && matches(it) } as Data }
    }

    private fun loaded(count: Int): Data = shown { it.items.size == count }

    @Test
    fun theListShowsTheConversationsAndADeleteRemovesOne() = runBlocking<Unit> {
        startConversation("first question")
        startConversation("second question")

        repository.loadHistory()
        val shown = loaded(2)

        RemoveItemJob(list, shown.items.first()).run()
        val left = loaded(1)
        assertEquals(shown.items.last().itemId, left.items.single().itemId)
    }

    @Test
    fun aRenameShowsInTheList() = runBlocking<Unit> {
        startConversation("a question")
        repository.loadHistory()
        val item = loaded(1).items.single()

        UpdateItemStatus(list, item, "Renamed").run()
        shown { it.items.single().itemData == "Renamed" }
    }
}
