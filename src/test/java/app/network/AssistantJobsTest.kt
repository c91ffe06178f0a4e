package app.network

import analytics.DefaultAnalyticsTracker
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import api.ApiFailure
import api.ApiResult
import api.ApiSuccess
import app.chat.AddResponseSuspend
import app.chat.CreateConversationSuspend
import app.chat.FetchResponsesContinuation
import app.chat.ShareConversationCoroutine
import app.chat.ShareLinkStore
import app.chat.ShareLinkSuspend
import app.credentials.CredentialRepository
import app.grok.GrokSession
import app.grok.repo.ConversationRepository
import app.grok.repo.DeletedConversation
import app.grok.repo.LoadHistoryResponse
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import app.search.ConversationSearchRepository
import auth.AnonUserCredentials
import backend.AssistantBackend
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import com.squareup.wire.GrpcStreamingCall
import grpc.invokeGrpcCall
import grpc.streamingCall
import java.io.IOException
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.GrokHistoryItemId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.ChatClient
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.ListResponsesResponse
import pellevo.ShareConversationResponse
import useragent.ClientInfo

/** The jobs, each through the app's own repositories and call helpers against the stand-in. */
// The manifest's GrokApplication belongs to the start chain, which is not built yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AssistantJobsTest {
    private val backend = AssistantBackend().start()
    private val tracker = object : DefaultAnalyticsTracker {
        override fun trackEvent(eventName: String, properties: Map<String, Any?>?, statsigOnly: Boolean) {}
        override fun startSetup() {}
    }
    private lateinit var credentials: CredentialRepository
    private lateinit var api: ApiService
    private lateinit var auth: CredentialsManager
    private lateinit var conversations: ConversationRepository

    @Before
    fun setUp() {
        System.setProperty("grok.api.url", backend.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        credentials = CredentialRepository(context, object : GrokSession {})
        api = ApiService(HeaderInterceptor(ClientInfo(), credentials))
        auth = CredentialsManager(context, credentials, tracker, AnonAuthRepository(api, tracker))
        conversations = ConversationRepository(api, tracker, auth, CoroutineScope(kotlinx.coroutines.Dispatchers.IO))
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("grok.api.url")
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun send(message: String): List<ApiResult<CreateConversationAndRespondResponseChunk>> = coroutineScopeOf {
        streamingCall(
            api.chatClient(), auth, it, tracker, "create_conversation_and_respond",
            CreateConversationAndRespondRequest(message = message),
            CreateConversationSuspend(2, null) as suspend ChatClient.() -> GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk>,
        ).toList()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun followUp(request: AddResponseRequest): List<ApiResult<AddResponseResponse>> = coroutineScopeOf {
        streamingCall(
            api.chatClient(), auth, it, tracker, "add_response", request,
            AddResponseSuspend(2, null) as suspend ChatClient.() -> GrpcStreamingCall<AddResponseRequest, AddResponseResponse>,
        ).toList()
    }

    private suspend fun <T> coroutineScopeOf(block: suspend (CoroutineScope) -> T): T = kotlinx.coroutines.coroutineScope { block(this) }

    private fun <T> success(result: Any?): T {
        assertTrue("expected ApiSuccess, got $result", result is ApiSuccess<*>)
        @Suppress("UNCHECKED_CAST")
        return (result as ApiSuccess<T>).value
    }

    private fun conversationIdOf(stream: List<ApiResult<CreateConversationAndRespondResponseChunk>>): String =
        success<CreateConversationAndRespondResponseChunk>(stream.first()).conversation!!.conversation_id

    private suspend fun history(): LoadHistoryResponse = success(conversations.listConversations(null))

    @Test
    fun anonymousUserIsCreatedWithASignedChallengeAndItsHeadersReachTheServer() = runBlocking {
        auth.generateWithRetry(0, 3, 1000L)
        val stored = credentials.getCredentials() as AnonUserCredentials

        success<LoadHistoryResponse>(conversations.listConversations(null))
        success<LoadHistoryResponse>(conversations.listConversations(null))

        assertEquals(1, backend.headersOf("selbetra.AuthFrontend/CreateAnonUser").size)
        val headers = backend.headersOf("pellevo.Chat/ListConversations")
        assertEquals(2, headers.size)
        assertEquals(stored.anonUserId, headers.last()["x-anonuserid"])
        assertEquals(stored.challenge, headers.last()["x-challenge"])
        assertEquals(stored.signature, headers.last()["x-signature"])
    }

    @Test
    fun expiredAnonymousCredentialsAreReplacedBeforeTheCall() = runBlocking {
        credentials.storeCredentials(AnonUserCredentials("old-user", "old", "old", Clock.System.now() - 1.minutes))

        success<LoadHistoryResponse>(conversations.listConversations(null))

        val fresh = credentials.getCredentials() as AnonUserCredentials
        assertNotEquals("old-user", fresh.anonUserId)
        assertEquals(fresh.anonUserId, backend.headersOf("pellevo.Chat/ListConversations").single()["x-anonuserid"])
    }

    @Test
    fun aMessageInANewConversationComesBackAsAStreamedAnswer() = runBlocking {
        val chunks = send("What colour is a kiwi?").map { success<CreateConversationAndRespondResponseChunk>(it) }

        assertTrue(chunks.first().conversation!!.conversation_id.isNotEmpty())
        val tokens = chunks.mapNotNull { it.response?.token }
        val answer = chunks.mapNotNull { it.response?.model_response }.single()
        assertTrue("streamed in pieces: $tokens", tokens.size > 1)
        assertEquals(answer.message, tokens.joinToString(""))
    }

    @Test
    fun aFollowUpAnswersWithTheEarlierTurnsKept() = runBlocking {
        val first = send("Tell me about kiwi")
        val id = conversationIdOf(first)
        val firstAnswer = first.mapNotNull { success<CreateConversationAndRespondResponseChunk>(it).response?.model_response }.single()

        val second = followUp(AddResponseRequest(conversation_id = id, message = "And mango?", parent_response_id = firstAnswer.response_id))
        val secondAnswer = second.mapNotNull { success<AddResponseResponse>(it).model_response }.single()

        val responses = success<ListResponsesResponse>(
            invokeGrpcCall(api.chatClient(), auth, tracker, "list_responses", FetchResponsesContinuation(id))
        ).responses
        assertEquals(listOf("Tell me about kiwi", firstAnswer.message, "And mango?", secondAnswer.message), responses.map { it.message })
        assertEquals(listOf(null) + responses.dropLast(1).map { it.response_id }, responses.map { it.parent_response_id })
    }

    @Test
    fun theConversationListShowsBothConversations() = runBlocking {
        val older = conversationIdOf(send("Tell me about kiwi"))
        val newer = conversationIdOf(send("Tell me about mango"))

        assertEquals(listOf(newer, older), history().items.map { it.id.conversationId })
    }

    @Test
    fun aSearchByKeywordFindsOne() = runBlocking {
        val kiwi = conversationIdOf(send("Tell me about kiwi"))
        send("Tell me about mango")

        val found = success<List<app.search.ConversationItem>>(ConversationSearchRepository(tracker, auth, api).searchConversations("kiwi"))
        assertEquals(listOf(kiwi), found.map { it.id.conversationId })
    }

    @Test
    fun aRenameShowsInTheList() = runBlocking {
        val id = conversationIdOf(send("Tell me about kiwi"))

        success<Any?>(conversations.updateConversation(GrokHistoryItemId(id, id), "Fruit notes"))

        assertEquals(listOf("Fruit notes"), history().items.map { it.data })
    }

    @Test
    fun aDeleteRemovesItFromTheList() = runBlocking {
        val kept = conversationIdOf(send("Tell me about kiwi"))
        val gone = conversationIdOf(send("Tell me about mango"))
        val deleted = async(start = CoroutineStart.UNDISPATCHED) { conversations.getDeletedItems().first() }

        success<Any?>(conversations.deleteConversation(GrokHistoryItemId(gone, gone)))

        assertEquals(DeletedConversation(GrokHistoryItemId(gone, gone)), deleted.await())
        assertEquals(listOf(kept), history().items.map { it.id.conversationId })
    }

    @Test
    fun aShareReturnsALinkTheAppStores() = runBlocking {
        val chunks = send("Tell me about kiwi").map { success<CreateConversationAndRespondResponseChunk>(it) }
        val id = chunks.first().conversation!!.conversation_id
        val responseId = chunks.mapNotNull { it.response?.model_response }.single().response_id

        val link = success<ShareConversationResponse>(
            invokeGrpcCall(api.chatClient(), auth, tracker, "share_conversation", ShareConversationCoroutine(id, responseId))
        ).share_link_id
        val store = ShareLinkStore(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        with(store) { store.context.shareDataStore }
            .edit(ShareLinkSuspend(store, id, responseId, link, null) as suspend (MutablePreferences) -> Unit)

        assertTrue(link.isNotEmpty())
        assertEquals(link, store.loadShareLink(id, responseId))
    }

    @Test
    fun anUnknownConversationAndADownServerReachTheErrorMapping() = runBlocking {
        val missing = invokeGrpcCall(api.chatClient(), auth, tracker, "list_responses", FetchResponsesContinuation("missing"))
        assertEquals(GrpcStatus.NOT_FOUND, ((missing as ApiFailure).throwable as GrpcException).grpcStatus)

        backend.close()
        val down = conversations.listConversations(null) as ApiFailure
        assertTrue(down.throwable is IOException)
        assertTrue(down.message!!.startsWith("Network error during GROK gRPC call"))
    }
}
