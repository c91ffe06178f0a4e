/*
 * Drives the app from its start through the inherited steps, whose pipe-separated commands (tap,
 * type, wait, network, pick) run in order, and then checks three things: the texts on screen, the
 * conversation page's state, and the requests the backend recorded. shown() is a list of node
 * texts, so `in` needs a node's whole text to match. page() digs the conversation component out of
 * the root each time it is called, so it always reads the newest state. Every expected answer is
 * the question's words in reverse order.
 */
package conversationui

import app.grok2.GrokComponent
import com.x.grok.conversation.DefaultGrokConversationComponent
import com.x.grok.conversation.GrokConversationComponent
import backend.AssistantBackend
import android.content.ClipboardManager
import android.content.Intent
import app.chat4.PositiveFeedback
import com.statsig.androidsdk.Statsig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevo.ShareConversationRequest
import pellevo.UploadFileRequest
import pellevo.AddResponseRequest
import pellevo.CreateConversationAndRespondRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat2.colorsFor
import app.docker.CornerRadii
import org.jetbrains.skia.Bitmap
import start.AppJobs
import start.StartApp

/** The open chat's jobs, run from the start as the start command runs them, with its steps. */
class OpenChatJobsTest : AppJobs() {
    /**
     * Throws ClassCastException if the root's active child is not ConversationAndHistory, and
     * NoSuchElementException if no page holds a DefaultGrokConversationComponent. So it is only
     * called after the steps have opened the conversation page.
     */
    private fun page(): DefaultGrokConversationComponent =
        (StartApp.root(activity).childStack.value.active.instance as GrokComponent.Child.ConversationAndHistory).component.childPages.value.items
            .firstNotNullOf { it.instance?.component as? DefaultGrokConversationComponent }

    @Test
    fun aQuestionSentFromTheHomeScreenShowsWithItsStreamedAnswerAndTheInputEmpties() {
        // wait:3 lets the streamed answer finish before any check runs.
        steps.run("tap:Ask anything|type:Hello there friend|tap:Send|wait:3")
        val screen = shown()
        assertTrue(screen.toString(), "Hello there friend" in screen)
        assertTrue(screen.toString(), "friend there Hello" in screen)
        // The draft is read from the state and not from the screen, because the sent question is
        // itself shown.
        assertTrue("the input still holds the question", "Hello there friend" !in page().state.value.draftText)
        // The first send moves the page from Home to Conversation.
        assertTrue(page().childStack.value.active.instance is GrokConversationComponent.Child.Conversation)
        // Both must hold: the streaming flag is off and no Stop button is left on screen.
        assertFalse("the answer ended but the input still offers Stop: $screen", page().chatState.value.isStreaming || "Stop" in screen)
    }

    @Test
    fun aFollowUpGoesAfterTheFirstAnswerAndItsAnswerShowsUnderIt() {
        // The first send creates the conversation and the second adds to it, so each call below
        // expects exactly one request; single() fails on a duplicate.
        steps.run("tap:Ask anything|type:first question here|tap:Send|wait:2|tap:Ask anything|type:second one now|tap:Send|wait:2")
        val first = backend.requestsOf("pellevo.Chat/CreateConversationAndRespond").single() as CreateConversationAndRespondRequest
        val followUp = backend.requestsOf("pellevo.Chat/AddResponse").single() as AddResponseRequest
        assertEquals("first question here", first.message)
        // The follow-up's parent is the first answer's id, which chains it under that answer.
        assertEquals(page().chatState.value.messages[0].agentMessage!!.id, followUp.parent_response_id)
        val screen = shown()
        // indexOf gives -1 for a missing text, so the range 0 until the second answer's index
        // fails if the first answer is missing or comes after the second.
        assertTrue(screen.toString(), screen.indexOf("here question first") in 0 until screen.indexOf("now one second"))
    }

    @Test
    fun stopEndsTheStreamingAnswerWhereItIs() {
        // Eighty words make a reply long enough that Stop, tapped right after Send with no wait,
        // lands while it is still streaming.
        val question = (1..80).joinToString(" ") { "word$it" }
        steps.run("tap:Ask anything|type:$question|tap:Send|tap:Stop|wait:3")
        val answer = page().chatState.value.messages.single().agentMessage?.message.orEmpty()
        assertFalse(page().chatState.value.isStreaming)
        // The answer that was kept must be shorter than the full reply to the same question.
        assertTrue("the whole answer came: $answer", answer.length < AssistantBackend.replyTo(question).length)
        assertFalse("Stop" in shown())
    }

    @Test
    fun regenerateAnswersTheQuestionAgainInItsPlace() {
        steps.run("tap:Ask anything|type:answer me twice|tap:Send|wait:2|tap:Regenerate|wait:2")
        // Regenerate sends AddResponse with an empty message, and its parent is the question's own
        // id.
        val again = backend.requestsOf("pellevo.Chat/AddResponse").single() as AddResponseRequest
        // single(): the new answer replaces the old one in the same item and adds no second item.
        val item = page().chatState.value.messages.single()
        assertEquals("", again.message)
        assertEquals(item.userMessage.id, again.parent_response_id)
        assertEquals("twice me answer", item.agentMessage?.message)
    }

    @Test
    fun anEditedQuestionIsSentAgainInItsPlace() {
        steps.run("tap:Ask anything|type:first version|tap:Send|wait:2|tap:Edit")
        // Edit puts the question back into the draft.
        assertEquals("first version", page().state.value.draftText)
        // " fixed" is typed after the restored text, so the sent message holds both parts.
        steps.run("type: fixed|tap:Send|wait:2")
        val edited = backend.requestsOf("pellevo.Chat/AddResponse").single() as AddResponseRequest
        assertTrue(edited.message, "fixed" in edited.message && "first version" in edited.message)
        // A first question's new version is a first question again.
        assertEquals("", edited.parent_response_id)
        assertEquals(AssistantBackend.replyTo(edited.message), page().chatState.value.messages.last().agentMessage?.message)
    }

    @Test
    fun aFailedSendShowsTheErrorWithRetryWhichSendsOnceTheBackendIsBack() {
        // With the network off, wait:10 gives the send time to end in an error.
        steps.run("network:off|tap:Ask anything|type:are you there|tap:Send|wait:10")
        assertTrue(shown().toString(), "Retry" in shown())
        // Retry is tapped only after the network is back, so it must produce the normal reversed
        // answer.
        steps.run("network:on|tap:Retry|wait:6")
        assertEquals("there you are", page().chatState.value.messages.last().agentMessage?.message)
        assertFalse("Retry" in shown())
    }

    @Test
    fun aFailedSendsErrorIsDrawnPlainlyApartFromTheBackground() {
        steps.run("network:off|tap:Ask anything|type:is the sea salty|tap:Send|wait:10")
        // !! fails if the last item carries no error.
        val error = page().chatState.value.messages.last().errorContent!!
        // The error node's text is the title and the message joined by a newline.
        val node = steps.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "${error.title}\n${error.message}" } }
        val screen = Bitmap.makeFromImage(steps.frame())
        val background = Color(colorsFor(CornerRadii.STANDARD).background().toArgb())
        val bounds = node.boundsInRoot
        // Adds up red, green and blue for every pixel inside the node's bounds and keeps the
        // smallest sum, which is the darkest pixel drawn there.
        val darkest = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x -> (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> Color(screen.getColor(x, y)) } }
            .minOf { it.red + it.green + it.blue }
        // Color channels are floats from 0 to 1, so a sum ranges from 0 to 3. On a white
        // background (sum 3.0) the darkest text pixel must sum below 1.5.
        assertTrue("the error's text is drawn no darker than $darkest on ${background.red + background.green + background.blue}", background.red + background.green + background.blue - darkest > 1.5f)
    }

    @Test
    fun shareCopyAndFeedbackOnAnAnswer() {
        steps.run("tap:Ask anything|type:share this answer|tap:Send|wait:2|tap:Share|wait:2")
        val link = (backend.requestsOf("pellevo.Chat/ShareConversation").single() as ShareConversationRequest)
        assertEquals(page().chatState.value.conversationId, link.conversation_id)
        // The application's shadow gives the intent that Share started, which is a chooser.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The link is the EXTRA_TEXT of the intent wrapped inside the chooser.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(shared, Regex("https://\\S+/share/\\S+").matches(shared!!))

        steps.run("tap:Copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        // Copy puts the answer's text, reversed like every answer, on the clipboard.
        assertEquals("answer this share", clipboard.primaryClip!!.getItemAt(0).text)

        steps.run("tap:Good")
        assertEquals(PositiveFeedback, page().chatState.value.messages.single().agentMessage?.feedback)
        // The tap must also log an analytics event whose name contains positive_feedback.
        assertTrue(Statsig.events.any { it.eventName.contains("positive_feedback", ignoreCase = true) })
    }

    @Test
    fun pickedFilesShowUploadAndGoWithTheMessageButOneRemovedDoesNot() {
        // Each file is picked through the + menu, and wait:1 lets its upload begin.
        steps.run("tap:+|tap:Photo|pick:photo.png|wait:1|tap:+|tap:File|pick:notes.txt|wait:1")
        // Each attachment's text starts with its file name.
        assertEquals(2, shown().count { it.startsWith("photo.png") || it.startsWith("notes.txt") })
        // Tapping the photo's attachment removes it before the question is sent.
        steps.run("tap:photo.png|tap:Ask anything|type:what does it say|tap:Send|wait:2")
        val uploads = backend.requestsOf("pellevo.Chat/UploadFile").map { (it as UploadFileRequest).file_name }
        // Both files were uploaded when picked, so the removed photo is still among the uploads;
        // comparing as a set ignores their order.
        assertEquals(setOf("photo.png", "notes.txt"), uploads.toSet())
        val sent = backend.requestsOf("pellevo.Chat/CreateConversationAndRespond").single() as CreateConversationAndRespondRequest
        // Only the file that was kept goes with the message.
        assertEquals(1, sent.file_attachments.size)
        val question = page().chatState.value.messages.single().userMessage
        assertEquals(listOf("content://start.picked/notes.txt"), question.fileAttachments.map { it.url })
    }

    @Test
    fun thinkAndDeepSearchShowTheirChoiceAndGoWithTheNextRequest() {
        // Think is on for the first question and DeepSearch for the follow-up.
        steps.run("tap:Think|tap:Ask anything|type:think about it|tap:Send|wait:2|tap:DeepSearch|tap:Ask anything|type:search for it|tap:Send|wait:2")
        val first = backend.requestsOf("pellevo.Chat/CreateConversationAndRespond").single() as CreateConversationAndRespondRequest
        val second = backend.requestsOf("pellevo.Chat/AddResponse").single() as AddResponseRequest
        assertTrue(first.is_reasoning)
        // An empty preset means DeepSearch was off for the first request.
        assertEquals("", first.deepsearch_preset)
        // DeepSearch turns Think off: think takes no part in a searched answer.
        assertFalse(second.is_reasoning)
        // Turning DeepSearch on sends the "default" preset.
        assertEquals("default", second.deepsearch_preset)
        assertTrue(page().state.value.isDeepSearchEnabled && !page().state.value.isThinkEnabled)
    }

    @Test
    fun theModelPickerOffersTheStandInsModelsAndTheChoiceGoesWithTheNextRequest() {
        // One second lets the model list load before the picker is read.
        steps.run("wait:1")
        assertTrue(shown().toString(), "standard-mini" in shown())
        // Tapping the current model's name opens the picker, and standard is then chosen from it.
        steps.run("tap:standard-mini|tap:standard|tap:Ask anything|type:which model now|tap:Send|wait:2")
        val sent = backend.requestsOf("pellevo.Chat/CreateConversationAndRespond").single() as CreateConversationAndRespondRequest
        assertEquals("standard", sent.model_name)
        // After the choice the picker shows standard, and no node's text is exactly standard-mini
        // any more.
        assertTrue(shown().toString(), "standard" in shown() && "standard-mini" !in shown())
    }

    @Test
    fun aConversationOpenedFromTheHistoryShowsItsMessages() {
        // New chat leaves the conversation, and the history row is tapped by its title, which is
        // the question.
        steps.run("tap:Ask anything|type:what is a pager|tap:Send|wait:2|tap:New chat|tap:History|wait:2|tap:what is a pager|wait:2")
        assertTrue(page().childStack.value.active.instance is GrokConversationComponent.Child.Conversation)
        val screen = shown()
        assertTrue(screen.toString(), "what is a pager" in screen && "pager a is what" in screen)
    }

    @Test
    fun anEmptyInputSendsNothing() {
        // The typed input is three spaces only.
        steps.run("tap:Ask anything|type:   |tap:Send|wait:1")
        // The page stays on Home, with no message and no stream.
        assertTrue(page().childStack.value.active.instance is GrokConversationComponent.Child.Home)
        assertEquals(0, page().chatState.value.messages.size)
        assertFalse(page().chatState.value.isStreaming)
    }
}
