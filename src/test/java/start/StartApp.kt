package start

import activity.BaseActivity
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

/**
 * The start command (README, Start): starts the backend stand-in and points the app at it, then
 * launches the app's launcher activity as Android does (the manifest names the Application, the
 * component factory and the activity; Robolectric builds them through the factory), with the deep
 * link `-Dgrok.deepLink=xai-grok://...` as the intent's data when one is given, renders what the
 * activity's Compose content shows to a PNG and prints its path.
 *
 *     mvn -B -q test -Dtest=StartApp [-Dgrok.deepLink=xai-grok://...] [-Dgrok.shot=target/start/screen.png]
 *
 * Not named *Test, so a plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ai.x.grok.main.RecordingTaskStackBuilder::class])
class StartApp {
    @Test
    fun start() {
        AssistantBackend().start().use { backend ->
            System.setProperty("grok.api.url", backend.baseUrl)
            val activity = launch(System.getProperty("grok.deepLink")?.takeIf { it.isNotBlank() })
            val png = checkNotNull(ComposeHost.render(activity)) { "${activity.javaClass.name} set no Compose content" }
            val shot = File(System.getProperty("grok.shot") ?: "target/start/screen.png").absoluteFile
            shot.parentFile.mkdirs()
            shot.writeBytes(png)
            println("Start: ${activity.javaClass.simpleName} drawn to $shot")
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
            var intent = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
                "the manifest names no launcher activity"
            }
            if (deepLink != null) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(deepLink)
            }
            repeat(3) {
                @Suppress("UNCHECKED_CAST")
                val activityClass = Class.forName(intent.component!!.className) as Class<out BaseActivity>
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                // Lets what the activity posted to the main looper (the root's start-up) run first,
                // with the work it hands to other threads and back (up to about two seconds).
                repeat(40) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
                if (!activity.isFinishing) return activity
                intent = shadowOf(app).nextStartedActivity ?: error("${activityClass.name} finished at launch")
            }
            error("the launch kept handing over to new tasks")
        }
    }
}
