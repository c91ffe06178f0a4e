/*
 * Runs the app end to end as one Robolectric test. It starts an AssistantBackend, points the app
 * at it through system properties, launches the launcher activity, plays the given steps and
 * writes the final frame as a PNG. launch follows activities that finish and start another during
 * start-up, and it advances the looper clock while the root shows Standby. root digs the
 * DefaultGrokComponent out of the activity's shell. The jobs tests use launch and root too.
 */
package start

import activity.BaseActivity
import ai.x.grok.main.GrokActivity
import app.grok2.AppShellComponent
import app.grok2.Config
import app.grok2.DefaultGrokComponent
import app.grok2.EventComponent
import app.grok2.NavigationComponent
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.AssistantBackend
import compose.ComposeHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README, Start): starts the backend stand-in and points the app at it, then
 * launches the app's launcher activity as Android does (the manifest names the Application, the
 * component factory and the activity; Robolectric builds them through the factory), with the deep
 * link `-Dgrok.deepLink=xai-grok://...` as the intent's data when one is given, renders what the
 * activity's Compose content shows to a PNG and prints its path. `-Dgrok.steps=` gives what the user
 * does on the screen before it is drawn (taps, typing, back, waits: see [Steps]). `-Dgrok.statsig=`
 * names a JSON file of what Statsig serves ([StatsigValues]; src/test/resources/start/voice-statsig.json
 * turns voice mode on, login-statsig.json starts on the login screen).
 *
 *     mvn -B -q test -Dtest=StartApp [-Dgrok.deepLink=xai-grok://...] [-Dgrok.steps='tap:Ask anything|type:Hello|tap:Send|wait:3'] [-Dgrok.statsig=file.json] [-Dgrok.shot=target/start/screen.png]
 *
 * Not named *Test, so a plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ai.x.grok.main.RecordingTaskStackBuilder::class])
class StartApp {
    @Test
    fun start() {
        // use closes the backend when the block ends, whether it fails or not.
        AssistantBackend().start().use { backend ->
            System.setProperty("grok.api.url", backend.baseUrl)
            // A blank grok.statsig counts as none; otherwise the file's values are loaded before
            // launch.
            System.getProperty("grok.statsig")?.takeIf { it.isNotBlank() }?.let { StatsigValues.load(File(it)) }
            System.setProperty("grok.assets.url", backend.assetsUrl)
            // A blank deep link property counts as none, which gives the plain launcher intent.
            val activity = launch(System.getProperty("grok.deepLink")?.takeIf { it.isNotBlank() })
            val scene = checkNotNull(ComposeHost.scene(activity)) { "${activity.javaClass.name} set no Compose content" }
            val steps = Steps(scene, activity as GrokActivity, backend)
            // The scene is closed even when a step fails, and png is set only if every step ran.
            val png = try {
                steps.settle(java.time.Duration.ZERO)
                System.getProperty("grok.steps")?.let { steps.run(it) }
                // The frame is taken after the steps, so the PNG shows the screen after the last
                // one.
                ComposeHost.png(steps.frame())
            } finally {
                steps.scene.close()
            }
            // Without grok.shot the image goes to target/start/screen.png under the working
            // folder, and its parent folders are created.
            val shot = File(System.getProperty("grok.shot") ?: "target/start/screen.png").absoluteFile
            shot.parentFile.mkdirs()
            shot.writeBytes(png)
            println("Start: ${activity.javaClass.simpleName} drawn to $shot")
            // Reads the shell from steps.activity, which may be a later activity than the first if
            // a step relaunched.
            val shell = steps.activity.deepLinkLazy.value as AppShellComponent
            // tryReceive drains the deepLinks channel without waiting, and the sequence ends at
            // the first empty read.
            generateSequence { shell.deepLinks.tryReceive().getOrNull() }.forEach { println("Start: deep link $it handed to the app shell") }
        }
    }

    companion object {
        /**
         * Launches the manifest's launcher activity, with [deepLink] as a VIEW intent's data. The
         * launcher's intent starts a new task; where the activity hands over to a rebuilt task
         * (it finishes and starts its intent again), the started intent is launched next, as
         * Android would.
         */
        fun launch(deepLink: String?): BaseActivity {
            val app = RuntimeEnvironment.getApplication()
            // The launcher intent comes from the manifest through the package manager; with no
            // launcher activity the launch fails here.
            var intent = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
                "the manifest names no launcher activity"
            }
            // With a deep link the intent becomes a VIEW of that uri and keeps the launcher's
            // component.
            if (deepLink != null) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(deepLink)
            }
            // Three launches at most: the first plus two hand-overs, after which the loop fails.
            repeat(3) {
                @Suppress("UNCHECKED_CAST")
                val activityClass = Class.forName(intent.component!!.className) as Class<out BaseActivity>
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                // Lets the start-up run: what the activity posts to the main looper, with the work it
                // hands to other threads and the waits it makes (the looper's clock moving a second at
                // a time), until the root has left the splash (at most a minute of that clock).
                shadowOf(Looper.getMainLooper()).idle()
                var waited = 0
                // waited++ < 60 is checked at 0 through 59, so at most 60 one-second idles run;
                // the 20 ms sleep gives other threads real time.
                while (onSplash(activity) && waited++ < 60) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    Thread.sleep(20)
                }
                // A running activity is returned even if it is still on the splash after the wait.
                if (!activity.isFinishing) return activity
                // A finishing activity is followed to the next activity it started; if none was
                // started, the launch fails.
                intent = shadowOf(app).nextStartedActivity ?: error("${activityClass.name} finished at launch")
            }
            error("the launch kept handing over to new tasks")
        }

        /** The root component (app.grok2.DefaultGrokComponent) under GrokActivity's app shell. */
        fun root(activity: GrokActivity): DefaultGrokComponent =
            (((activity.deepLinkLazy.value as AppShellComponent).content as EventComponent)
                .stack.childStack.value.active.instance as NavigationComponent).root

        /**
         * Only a GrokActivity can be on the splash, and a finishing one counts as off it, so the
         * wait ends and launch looks for a hand-over.
         */
        private fun onSplash(activity: BaseActivity): Boolean =
            activity is GrokActivity && !activity.isFinishing &&
                root(activity).childStack.value.active.configuration == Config.Standby
    }
}
