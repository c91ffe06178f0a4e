/*
 * Runs GrokChatController against the test backend, with no attachments and no uploads, and
 * watches its uiState. The send test waits until the answer has a parent response id, then
 * compares it with what the repository stored. The reload test creates a conversation through the
 * repository directly, loads it by id, and then loads an unknown id to check that the chat resets.
 * The controller is cleared after each test.
 */
package app.chat4

import api.ApiSuccess
import app.grok.error.GrokErrorMapper
import app.network.BackendJobs
import app.ui.search.AttachmentRegistry
import app.ui.search.InputAttachmentState
import app.ui.search.UploadController
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.LocalContentUri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.FileMetadata

/** The chat controller's send and reload jobs against the stand-in backend. */
// The manifest's GrokApplication belongs to the start chain, which is not built yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GrokChatControllerJobsTest : BackendJobs() {
    private lateinit var controller: GrokChatController

    @Before
    fun setUp() {
        // Attachments are looked up by file id, so empty maps mean the messages carry no files.
        val noFiles = object : AttachmentRegistry {
            override val localUriByFileId = emptyMap<String, String>()
            override val metadataByFileId = emptyMap<String, FileMetadata>()
        }
        val noUploads = object : UploadController {
            // There is never anything to upload, so the wait returns straight away with no states.
            override suspend fun awaitAllUploadsComplete(fileAttachments: Set<LocalContentUri>) = emptyList<InputAttachmentState>()
        }
        val errors = GrokErrorMapper(context, credentials, config)
        // repo and config each fill two of the constructor's parameters.
        controller = GrokChatController(repo, noFiles, noUploads, tracker, Provider { errors }, ChatRouteHolder(tracker),
            repo, config, models, Dispatchers.IO)
    }

    @After
    fun tearDown() {
        controller.onCleared()
    }

    /**
     * Fails with the actual result if it is not an ApiSuccess, then returns its value cast to the
     * type the caller asks for.
     */
    private fun <T> success(result: Any?): T {
        assertTrue("expected ApiSuccess, got $result", result is ApiSuccess<*>)
        @Suppress("UNCHECKED_CAST")
        return (result as ApiSuccess<T>).value
    }

    private suspend fun awaitState(done: (GrokConversationState) -> Boolean): GrokConversationState =
        withTimeout(20_000) { controller.uiState.first(done) }

    @Test
    fun aSentMessageEndsWithTheStreamedAnswerInTheState() = runBlocking {
        controller.sendMessage("What colour is a kiwi?", null, emptySet())

        // A non-empty parentResponseId on the last agent message is taken as the sign that the
        // answer has finished streaming.
        val state = awaitState { it.messages.lastOrNull()?.agentMessage?.parentResponseId?.isNotEmpty() == true }
        val id = state.conversationId!!
        // The server's copy of the conversation must hold exactly one exchange, which is the one
        // the state shows.
        val stored = success<app.chat5.ConversationResult>(repo.listResponses(id)).messages.single()
        val item = state.messages.single()
        assertEquals("What colour is a kiwi?", item.userMessage.message)
        assertEquals(stored.agentMessage!!.message, item.agentMessage!!.message)
        assertTrue(item.agentMessage!!.message.isNotBlank())
        // previousResponseId is the id of the stored answer, so a follow-up message would continue
        // from it.
        assertEquals(stored.agentMessage!!.id, state.previousResponseId)
        assertNull(item.errorContent)
    }

    @Test
    fun reloadRestoresAConversationAndAnUnknownIdResetsTheChat() = runBlocking {
        // The conversation is created through the repository, not the controller, so
        // loadConversation has to fetch it from the backend.
        val chunks = repo.getChatFlow(api.channel(), "create_conversation_and_respond",
            CreateConversationAndRespondRequest(message = "Tell me about kiwi", model_name = repo.getModelName())).toList()
            .map { success<CreateConversationAndRespondResponseChunk>(it) }
        // The first chunk carries the new conversation's id, and exactly one chunk carries the
        // model's answer.
        val id = chunks.first().conversation!!.conversation_id
        val answer = chunks.mapNotNull { it.response?.model_response }.single()

        controller.loadConversation(id)
        val restored = awaitState { !it.isLoadingConversation }
        assertEquals(id, restored.conversationId)
        assertEquals(listOf("Tell me about kiwi" to answer.message), restored.messages.map { it.userMessage.message to it.agentMessage?.message })
        assertEquals(answer.response_id, restored.previousResponseId)

        controller.loadConversation("missing")
        // An unknown id leaves no conversation, and the state returns to empty with nothing
        // loading or streaming.
        val reset = awaitState { it.conversationId == null }
        assertEquals(emptyList<ChatUIItem>(), reset.messages)
        assertTrue(!reset.isLoadingConversation && !reset.isStreaming)
    }
}
