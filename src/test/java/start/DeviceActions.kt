/*
 * Replays device lifecycle moves on an activity through Robolectric's instrumentation. background
 * pauses and stops it, and foreground restarts, starts and resumes it. A notification tap delivers
 * the tapped pending intent's saved intent as a new intent. The stopped set is shared by all three
 * calls and by every test in the process. Each call ends by idling the main looper so the app's
 * reactions run.
 */
package start

import ai.x.grok.voice.GrokVoiceService
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.os.Looper
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the device does around the app (Steps' `background`, `foreground`, `notification:`): the
 * activity stopped and started again as Android does when the user leaves and comes back, and a
 * tap on the voice service's notification, whose pending intent Android delivers to the running
 * activity (brought to the front: onNewIntent, then resumed).
 */
object DeviceActions {
    /**
     * Read on every use, so it is the instrumentation of the current environment.
     */
    private val instrumentation get() = ShadowInstrumentation.getInstrumentation()
    /**
     * Activities backgrounded and not yet brought back; it decides whether foreground and
     * tapNotification restart an activity.
     */
    private val stopped = mutableSetOf<Activity>()

    fun background(activity: Activity) {
        // A second background call does nothing, so pause and stop never run twice in a row.
        if (activity in stopped) return
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnStop(activity)
        stopped += activity
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun foreground(activity: Activity) {
        // Only a stopped activity is brought back; for a running one, foreground just idles the
        // looper.
        if (stopped.remove(activity)) {
            instrumentation.callActivityOnRestart(activity)
            instrumentation.callActivityOnStart(activity)
            instrumentation.callActivityOnResume(activity)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The notification the voice service shows for its last start: the service is created and
     * started with the intent the app started it with (as Android runs it), and its foreground
     * notification read.
     */
    fun voiceNotification(activity: Activity): Notification {
        // Takes the last recorded start of GrokVoiceService, so an earlier start's intent is
        // ignored.
        val start = shadowOf(activity.application).allStartedServices.lastOrNull { it.component?.className == GrokVoiceService::class.java.name }
            ?: error("the voice service was not started")
        // The service is built with that intent and given one start command with flags 0 and start
        // id 1.
        val service = Robolectric.buildService(GrokVoiceService::class.java, start).create().startCommand(0, 1).get()
        return shadowOf(service).lastForegroundNotification ?: error("the voice service shows no notification")
    }

    /** Taps [target] on the voice notification: `open`, `close` or an action's title. */
    fun tapNotification(activity: Activity, target: String) {
        val notification = voiceNotification(activity)
        // open takes the content intent and close the hang-up intent from the extras; any other
        // target matches an action by its exact title. A missing intent fails with the list of
        // action titles.
        val pending: PendingIntent = when (target) {
            "open" -> notification.contentIntent
            "close" -> notification.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT, PendingIntent::class.java)
            else -> notification.actions.orEmpty().firstOrNull { it.title.toString() == target }?.actionIntent
        } ?: error("the voice notification has no '$target'; its actions: ${notification.actions.orEmpty().map { it.title }}")
        val intent = shadowOf(pending).savedIntent
        // A stopped activity is restarted and started, while a running one is paused; either way
        // onNewIntent comes before onResume.
        if (activity in stopped) {
            stopped -= activity
            instrumentation.callActivityOnRestart(activity)
            instrumentation.callActivityOnStart(activity)
        } else {
            instrumentation.callActivityOnPause(activity)
        }
        instrumentation.callActivityOnNewIntent(activity, intent)
        instrumentation.callActivityOnResume(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
