/*
 * Checks ListViewModel against the test backend. Conversations are started, history is loaded, and
 * uiState is watched until the list shows the expected items. The tests then run a delete job and
 * a rename job and wait until the list reflects each change. The view model is closed after each
 * test.
 */
package app.conversation.ui

import app.network.BackendJobs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The history list the screen reads (ListViewModel over the app's repository) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationListJobsTest : BackendJobs() {
    private lateinit var list: ListViewModel

    @Before
    fun setUp() {
        // The view model reads the app's conversations repository and does its work on the IO
        // dispatcher.
        list = ListViewModel(conversations, Formatter(context), Dispatchers.IO)
    }

    @After
    fun tearDown() {
        list.close()
    }

    /** The list as the screen will show it once it matches (uiState follows state asynchronously). */
    private fun shown(matches: (Data) -> Boolean): Data = runBlocking {
        withTimeout(10_000) { list.uiState.first { it is Data && matches(it) } as Data }
    }

    /**
     * Waits until the list holds exactly count items, so a change in either direction is seen.
     */
    private fun loaded(count: Int): Data = shown { it.items.size == count }

    @Test
    fun theListShowsTheConversationsAndADeleteRemovesOne() = runBlocking<Unit> {
        startConversation("first question")
        startConversation("second question")

        conversations.loadHistory()
        val shown = loaded(2)

        // Deleting the first of two conversations must leave only the other one, which is checked
        // by its itemId.
        RemoveItemJob(list, shown.items.first()).run()
        val left = loaded(1)
        assertEquals(shown.items.last().itemId, left.items.single().itemId)
    }

    @Test
    fun aRenameShowsInTheList() = runBlocking<Unit> {
        startConversation("a question")
        conversations.loadHistory()
        val item = loaded(1).items.single()

        UpdateItemStatus(list, item, "Renamed").run()
        // Finishing is the assertion: if the new name never shows, shown fails on its timeout.
        shown { it.items.single().itemData == "Renamed" }
    }
}
