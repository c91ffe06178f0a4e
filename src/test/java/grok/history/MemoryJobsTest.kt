/*
 * Tests the memory switch on the data controls page. The gate that shows the switch is set before
 * each test and cleared after it, because Statsig's gates live in one map for the whole test run.
 * A tap changes the switch at once, but the save reaches SetUserSettings only after a quiet
 * period, and a failed save puts the old value back. sets() reads the recorded saves and memory()
 * reads the switch's toggle state.
 */
package grok.history

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.statsig.androidsdk.Statsig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import pellevo.SetUserSettingsRequest
import start.AppJobs
import java.time.Duration

/** The data controls' memory switch, from the history page's settings, run from the start with its steps. */
class MemoryJobsTest : AppJobs() {
    @Before
    fun memoryToggleShown() {
        // Set before any step runs, so the data controls page offers the switch.
        Statsig.gates["enable_memory_toggle_enabled"] = true
    }

    @After
    fun clearGates() = Statsig.gates.clear()

    @Test
    fun turningMemoryOffAndOnReachesTheUsersSettingsAfterTheQuiet() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:Data controls|wait:2")
        assertTrue(backend.requestsOf("pellevo.Settings/GetUserSettings").isNotEmpty())
        // The loaded settings are the save's first value: taken at once and not sent back.
        assertEquals(ToggleableState.On, memory())
        assertTrue(sets().isEmpty())
        steps.run("tap:Memory")
        // 200 ms is still inside the quiet, so nothing may have been sent yet.
        steps.settle(Duration.ofMillis(200))
        assertTrue(sets().toString(), sets().isEmpty())
        // After a second the quiet is over and exactly one save is sent, with false.
        steps.run("wait:1")
        assertEquals(false, sets().single().enable_memory)
        steps.run("tap:Memory|wait:1")
        // Each tap waited out the quiet, so there are two separate saves, in order.
        assertEquals(listOf(false, true), sets().map { it.enable_memory })
        assertEquals(ToggleableState.On, memory())
    }

    @Test
    fun aFailedUpdatePutsTheOldSettingsBack() {
        steps.run("tap:History|wait:1|tap:Settings|wait:1|tap:Data controls|wait:2")
        // The switch flips to Off at once, before the save is tried.
        steps.run("network:off|tap:Memory")
        assertEquals(ToggleableState.Off, memory())
        steps.run("wait:3")
        // Once the save fails, the switch goes back On; the failed request never reached the
        // backend, so nothing is recorded.
        assertEquals(ToggleableState.On, memory())
        assertTrue(sets().isEmpty())
    }

    private fun sets() = backend.requestsOf("pellevo.Settings/SetUserSettings").map { it as SetUserSettingsRequest }

    /**
     * The first node whose texts include Memory is the switch's row. first throws if there is
     * none, and the result is null if the row has no toggle state.
     */
    private fun memory(): ToggleableState? =
        steps.nodes().first { "Memory" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config.getOrNull(SemanticsProperties.ToggleableState)
}
