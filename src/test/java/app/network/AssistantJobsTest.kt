/*
 * Drives the conversation, history, search, share and error-mapping jobs through the real
 * repositories built in BackendJobs, against the AssistantBackend it starts fresh for each test.
 * The helpers send a first message or a follow-up and collect the whole streamed reply as a list.
 * success asserts that a result is ApiSuccess before unwrapping it, so an unexpected result shows
 * up in the assertion message. Ids and list contents come only from what each test sends itself.
 */
package app.network

import api.ApiFailure
import api.ApiResult
import api.ApiSuccess
import ai.x.grok.R
import app.chat.ShareLinkStore
import app.chat4.ChatUIItem
import app.chat5.ConversationResult
import app.grok.error.GrokErrorMapper
import app.grok.repo.DeletedConversation
import app.grok.repo.LoadHistoryResponse
import app.search.ConversationSearchRepository
import auth.AnonUserCredentials
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.io.IOException
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.GrokHistoryItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.ShareConversationResponse

/** The jobs, each through the app's own repositories and call helpers against the stand-in. */
// The manifest's GrokApplication belongs to the start chain, which is not built yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AssistantJobsTest : BackendJobs() {
    /**
     * Opens a new conversation with the model name the repository reports and collects every
     * streamed chunk until the stream ends.
     */
    private suspend fun send(message: String): List<ApiResult<CreateConversationAndRespondResponseChunk>> =
        repo.getChatFlow(api.channel(), "create_conversation_and_respond", CreateConversationAndRespondRequest(message = message, model_name = repo.getModelName())).toList()

    private suspend fun followUp(request: AddResponseRequest): List<ApiResult<AddResponseResponse>> =
        repo.getChatFlow(api.channel(), "add_response", request).toList()

    /**
     * Asserts the result is ApiSuccess and returns its value cast to T. The cast is unchecked, so
     * T must match what the call really returns.
     */
    private fun <T> success(result: Any?): T {
        assertTrue("expected ApiSuccess, got $result", result is ApiSuccess<*>)
        @Suppress("UNCHECKED_CAST")
        return (result as ApiSuccess<T>).value
    }

    /**
     * The conversation id arrives in the first chunk of the stream, so a stream whose first item
     * is a failure stops the test here.
     */
    private fun conversationIdOf(stream: List<ApiResult<CreateConversationAndRespondResponseChunk>>): String =
        success<CreateConversationAndRespondResponseChunk>(stream.first()).conversation!!.conversation_id

    private suspend fun history(): LoadHistoryResponse = success(conversations.listConversations(null))

    @Test
    fun anonymousUserIsCreatedWithASignedChallengeAndItsHeadersReachTheServer() = runBlocking {
        // Creates the anonymous user up front, so both listings below reuse the stored
        // credentials.
        auth.generateWithRetry(0, 3, 1000L)
        val stored = credentials.getCredentials() as AnonUserCredentials

        success<LoadHistoryResponse>(conversations.listConversations(null))
        success<LoadHistoryResponse>(conversations.listConversations(null))

        // A single CreateAnonUser call over the whole test shows the two listings did not sign in
        // again.
        assertEquals(1, backend.headersOf("selbetra.AuthFrontend/CreateAnonUser").size)
        val headers = backend.headersOf("pellevo.Chat/ListConversations")
        assertEquals(2, headers.size)
        // The last listing's headers carry exactly the stored id, challenge and signature.
        assertEquals(stored.anonUserId, headers.last()["x-anonuserid"])
        assertEquals(stored.challenge, headers.last()["x-challenge"])
        assertEquals(stored.signature, headers.last()["x-signature"])
    }

    @Test
    fun expiredAnonymousCredentialsAreReplacedBeforeTheCall() = runBlocking {
        // Stores credentials that expired a minute ago, so the listing must replace them before
        // its own call goes out.
        credentials.storeCredentials(AnonUserCredentials("old-user", "old", "old", Clock.System.now() - 1.minutes))

        success<LoadHistoryResponse>(conversations.listConversations(null))

        val fresh = credentials.getCredentials() as AnonUserCredentials
        assertNotEquals("old-user", fresh.anonUserId)
        // The one listing went out with the new id, never the expired one.
        assertEquals(fresh.anonUserId, backend.headersOf("pellevo.Chat/ListConversations").single()["x-anonuserid"])
    }

    @Test
    fun aMessageInANewConversationComesBackAsAStreamedAnswer() = runBlocking {
        val chunks = send("What colour is a kiwi?").map { success<CreateConversationAndRespondResponseChunk>(it) }

        assertTrue(chunks.first().conversation!!.conversation_id.isNotEmpty())
        val tokens = chunks.mapNotNull { it.response?.token }
        val answer = chunks.mapNotNull { it.response?.model_response }.single()
        // More than one token shows the answer was streamed, and joined together the tokens must
        // equal the final model_response message.
        assertTrue("streamed in pieces: $tokens", tokens.size > 1)
        assertEquals(answer.message, tokens.joinToString(""))
    }

    @Test
    fun aFollowUpAnswersWithTheEarlierTurnsKept() = runBlocking {
        val first = send("Tell me about kiwi")
        val id = conversationIdOf(first)
        val firstAnswer = first.mapNotNull { success<CreateConversationAndRespondResponseChunk>(it).response?.model_response }.single()

        // parent_response_id ties the follow-up to the first answer, so the conversation holds two
        // turns in order.
        val second = followUp(AddResponseRequest(conversation_id = id, message = "And mango?", parent_response_id = firstAnswer.response_id))
        val secondAnswer = second.mapNotNull { success<AddResponseResponse>(it).model_response }.single()

        // listResponses hands back its messages untyped; they are read as ChatUIItem to pair each
        // user message with its answer.
        @Suppress("UNCHECKED_CAST")
        val turns = success<ConversationResult>(repo.listResponses(id)).messages as List<ChatUIItem>
        assertEquals(listOf("Tell me about kiwi" to firstAnswer.message, "And mango?" to secondAnswer.message),
            turns.map { it.userMessage.message to it.agentMessage?.message })
    }

    @Test
    fun theConversationListShowsBothConversations() = runBlocking {
        val older = conversationIdOf(send("Tell me about kiwi"))
        val newer = conversationIdOf(send("Tell me about mango"))

        // The list puts the newer conversation first.
        assertEquals(listOf(newer, older), history().items.map { it.id.conversationId })
    }

    @Test
    fun aSearchByKeywordFindsOne() = runBlocking {
        val kiwi = conversationIdOf(send("Tell me about kiwi"))
        send("Tell me about mango")

        // Only the kiwi conversation matches the keyword; the mango one made alongside it must not
        // come back.
        val found = success<List<app.search.ConversationItem>>(ConversationSearchRepository(tracker, auth, api).searchConversations("kiwi"))
        assertEquals(listOf(kiwi), found.map { it.id.conversationId })
    }

    @Test
    fun aRenameShowsInTheList() = runBlocking {
        val id = conversationIdOf(send("Tell me about kiwi"))

        // The history item id is built from the conversation id in both of its places.
        success<Any?>(conversations.updateConversation(GrokHistoryItemId(id, id), "Fruit notes"))

        assertEquals(listOf("Fruit notes"), history().items.map { it.data })
    }

    @Test
    fun aDeleteRemovesItFromTheList() = runBlocking {
        val kept = conversationIdOf(send("Tell me about kiwi"))
        val gone = conversationIdOf(send("Tell me about mango"))
        // Started UNDISPATCHED, the collector runs up to its first suspension at once, so it is
        // already waiting on getDeletedItems when the delete goes out.
        val deleted = async(start = CoroutineStart.UNDISPATCHED) { conversations.getDeletedItems().first() }

        success<Any?>(conversations.deleteConversation(GrokHistoryItemId(gone, gone)))

        assertEquals(DeletedConversation(GrokHistoryItemId(gone, gone)), deleted.await())
        // The deleted conversation leaves the list and the other one stays.
        assertEquals(listOf(kept), history().items.map { it.id.conversationId })
    }

    @Test
    fun aShareReturnsALinkTheAppStores() = runBlocking {
        val chunks = send("Tell me about kiwi").map { success<CreateConversationAndRespondResponseChunk>(it) }
        val id = chunks.first().conversation!!.conversation_id
        val responseId = chunks.mapNotNull { it.response?.model_response }.single().response_id

        val link = success<ShareConversationResponse>(repo.shareConversation(id, responseId)).share_link_id
        val again = success<ShareConversationResponse>(repo.shareConversation(id, responseId)).share_link_id

        assertTrue(link.isNotEmpty())
        // The second share returns the same link while the server saw only one ShareConversation
        // call. So the repeat is answered from ShareLinkStore, which holds the link under the
        // conversation and response ids.
        assertEquals(link, again)
        assertEquals(1, backend.headersOf("pellevo.Chat/ShareConversation").size)
        assertEquals(link, ShareLinkStore(context).loadShareLink(id, responseId))
    }

    @Test
    fun anUnknownConversationAndADownServerReachTheErrorMapping() = runBlocking {
        val errors = GrokErrorMapper(context, credentials, config)
        // An unknown conversation id comes back as a failure carrying a GrpcException with
        // NOT_FOUND, which the mapper turns into the not-found string.
        val missing = (repo.listResponses("missing") as ApiFailure).throwable
        assertEquals(GrpcStatus.NOT_FOUND, (missing as GrpcException).grpcStatus)
        assertEquals(context.getString(R.string.error_api_not_found), errors.getErrorMessage(missing))

        // Closing the backend makes the next call fail at the network. The result is an
        // IOException under the network-error message, which maps to the generic string.
        backend.close()
        val down = conversations.listConversations(null) as ApiFailure
        assertTrue(down.throwable is IOException)
        assertTrue(down.message!!.startsWith("Network error during GROK gRPC call"))
        assertEquals(context.getString(R.string.error_api_generic), errors.resolveErrorMessage(down.throwable))
    }
}
