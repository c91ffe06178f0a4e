/*
 * Base for app-level tests. Before each test it calls beforeLaunch, launches the app through
 * StartApp, takes its Compose scene, wraps it in Steps and settles once with zero duration.
 * Subclasses set gates in beforeLaunch, drive the screen through steps and read it through shown.
 * closeScene closes the scene held by steps after each test.
 */
package start

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.network.BackendJobs
import compose.ComposeHost
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job tests run from the start as the start command runs them: the app launched against the
 * backend stand-in, its screen held in a scene and driven with the start's [steps].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
abstract class AppJobs : BackendJobs() {
    protected lateinit var activity: GrokActivity
    protected lateinit var scene: ImageComposeScene
    protected lateinit var steps: Steps

    /** What a test sets up before the app launches (gates, cleared records). */
    protected open fun beforeLaunch() {}

    @Before
    fun launchApp() {
        beforeLaunch()
        activity = StartApp.launch(null) as GrokActivity
        // !! fails the launch if the activity set no Compose content.
        scene = ComposeHost.scene(activity)!!
        steps = Steps(scene, activity, backend)
        steps.settle(Duration.ZERO)
    }

    @After
    fun closeScene() = steps.scene.close()

    /** The texts the screen shows, with what its fields hold. */
    protected open fun shown(): List<String> = steps.nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }
}
