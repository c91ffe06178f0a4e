/*
 * Runs GrokActivity under Robolectric the way it is really started and checks what follows. Deep
 * links are read from the app shell's channel, and the test checks that each one is delivered
 * once: on first launch, on a new intent, and not again after the activity is recreated. A launch
 * into a new task is checked through the starts that RecordingTaskStackBuilder records. Other
 * tests render the activity's Compose content into an image to check the first screen and the
 * theme colours, drive a traffic banner from a Statsig config, and check that active time is
 * logged when the activity pauses.
 */
package ai.x.grok.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.content.Context
import androidx.compose.ui.graphics.toArgb
import app.chat2.colorsFor
import app.docker.CornerRadii
import app.grok2.AppShellComponent
import app.network.BackendJobs
import app.grok2.Config as RootConfig
import compose.ComposeHost
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import start.StartApp
import start.Steps
import start.StartApp.Companion.root
import com.statsig.androidsdk.Statsig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.arkivanov.decompose.router.stack.replaceAll

/** The start's jobs, through GrokActivity launched as the start command launches it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class StartJobsTest : BackendJobs() {
    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs any work it posted, before the test looks at links or screens.
     */
    private fun launch(intent: Intent): ActivityController<GrokActivity> =
        Robolectric.buildActivity(GrokActivity::class.java, intent).setup().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** The activity's intent within its task (no new task asked for). */
    private fun launchIntent(): Intent = Intent(RuntimeEnvironment.getApplication(), GrokActivity::class.java)

    /**
     * Empties the shell's deep-link channel without suspending. Each call takes the links away, so
     * a second call returns only links that arrived since the first.
     */
    private fun links(activity: GrokActivity): List<String> {
        val shell = activity.deepLinkLazy.value as AppShellComponent
        // tryReceive fails on an empty channel, getOrNull turns that into null, and the null ends
        // the sequence.
        return generateSequence { shell.deepLinks.tryReceive().getOrNull() }.toList()
    }

    @Test fun launchLinkIsHandledOnceAndNotAgainAfterRecreateWhichEndsTheOldShell() {
        val link = launchIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("xai-grok://chat/c1"))
        val first = launch(link)
        assertEquals(listOf("xai-grok://chat/c1"), links(first.get()))
        // As recreate() does, through the manifest's factory (GrokActivity has no no-arg constructor).
        val saved = Bundle()
        val shell = first.get().deepLinkLazy.value as AppShellComponent
        // Destroying the activity must also destroy the shell it owned, as the next assertion
        // checks.
        first.saveInstanceState(saved).pause().stop().destroy()
        assertEquals(com.arkivanov.essenty.lifecycle.Lifecycle.State.DESTROYED, shell.lifecycle.state)
        // The same link intent is given again, but with the saved state. Restoring from that state
        // must not deliver the link a second time.
        val second = Robolectric.buildActivity(GrokActivity::class.java, link).setup(saved)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), links(second.get()))
    }

    @Test fun linkToRunningActivityIsHandledAndIntentWithoutLinkIgnored() {
        val controller = launch(launchIntent())
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("xai-grok://chat/c2")))
        // An intent with no data URI adds nothing to the channel, so only c2 is expected.
        controller.newIntent(Intent(Intent.ACTION_MAIN))
        assertEquals(listOf("xai-grok://chat/c2"), links(controller.get()))
    }

    @Test fun newTaskLaunchRebuildsTheTaskOnceAndFinishes() {
        val app0 = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage returns an intent with FLAG_ACTIVITY_NEW_TASK set, which is
        // what sends the activity down its task-rebuilding path.
        val intent = app0.packageManager.getLaunchIntentForPackage(app0.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("xai-grok://chat/c3"))
        val activity = launch(intent).get()
        assertTrue(activity.isFinishing)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes the oldest recorded start from the queue. The null check
        // afterwards proves the task was rebuilt exactly once.
        val rebuilt = app.nextStartedActivity
        assertNotEquals(0, rebuilt.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals(Uri.parse("xai-grok://chat/c3"), rebuilt.data)
        assertNull(app.nextStartedActivity)
        // The relaunched instance handles the link; this one only handed over.
        assertEquals(emptyList<String>(), links(activity))
    }

    /**
     * ComposeHost.render gives the activity's drawn content as encoded image bytes, which ImageIO
     * decodes for pixel checks.
     */
    private fun screen(activity: GrokActivity): BufferedImage =
        ImageIO.read(ByteArrayInputStream(ComposeHost.render(activity)!!))

    @Test fun theAppStartsOnItsFirstScreenAndDrawsIt() {
        val activity = StartApp.launch(null) as GrokActivity
        // Without stored credentials the splash hands over to the conversations (the start-with-login
        // gate is off), which open on the home screen.
        assertEquals(RootConfig.ConversationAndHistory, root(activity).childStack.value.active.configuration)
        val image = screen(activity)
        val corner = image.getRGB(0, 0)
        assertTrue("the first screen is blank",
            (0 until image.height step 4).any { y -> (0 until image.width step 4).any { x -> image.getRGB(x, y) != corner } })
    }

    /**
     * The splash's background (it fills the screen with its theme's background) in a new activity,
     * in the theme that [themeMode] (none: follow the system) resolves to.
     */
    private fun splashBackground(themeMode: String?): Int {
        // commit() writes at once, so the activity launched next reads the new setting. A null
        // value removes the key, which leaves no theme setting stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("grok_settings", Context.MODE_PRIVATE)
            .edit().putString("theme_mode", themeMode).commit()
        val activity = launch(launchIntent()).get()
        // Putting Standby at the root of the stack shows the splash, and the splash fills the
        // top-left pixel with its background.
        root(activity).stackNavigation.replaceAll(RootConfig.Standby)
        return screen(activity).getRGB(0, 0)
    }

    /**
     * toArgb gives the same packed ARGB form that getRGB returns, so the two can be compared
     * directly.
     */
    private fun background(variant: CornerRadii): Int = colorsFor(variant).background().toArgb()

    @Test fun theThemeSettingResolvesAndTheScreenDrawsInIt() {
        assertNotEquals(background(CornerRadii.STANDARD), background(CornerRadii.LIGHTS_OUT))
        assertEquals(background(CornerRadii.LIGHTS_OUT), splashBackground("LIGHTS_OUT"))
        // No setting follows the system: day, then night.
        assertEquals(background(CornerRadii.STANDARD), splashBackground(null))
        // The night qualifier stays on for the rest of the test. The last call therefore shows
        // that an explicit STANDARD setting wins over the system's night mode.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(background(CornerRadii.LIGHTS_OUT), splashBackground(null))
        assertEquals(background(CornerRadii.STANDARD), splashBackground("STANDARD"))
    }

    @Test fun theTrafficBannerShowsAboveThePagesWhereItsConfigEnablesItAndStaysClosed() {
        val content = "Answers are slow right now"
        // The config is set before launch so the app sees it when it starts.
        Statsig.configs["traffic_banner_config"] = mapOf("enabled" to true, "content" to content)
        val activity = StartApp.launch(null) as GrokActivity
        val steps = Steps(ComposeHost.scene(activity)!!, activity, backend)
        // Finds the first node whose text or content description contains the label, or returns
        // null if there is none.
        fun node(label: String) = steps.nodes().firstOrNull { node ->
            label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        try {
            steps.run("wait:2")
            // The banner's bottom edge must be at or above the top edge of the History control.
            assertTrue("no banner above the page", node(content)!!.boundsInRoot.bottom <= node("History")!!.boundsInRoot.top)
            // Closes the banner, moves to History, then sends the app to the background and back.
            // The banner must not return after that.
            steps.run("tap:Close|tap:History|wait:1|background|foreground|wait:2")
            assertNull(node(content))
            Statsig.configs.clear()
            // With the config cleared, the relaunched app must show no banner either.
            steps.run("relaunch|wait:2")
            assertNull(node(content))
        } finally {
            // Clears the config even if an assertion failed, so other tests don't start with the
            // banner enabled, and closes the scene.
            Statsig.configs.clear()
            steps.scene.close()
        }
    }

    @Test fun activeTimeIsLoggedOnPause() {
        Statsig.events.clear()
        val controller = launch(launchIntent())
        // At least 20 ms pass between resume and pause, so the logged active time has a known
        // lower bound.
        Thread.sleep(20)
        controller.pause()
        val logged = Statsig.events.filter { it.eventName == "user_active_ms" }
        // One pause must log exactly one active-time event.
        assertEquals(1, logged.size)
        assertTrue(logged.single().value!! >= 20.0)
    }
}
