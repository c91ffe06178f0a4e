package grok.history

import ai.x.grok.main.GrokActivity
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
        assertTrue(shown().toString(), "Delete all conversations" in shown())
        assertTrue(backend.requestsOf("pellevo.Settings/GetUserSettings").isNotEmpty())
        steps.run("tap:Back|wait:1|tap:Back|wait:1")
        assertTrue(shown().toString(), "Settings" in shown() && "Theme" !in shown())
    }

    @Test
    fun aThemeChosenInTheSettingsIsTheAppsThemeAndARelaunchKeepsIt() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:DIM|wait:1")
        val dim = colorsFor(CornerRadii.DIM).background().toArgb()
        // The relaunched app opens on the conversation page, whose top bar is the theme's background.
        val again = StartApp.launch(null) as GrokActivity
        val scene = ComposeHost.scene(again)!!
        try { assertEquals(dim, corner(Steps(scene, again, backend).frame())) } finally { scene.close() }
    }

    @Test
    fun underADarkThemeThePageDrawsOnTheThemesBackground() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:DIM|wait:1")
        val page = Bitmap.makeFromImage(steps.frame())
        // Below the settings' rows, where nothing but the page's background is drawn.
        assertEquals(colorsFor(CornerRadii.DIM).background().toArgb(), page.getColor(page.width / 2, page.height - 40))
    }

    @Test
    fun aHapticsSettingIsStoredAndShowsAgainAfterARelaunch() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:Button haptics|wait:1")
        val again = StartApp.launch(null) as GrokActivity
        val scene = ComposeHost.scene(again)!!
        try {
            val relaunched = Steps(scene, again, backend)
            relaunched.run("wait:1|tap:History|wait:1|tap:Settings|wait:1")
            val row = relaunched.nodes().first { "Button haptics" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            assertEquals(ToggleableState.Off, row.config[SemanticsProperties.ToggleableState])
        } finally {
            scene.close()
        }
    }

    @Test
    fun helpOpensIntercomForTheSignedInUser() {
        Statsig.gates["customer_support_enabled"] = true
        Intercom.client().logout()
        try {
            steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:Support|wait:2")
        } finally {
            Statsig.gates.clear()
        }
        // The stand-in records a space only when a user was logged in to it first.
        assertEquals(IntercomSpace.Home, Intercom.client().presented.single().first)
    }

    @Test
    fun signingOutReturnsTheAppToItsStartAsSomeoneElse() {
        steps.run("tap:Ask anything|type:before signing out|tap:Send|wait:2|tap:History|wait:1")
        steps.run("tap:Settings|wait:1|tap:Data controls|wait:1|tap:Sign out|wait:3")
        assertTrue(shown().toString(), "Ask anything" in shown() && "before signing out" !in shown())
        steps.run("tap:History|wait:2")
        assertFalse(shown().toString(), "before signing out" in shown())
    }

    @Test
    fun deletingTheAccountAsksFirstAndAConfirmationDeletesItAndReturnsToTheStart() {
        steps.run("tap:Ask anything|type:my old account|tap:Send|wait:2|tap:History|wait:1|tap:Settings|wait:1|tap:Data controls|wait:1")
        steps.run("tap:Delete account|tap:Delete|wait:3")
        assertEquals(1, backend.requestsOf("selbetra.AuthFrontend/SoftDeleteUser").size)
        steps.run("tap:History|wait:2")
        assertFalse(shown().toString(), "my old account" in shown())
    }

    private fun corner(image: Image): Int = Bitmap.makeFromImage(image).getColor(0, 0)

    @Test
    fun deletingAllConversationsAsksFirstAndOnlyAConfirmationDeletes() {
        steps.run("tap:Ask anything|type:keep me|tap:Send|wait:2|tap:New chat|tap:History|wait:1")
        assertTrue(shown().toString(), "keep me" in shown())
        // Declining goes back to the settings page and deletes nothing.
        steps.run("tap:Settings|wait:1|tap:Data controls|wait:1|tap:Delete all conversations|tap:Cancel|wait:1")
        assertTrue(backend.requestsOf("pellevo.Chat/SoftDeleteAllConversations").isEmpty())
        assertTrue(shown().toString(), "Data controls" in shown())
        steps.run("tap:Data controls|wait:1|tap:Delete all conversations|tap:Delete|wait:2|tap:Back|wait:1|tap:Back|wait:2")
        assertEquals(1, backend.requestsOf("pellevo.Chat/SoftDeleteAllConversations").size)
        assertFalse(shown().toString(), "keep me" in shown())
    }
}
