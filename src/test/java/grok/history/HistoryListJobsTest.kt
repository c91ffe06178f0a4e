/*
 * Tests the history page from the app's start: the row menu's rename and delete, the lists' load
 * errors, loading the next page, the grid of the user's generated images, and the media page that
 * opens from it. Each test first asks a question so the history has a row, then reads the screen
 * texts, the content descriptions (through described(), since image tiles have no text) and the
 * requests the backend recorded. scrollTo moves the list by invoking its ScrollToIndex semantics
 * action directly, in place of a swipe.
 */
package grok.history

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import pellevo.ListConversationsRequest
import pellevo.SoftDeleteConversationRequest
import pellevo.UpdateConversationRequest
import start.AppJobs

/** The history page's lists (row menu, errors, the next page, the user's images) and the media page, run from the start with its steps. */
class HistoryListJobsTest : AppJobs() {
    @Test
    fun renameSendsTheNewTitleWhichTheHistoryAndARelaunchShow() {
        // The question creates the conversation that the history then lists.
        steps.run("tap:Ask anything|type:what is a pager|tap:Send|wait:3|tap:History|wait:2")
        // Menu opens the row's menu, and Save sends the typed title.
        steps.run("tap:Menu|tap:Rename|type:Pagers explained|tap:Save|wait:1")
        assertEquals("Pagers explained", (backend.requestsOf("pellevo.Chat/UpdateConversation").single() as UpdateConversationRequest).title)
        assertTrue(shown().toString(), "Pagers explained" in shown())
        // The title must still show after a relaunch, when the history is loaded again.
        steps.run("relaunch|wait:1|tap:History|wait:2")
        assertTrue(shown().toString(), "Pagers explained" in shown())
    }

    @Test
    fun aRenameToTheSameTitleSendsNothing() {
        steps.run("tap:Ask anything|type:what is a pager|tap:Send|wait:3|tap:History|wait:2")
        // Save with the title left unchanged closes the dialog, which is why Save is gone, and
        // sends no request.
        steps.run("tap:Menu|tap:Rename|tap:Save|wait:1")
        assertTrue(backend.requestsOf("pellevo.Chat/UpdateConversation").isEmpty())
        assertTrue(shown().toString(), "what is a pager" in shown() && "Save" !in shown())
    }

    @Test
    fun aConfirmedDeletionDeletesTheConversationAndTheRowGoes() {
        steps.run("tap:Ask anything|type:what is a pager|tap:Send|wait:3|tap:History|wait:2")
        // The menu's Delete only opens the confirmation.
        steps.run("tap:Menu|tap:Delete|wait:1")
        assertTrue(shown().toString(), "Delete this conversation?" in shown())
        // This Delete is the confirmation dialog's button.
        steps.run("tap:Delete|wait:1")
        // Each request is cast, so a request of another type fails the test.
        assertEquals(1, backend.requestsOf("pellevo.Chat/SoftDeleteConversation").map { it as SoftDeleteConversationRequest }.size)
        // No Menu text left means no row remains.
        assertFalse(shown().toString(), "Menu" in shown() || "Delete this conversation?" in shown())
    }

    @Test
    fun aDeclinedDeletionDeletesNothing() {
        steps.run("tap:Ask anything|type:what is a pager|tap:Send|wait:3|tap:History|wait:2")
        steps.run("tap:Menu|tap:Delete|wait:1|tap:Cancel|wait:1")
        assertTrue(backend.requestsOf("pellevo.Chat/SoftDeleteConversation").isEmpty())
        assertTrue(shown().toString(), "what is a pager" in shown() && "Delete this conversation?" !in shown())
    }

    @Test
    fun listsThatCouldNotBeLoadedSayItAndRetryListsTheConversationsOnceTheBackendIsBack() {
        // The network goes off only after the answer is in, so only the history's two loads fail,
        // and each list shows its own error.
        steps.run("tap:Ask anything|type:what is a pager|tap:Send|wait:3|network:off|tap:History|wait:2")
        assertTrue(shown().toString(), "Your conversations could not be loaded." in shown() && "Your images could not be loaded." in shown())
        // Retry runs after the network is back and must load both lists.
        steps.run("tap:Dismiss|network:on|tap:Retry|wait:2")
        assertTrue(shown().toString(), "what is a pager" in shown() && "Your images could not be loaded." !in shown())
    }

    @Test
    fun theListsEndAsksForTheNextPage() {
        // Polls at most five times, one second each, before the conversations are created below.
        repeat(5) { if (!credentials.isLoggedIn()) steps.run("wait:1") } // the app's own anonymous user makes them
        // Fifty conversations are created straight at the backend, "older 0" first and "older 49"
        // last.
        runBlocking { repeat(50) { startConversation("older $it") } }
        steps.run("tap:Ask anything|type:the newest|tap:Send|wait:3|tap:History|wait:2")
        repeat(5) { if ("older 49" !in shown()) steps.run("wait:1") } // fifty rows take a loaded machine longer
        // With 51 conversations, the first page holds the newest ones and stops before "older 0".
        assertTrue(shown().toString(), "older 49" in shown() && "older 0" !in shown())
        // Index 49 is near the end of the loaded rows, which triggers the next page.
        scrollTo(49)
        steps.run("wait:2")
        // The latest ListConversations request must carry the page token "50".
        assertEquals("50", backend.requestsOf("pellevo.Chat/ListConversations").map { (it as ListConversationsRequest).page_token }.last())
        // The next page goes after the first page's items.
        scrollTo(50)
        steps.run("wait:1")
        // "older 0" appears only once the second page is loaded.
        assertTrue(shown().toString(), "older 0" in shown())
    }

    @Test
    fun theUsersImagesShowAndATapOpensOneOnTheMediaPageWhichCloses() {
        steps.run("tap:Ask anything|type:draw a cat|tap:Send|wait:3|tap:History|wait:2")
        // Opening the history also requests the user's images.
        assertTrue(backend.requestsOf("pellevo.Chat/ListImageGenerations").isNotEmpty())
        // Image 1 is the first tile's content description.
        steps.run("tap:Image 1|wait:2")
        // On the media page, Share shows, the image is described as Generated image, and the
        // history's row menus are hidden.
        assertTrue(shown().toString(), "Share" in shown() && "Generated image" in described() && "Menu" !in shown())
        steps.run("tap:Close|wait:1")
        // Close returns to the history with both the grid and the rows.
        assertTrue(shown().toString(), "Image 1" in described() && "Menu" in shown())
    }

    @Test
    fun shareDownloadsTheImageWithTheUsersCredentialsAndHandsItToTheShareSheet() {
        steps.run("tap:Ask anything|type:draw a cat|tap:Send|wait:3|tap:History|wait:2|tap:Image 1|wait:2")
        // Takes every activity started so far; count() runs the sequence until it returns null, so
        // the next one read is the one Share starts.
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        steps.run("tap:Share|wait:2")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Action and MIME type are compared as one pair.
        assertEquals(Intent.ACTION_SEND to "image/*", send.action to send.type)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", image.scheme)
        // The same content URI is in the clip data and the read grant is set, so the receiving app
        // can open the image.
        assertEquals(image, send.clipData!!.getItemAt(0).uri)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Signs in and lists the generations to learn the image's path; single() expects exactly
        // one image.
        val path = runBlocking {
            auth.generateWithRetry(0, 3, 1000L)
            api.chatClient().ListImageGenerations().execute(Unit).generations.single().image_url
        }
        // The thumbnail and the page load the image as the answers do; the download signs in.
        val download = backend.headersOf("GET $path").last()
        // The x-anonuserid header shows that the download carried the user's credentials.
        assertTrue(download.toString(), "x-anonuserid" in download)
    }

    @Test
    fun aLongPressSelectsAnImageAndOpenViewsItsAddress() {
        steps.run("tap:Ask anything|type:image of a boat|tap:Send|wait:3|tap:History|wait:2")
        // Drains the activities started before, so only Open's view intent is read below.
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        // hold long-presses the tile to select it, which offers Open.
        steps.run("hold:Image 1|wait:1|tap:Open|wait:1")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The view intent's data is the image's own address.
        assertTrue(view.dataString, view.dataString!!.matches(Regex("https://images\\.example/generated/.+\\.png")))
        // After Open the selection ends, so Open is no longer shown.
        assertFalse(shown().toString(), "Open" in shown())
    }

    @Test
    fun noImagesShowForAUserWhoHasNone() {
        steps.run("tap:Ask anything|type:what is a pager|tap:Send|wait:3|tap:History|wait:2")
        // The images were asked for, yet none came back.
        assertTrue(backend.requestsOf("pellevo.Chat/ListImageGenerations").isNotEmpty())
        // Neither the Images section's title nor any tile shows.
        assertFalse(shown().toString(), "Images" in shown() || "Image 1" in described())
    }

    /** What the screen's images and icons are described as. */
    private fun described() = steps.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Scrolls the conversations list to [index], as a swipe would bring it into view. */
    private fun scrollTo(index: Int) {
        // Walks a node and all its children, depth first and lazily, parents before children.
        fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap(::all)
        // Searches every semantics owner, including popups, for scrollable nodes that contain a
        // row with a Menu text, which picks the conversations list over the image grid; last()
        // takes the deepest such node.
        val list = steps.scene.semanticsOwners.flatMap { all(it.rootSemanticsNode).toList() }
            .last { SemanticsActions.ScrollToIndex in it.config && all(it).any { row -> row.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Menu" } == true } }
        // !! fails if the node's ScrollToIndex action has no handler.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }
}
