/*
 * Runs the answer renderer from app start through the steps script: each test asks a question,
 * waits, and reads the text nodes below the question bubble. The backend answers each line with
 * its words in reverse order, so every question is written so that its reversed lines are still
 * the markdown under test. Links and sources are checked through the activity that Robolectric's
 * shadow records as started. Code copies are checked through the clipboard, and images through
 * content descriptions.
 */
package chatui

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScenePointer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok2.GrokComponent
import com.x.grok.conversation.DefaultGrokConversationComponent
import backend.AssistantBackend
import pellevo.CreateConversationAndRespondRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppJobs
import org.robolectric.Shadows.shadowOf
import start.StartApp

/**
 * The answer renderer's jobs, run from the start with its steps: the stand-in answers
 * each line with its words reversed, so the questions are markdown whose reversed lines still are.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)
class AnswerJobsTest : AppJobs() {
    /**
     * steps.run separates steps with |, so pipes in the question are escaped to be typed as text.
     */
    private fun ask(question: String) = steps.run("tap:Ask anything|type:${question.replace("|", "\\|")}|tap:Send|wait:4")

    /**
     * Joins a node's text pieces; a node with no Text property gives an empty string.
     */
    private fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** The nodes under the question's bubble (the answer), top to bottom. */
    private fun answer(): List<SemanticsNode> {
        // The Edit action sits under the question bubble, so its bottom edge marks where the
        // answer begins.
        val edit = steps.nodes().first { text(it) == "Edit" }.boundsInRoot.bottom
        // Keeps only nodes with text at or below that edge, sorted by their top, so the answer
        // reads top to bottom.
        return steps.nodes().filter { it.boundsInRoot.top >= edit && it.config.getOrNull(SemanticsProperties.Text) != null }.sortedBy { it.boundsInRoot.top }
    }

    /**
     * In these tests, shown reads only the answer, not the whole screen.
     */
    override fun shown(): List<String> = answer().map(::text)

    private fun tap(node: SemanticsNode) {
        // A press and a release at the node's center, then settling with no extra time, make one
        // tap.
        scene.sendPointerEvent(PointerEventType.Press, node.boundsInRoot.center)
        scene.sendPointerEvent(PointerEventType.Release, node.boundsInRoot.center)
        steps.settle(java.time.Duration.ZERO)
    }

    @Test
    fun headingsListsBoldAndALinkShowFormattedAndTheLinkStartsView() {
        // Reversed line by line, the heading and the list item read the same, **bold** plain
        // becomes plain **bold**, and the one-word link is unchanged.
        ask("## Heading ##\n\n**bold** plain\n\n- one -\n\n[docs](https://example.org/docs)")
        val shown = shown()
        assertTrue(shown.toString(), "Heading" in shown && "plain bold" in shown && "•" in shown && "one -" in shown && "docs" in shown)
        // No markdown markers may be left in any shown text.
        assertFalse(shown.toString(), shown.any { "##" in it || "**" in it || "](" in it })
        val heading = answer().first { text(it) == "Heading" }
        // The heading's node must be taller than a body line's node.
        assertTrue("the heading is drawn larger", heading.boundsInRoot.height > answer().first { text(it) == "plain bold" }.boundsInRoot.height)
        tap(answer().first { text(it) == "docs" })
        // The tapped link starts an ACTION_VIEW activity with the link's url as its data.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view?.action)
        assertEquals("https://example.org/docs", view?.dataString)
    }

    @Test
    fun aLinkThatNoAppOpensLeavesTheAnswerShown() {
        ask("[docs](docs)")
        // checkActivities(true) makes starting an activity that nothing resolves fail. So tapping
        // the relative link docs must leave nothing started and the answer still shown.
        shadowOf(activity.application).checkActivities(true)
        tap(answer().first { text(it) == "docs" })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(shown().toString(), "docs" in shown())
    }

    @Test
    fun aFencedCodeBlockShowsWithItsLanguageAndCopyPutsTheCodeOnTheClipboard() {
        // Each line is a single word, so the reply is the same fenced block.
        ask("```kotlin\nprintln(x)\n```")
        val shown = shown()
        assertTrue(shown.toString(), "kotlin" in shown && "println(x)" in shown)
        assertFalse(shown.toString(), shown.any { "```" in it })
        // The code block's Copy is above the answer's own actions.
        tap(answer().first { text(it) == "Copy" })
        // The clipboard's first item holds the code alone, without fence or language.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("println(x)", clip.getItemAt(0).text.toString())
    }

    @Test
    fun inlineAndDisplayFormulasShowApartFromTheText() {
        // Reversed, the first line reads b \(x^2\) a. The display formula is one word and comes
        // back unchanged.
        ask("a \\(x^2\\) b\n\n\\[y=1\\]")
        val shown = shown()
        // The inline formula is drawn by itself (its source, in the math style), inside the line.
        val line = answer().first { text(it).startsWith("b ") }
        val inline = answer().first { text(it) == "x^2" }
        // The inline formula's node lies within the line's bounds. The display formula has its own
        // text and is never joined to that line.
        assertTrue(shown.toString(), line.boundsInRoot.contains(inline.boundsInRoot.center))
        assertTrue(shown.toString(), shown.any { it.trim() == "\\[y=1\\]" })
        assertFalse(shown.toString(), shown.any { it.startsWith("b ") && "y=1" in it })
    }

    @Test
    fun aMarkdownTableShowsAsATable() {
        // Reversed, the header row reads | k | h | and the data row | 2 | 1 |. So k is the
        // top-left cell and 2 sits under it.
        ask("| h | k |\n|---|---|\n| 1 | 2 |")
        val cells = answer().associateBy(::text)
        assertTrue(cells.keys.toString(), listOf("k", "h", "2", "1").all { it in cells })
        assertFalse(cells.keys.toString(), cells.keys.any { "|" in it })
        // Checks that k and h share a row top, k is on the left, and 2 is in k's column below it.
        assertEquals(cells.getValue("k").boundsInRoot.top, cells.getValue("h").boundsInRoot.top)
        assertTrue(cells.getValue("k").boundsInRoot.left < cells.getValue("h").boundsInRoot.left)
        assertEquals(cells.getValue("k").boundsInRoot.left, cells.getValue("2").boundsInRoot.left)
        assertTrue(cells.getValue("2").boundsInRoot.top > cells.getValue("k").boundsInRoot.top)
    }

    @Test
    fun anUnclosedCodeFenceRunsToTheEndOfTheAnswer() {
        // With no closing fence, the block still shows its language and its code.
        ask("```kotlin\nprintln(x)")
        val shown = shown()
        assertTrue(shown.toString(), "kotlin" in shown && "println(x)" in shown)
    }

    @Test
    fun aFormulaLeftOpenStaysText() {
        // Reversed this reads \(x^2 a. With no closing delimiter, no separate x^2 node appears and
        // the text stays in one line.
        ask("a \\(x^2")
        val shown = shown()
        assertTrue(shown.toString(), "(x^2 a" in shown)
        assertFalse(shown.toString(), "x^2" in shown)
    }

    @Test
    fun anEmptyTableCellKeepsItsPlace() {
        // The header comes back as | k | h |, which puts k in the left column.
        ask("| h | k |\n|---|---|\n| a |  |")
        val a = answer().first { text(it) == "a" }
        val k = answer().first { text(it) == "k" }
        // The empty cell comes first in the answer's row, so "a" stands under "h", not under "k".
        assertTrue(a.boundsInRoot.left > k.boundsInRoot.left)
    }

    @Test
    fun aSearchedAnswerListsItsWebSourcesAndASourceOpens() {
        // Turning on DeepSearch before sending makes the request carry a deepsearch preset,
        // checked on the one recorded request.
        steps.run("tap:DeepSearch|tap:Ask anything|type:what is a pager|tap:Send|wait:4")
        val request = backend.requestsOf("pellevo.Chat/CreateConversationAndRespond").single() as CreateConversationAndRespondRequest
        assertTrue(request.deepsearch_preset.isNotEmpty())
        // Opening the results lists one source url per word of the question, on the backend's
        // sources host.
        steps.run("tap:4 web search results")
        val page = "https://${AssistantBackend.SOURCES_HOST}/search/pager"
        assertTrue(shown().toString(), shown().containsAll(listOf("what", "is", "a", "pager").map { "https://${AssistantBackend.SOURCES_HOST}/search/$it" }))
        // Tapping the pager source starts ACTION_VIEW for that url.
        steps.run("tap:$page")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view?.action)
        assertEquals(page, view?.dataString)
    }

    @Test
    fun anAnswerNotSearchedHasNoSources() {
        ask("what is a pager")
        // Without DeepSearch, no results entry is shown.
        assertFalse(shown().toString(), shown().any { "web search results" in it })
    }

    /**
     * Returns the first node whose content description contains label, or null.
     */
    private fun described(label: String): SemanticsNode? =
        steps.nodes().firstOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun aGeneratedImageShowsInTheAnswerOpensInTheZoomableViewerAndBackClosesIt() {
        ask("draw a red fox")
        val image = described("Generated image")
        // The generated image must be present and laid out with a width above zero.
        assertTrue(shown().toString(), image != null && image.boundsInRoot.width > 0f)
        steps.run("tap:Generated image")
        val viewer = described("Image viewer")!!
        // The viewer reports its zoom as a percentage in its state description, starting at 100%.
        assertEquals("100%", viewer.config.getOrNull(SemanticsProperties.StateDescription))
        // Two fingers spread apart zoom in.
        val center = viewer.boundsInRoot.center
        // Two touch pointers, each the given distance from the viewer's center, one on either
        // side.
        fun fingers(apart: Float, down: Boolean = true) = listOf(
            ComposeScenePointer(PointerId(1), center - Offset(apart, 0f), down, PointerType.Touch),
            ComposeScenePointer(PointerId(2), center + Offset(apart, 0f), down, PointerType.Touch),
        )
        scene.sendPointerEvent(PointerEventType.Press, fingers(50f))
        // Worked: the gap between the fingers grows from 100 to 300 pixels across the moves, and
        // the viewer must read more than 100% afterwards.
        for (apart in listOf(75f, 100f, 150f)) scene.sendPointerEvent(PointerEventType.Move, fingers(apart))
        scene.sendPointerEvent(PointerEventType.Release, fingers(150f, down = false))
        steps.settle(java.time.Duration.ZERO)
        val zoom = described("Image viewer")!!.config.getOrNull(SemanticsProperties.StateDescription)!!.removeSuffix("%").toInt()
        assertTrue("zoomed to $zoom%", zoom > 100)
        // Back closes only the viewer; the image in the answer is still there.
        steps.run("back")
        assertEquals(null, described("Image viewer"))
        assertTrue("back closed the conversation as well", described("Generated image") != null)
    }

    @Test
    fun anImageTheAssetsHostLacksStaysAPlaceholder() {
        // Points image loading at a path the assets host lacks. The image node then never appears,
        // and the answer still offers Regenerate.
        System.setProperty("grok.assets.url", backend.assetsUrl + "missing/")
        ask("draw a red fox")
        assertEquals(null, described("Generated image"))
        assertTrue(shown().toString(), "Regenerate" in shown())
    }

    @Test
    fun anImageInTheAnswerTextShowsAndOpensTheViewer() {
        ask("draw a red fox")
        // Reads the active conversation's chat state from the root component, through the
        // ConversationAndHistory child and its first page holding a
        // DefaultGrokConversationComponent.
        val chat = (StartApp.root(activity).childStack.value.active.instance as GrokComponent.Child.ConversationAndHistory).component.childPages.value.items
            .firstNotNullOf { it.instance?.component as? DefaultGrokConversationComponent }.chatState.value
        // Takes the one message's generated image url, resolved by AnswerImages into the url to
        // embed.
        val url = AnswerImages.resolve(chat.messages.single().agentMessage!!.generatedImageUrls.single())
        steps.run("tap:New chat")
        // A markdown image is one word, so it comes back unchanged with alt text fox, which the
        // tap finds.
        ask("![fox]($url)")
        steps.run("tap:fox")
        assertTrue(described("Image viewer") != null)
        steps.run("back")
        assertEquals(null, described("Image viewer"))
    }
}
