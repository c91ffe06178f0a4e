/*
 * Tests the settings reached from the history page: the data controls, the theme, haptics,
 * support, sign-out and deletion of the account and of all conversations. A relaunch is checked by
 * launching a second activity, wrapping its scene in new Steps and closing the scene in finally.
 * startsOverAfter is the shared check that sign-out and both answers to the account deletion put
 * the app back at its start as a new user. Themes are checked by reading pixel colors from a
 * rendered frame.
 */
package grok.history

import ai.x.grok.main.GrokActivity
import android.accounts.AccountManager
import app.grok.conversationhistory.Config
import app.grok2.GrokComponent
import androidx.compose.ui.graphics.toArgb
import app.chat2.colorsFor
import app.docker.CornerRadii
import compose.ComposeHost
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.statsig.androidsdk.Statsig
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import start.AppJobs
import start.StartApp
import start.Steps

/** The settings' jobs, from the history page, run from the start with its steps. */
class SettingsJobsTest : AppJobs() {
    @Test
    fun settingsOpenFromTheHistoryWithTheUsersSettingsAndBackReturns() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:Data controls|wait:2")
        // "Delete all conversations" only shows on the data controls page.
        assertTrue(shown().toString(), "Delete all conversations" in shown())
        assertTrue(backend.requestsOf("pellevo.Settings/GetUserSettings").isNotEmpty())
        // Two Backs go from the data controls to the settings and then to the history; with Theme
        // gone, the settings page is closed.
        steps.run("tap:Back|wait:1|tap:Back|wait:1")
        assertTrue(shown().toString(), "Settings" in shown() && "Theme" !in shown())
    }

    @Test
    fun aThemeChosenInTheSettingsIsTheAppsThemeAndARelaunchKeepsIt() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:DIM|wait:1")
        // The DIM theme's background color as an ARGB int, the form that pixels are read in.
        val dim = colorsFor(CornerRadii.DIM).background().toArgb()
        // The relaunched app opens on the conversation page, whose top bar is the theme's background.
        val again = StartApp.launch(null) as GrokActivity
        // !! fails if the host holds no scene for the new activity.
        val scene = ComposeHost.scene(again)!!
        // Reads the top-left pixel of the new activity's first frame; finally closes the scene
        // even if the assertion fails.
        try { assertEquals(dim, corner(Steps(scene, again, backend).frame())) } finally { scene.close() }
    }

    @Test
    fun underADarkThemeThePageDrawsOnTheThemesBackground() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:DIM|wait:1")
        // The frame is turned into a Skia bitmap so single pixels can be read.
        val page = Bitmap.makeFromImage(steps.frame())
        // Below the settings' rows, where nothing but the page's background is drawn.
        assertEquals(colorsFor(CornerRadii.DIM).background().toArgb(), page.getColor(page.width / 2, page.height - 40))
    }

    @Test
    fun aHapticsSettingIsStoredAndShowsAgainAfterARelaunch() {
        // One tap turns button haptics from on to off.
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:Button haptics|wait:1")
        val again = StartApp.launch(null) as GrokActivity
        val scene = ComposeHost.scene(again)!!
        try {
            val relaunched = Steps(scene, again, backend)
            // New Steps drive the relaunched activity's scene, not the first one.
            relaunched.run("wait:1|tap:History|wait:1|tap:Settings|wait:1")
            val row = relaunched.nodes().first { "Button haptics" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            // config[] throws if the row has no toggle state.
            assertEquals(ToggleableState.Off, row.config[SemanticsProperties.ToggleableState])
        } finally {
            scene.close()
        }
    }

    @Test
    fun helpOpensIntercomForTheSignedInUser() {
        // The gate shows the Support row; logging out first means only the app's own login can
        // make the presentation below appear.
        Statsig.gates["customer_support_enabled"] = true
        Intercom.client().logout()
        try {
            steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:Support|wait:2")
        } finally {
            // The gate is cleared even if the steps fail.
            Statsig.gates.clear()
        }
        // The stand-in records a space only when a user was logged in to it first.
        assertEquals(IntercomSpace.Home, Intercom.client().presented.single().first)
    }

    @Test
    fun signingOutReturnsTheAppToItsStartAsSomeoneElse() = startsOverAfter("tap:Sign out", "before signing out")

    @Test
    fun deletingTheAccountAsksFirstAndAConfirmationDeletesItAndReturnsToTheStart() {
        // Delete account opens a confirmation, and its Delete confirms.
        startsOverAfter("tap:Delete account|tap:Delete", "my old account")
        // Exactly one account deletion reaches the backend.
        assertEquals(1, backend.requestsOf("selbetra.AuthFrontend/SoftDeleteUser").size)
    }

    @Test
    fun decliningTheAccountsDeletionClearsTheSessionAndReturnsToTheStart() {
        startsOverAfter("tap:Delete account|tap:Cancel", "my kept account")
        // Cancel sends no deletion but still starts the app over.
        assertTrue(backend.requestsOf("selbetra.AuthFrontend/SoftDeleteUser").isEmpty())
    }

    /**
     * Asks [asked], runs [job] from the data controls and checks that the app started over as a
     * launch without credentials does: the root's child is a new one, the home screen (the start
     * gate is off) of another user than the stored one, and after a relaunch the history no longer
     * lists [asked].
     */
    private fun startsOverAfter(job: String, asked: String) {
        // Leaves the app on the data controls page with [asked] in the history.
        steps.run("tap:Ask anything|type:$asked|tap:Send|wait:2|tap:History|wait:1|tap:Settings|wait:1|tap:Data controls|wait:1")
        // The child is kept so the check can prove by identity that a new one replaced it.
        val conversations = StartApp.root(activity).childStack.value.active.instance
        val user = storedUser()
        steps.run("$job|wait:3")
        val home = StartApp.root(activity).childStack.value.active.instance
        // !== compares references, so an equal but reused child would fail.
        assertTrue(home is GrokComponent.Child.ConversationAndHistory && home !== conversations)
        val pages = (home as GrokComponent.Child.ConversationAndHistory).component.childPages.value
        // The selected page of the new child must be the conversation page.
        assertEquals(Config.Conversation, pages.items[pages.selectedIndex].configuration)
        assertFalse(shown().toString(), "Sign out" in shown())
        // user != null keeps two missing users from counting as a change.
        assertTrue(user != null && storedUser() != user)
        // After a relaunch the history is loaded for the new user, so [asked] must be gone.
        steps.run("relaunch|wait:2|tap:History|wait:2")
        assertFalse(shown().toString(), asked in shown())
    }

    /** The user id of the credentials stored in the account manager. */
    private fun storedUser(): String? =
        AccountManager.get(activity).let { accounts -> accounts.getAccountsByType("ai.x.grok").firstOrNull()?.let { accounts.getUserData(it, "userId") } }

    /**
     * The color of the frame's top-left pixel as an ARGB int.
     */
    private fun corner(image: Image): Int = Bitmap.makeFromImage(image).getColor(0, 0)

    @Test
    fun deletingAllConversationsAsksFirstAndOnlyAConfirmationDeletes() {
        // New chat leaves the conversation so the history lists it.
        steps.run("tap:Ask anything|type:keep me|tap:Send|wait:2|tap:New chat|tap:History|wait:1")
        assertTrue(shown().toString(), "keep me" in shown())
        // Declining goes back to the settings page and deletes nothing.
        steps.run("tap:Settings|wait:1|tap:Data controls|wait:1|tap:Delete all conversations|tap:Cancel|wait:1")
        // A declined deletion sends no request.
        assertTrue(backend.requestsOf("pellevo.Chat/SoftDeleteAllConversations").isEmpty())
        // Cancel leaves the settings page open, which is why its Data controls row shows.
        assertTrue(shown().toString(), "Data controls" in shown())
        // This time the deletion is confirmed, then two Backs return to the history.
        steps.run("tap:Data controls|wait:1|tap:Delete all conversations|tap:Delete|wait:2|tap:Back|wait:1|tap:Back|wait:2")
        assertEquals(1, backend.requestsOf("pellevo.Chat/SoftDeleteAllConversations").size)
        // The question's row is gone from the history.
        assertFalse(shown().toString(), "keep me" in shown())
    }
}
