/*
 * Runs one of six kinds of deferred work, chosen by an integer fixed at construction, with up to
 * three untyped arguments cast back to concrete types inside run. Task 0 starts a Processor; 1
 * moves a scrolling header and reposts itself each frame until its scroller stops; 2 sends a
 * queued report and then sleeps for a back-off delay; 3 acknowledges an incoming message and hands
 * a latch to a listener on the result; 4 runs a callable and posts a DispatchRunnable to a
 * Handler; 5 forwards to a RequestHandler; any other id toggles constraint proxy components and
 * finishes a broadcast. Each argument must sit in the slot its branch casts from, or run throws
 * ClassCastException.
 */
package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Y0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import app.async.AsyncResult
import app.async.ResultSource
import app.asyncutil.AsyncResults
import app.asyncutil.ResultCallback
import app.behavior.ScrollingHeaderBehavior
import app.delivery.DispatchRunnable
import app.dispatch.RequestHandler
import app.dispatch2.FirebaseAppHelper
import app.dispatch2.QueuedReport
import app.messaging.ImmediateExecutor
import app.messaging.IncomingMessage
import app.messaging.MessageRequest
import app.messaging.MessengerClient
import app.provider.ResultCallable
import app.provider.ResultConsumer
import app.reports.ReportQueue
import app.util2.MultiHelper
import app.work.Processor
import app.work.WorkToken
import com.google.android.material.appbar.AppBarLayout
import v4.Logs
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runnable whose work is selected by [taskId]; the three slots hold that task's arguments.
 */
class TaskRunnable : Runnable {
    /**
     * Selects the branch in run; values outside 0 to 5 fall through to the broadcast branch.
     */
    val taskId: Int
    /**
     * The three slots are mutable and hold different types per task; each branch states which slot
     * carries what.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * Defaults to task 4 with empty slots, which that branch reads as callable, consumer and
     * handler.
     */
    constructor() : this(4, null, null, null, true)

    constructor(t: Int, arg1: Any?, arg2: Any?, arg3: Any?, flag: Boolean) {
        this.taskId = t
        this.primary = arg1
        this.secondary = arg2
        this.tertiary = arg3
    }

    /**
     * Takes the third slot first and the id last, so its argument order differs from the main
     * constructor.
     */
    constructor(arg3: Any?, arg1: Any?, arg2: Any?, t: Int) : this(t, arg1, arg2, arg3, true)

    /**
     * Builds task 0 with the processor in primary, the token in secondary and the extras in
     * tertiary.
     */
    constructor(processor: Processor, token: WorkToken?, extras: Y0_2?) : this(0, processor, token, extras, true)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            // Token and extras may be null, but primary is cast to a non-null Processor.
            0 -> {
                (primary as Processor).startWork(secondary as WorkToken?, tertiary as Y0_2?)
            }

            // Primary is the CoordinatorLayout, secondary the header view, tertiary the behavior;
            // a null view or scroller ends the loop without reposting.
            1 -> {
                val view = secondary as View?
                if (view != null) {
                    val behavior = tertiary as ScrollingHeaderBehavior
                    val scroller = behavior.scroller
                    if (scroller != null) {
                        val parent = primary as CoordinatorLayout
                        // While motion remains, the current y becomes the header offset and this
                        // same runnable is scheduled for the next animation frame.
                        if (scroller.computeScrollOffset()) {
                            behavior.setHeaderOffset(parent, view, scroller.currY)
                            view.postOnAnimation(this)
                        } else {
                            // Once scrolling stops, behavior and view are recast to app bar types,
                            // and the loop ends because nothing is reposted.
                            val baseBehavior = behavior as AppBarLayout.BaseBehavior<AppBarLayout>
                            val layout = view as AppBarLayout
                            baseBehavior.B(parent, layout)
                            if (layout.w) {
                                layout.e(layout.f(AppBarLayout.BaseBehavior.y(parent)))
                            }
                        }
                    }
                }
            }

            // Primary is the report, secondary the result source, tertiary the queue; the dropped
            // counter is reset after sending.
            2 -> {
                val queue = tertiary as ReportQueue
                val report = primary as QueuedReport
                queue.sendReport(report, secondary as ResultSource)
                (queue.droppedCounter.count as AtomicInteger).set(0)
                // Milliseconds per report at the configured rate; 10 per minute gives 6000 ms.
                val perReport = 60000.0 / queue.ratePerMinute
                val step = queue.currentStep().toDouble()
                // Exponential back-off capped at one hour: with base 2, step 3 and 6000 ms per
                // report the delay is 8 × 6000 = 48000 ms, logged as 48.00 s.
                val delay = Math.min(3.6E06, Math.pow(queue.base.toDouble(), step) * perReport)
                val message = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) +
                        " s for report: " + report.id
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is on
                // for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                // The sleep blocks this thread; an interrupt ends it early and is caught here.
                try {
                    Thread.sleep(delay.toLong())
                } catch (_: InterruptedException) {
                }
            }

            // Primary is a Context, secondary the incoming message, tertiary a CountDownLatch.
            3 -> {
                val message = secondary as IncomingMessage
                val result: AsyncResult
                // Prefers the google.message_id extra and falls back to message_id.
                var str = message.intent.getStringExtra("google.message_id")
                if (str == null) {
                    str = message.intent.getStringExtra("message_id")
                }
                // With no id, nothing is sent and a result completed with null is used instead.
                if (TextUtils.isEmpty(str)) {
                    result = AsyncResults.completed(null)
                } else {
                    val bundle = Bundle()
                    var messageId = message.intent.getStringExtra("google.message_id")
                    if (messageId == null) {
                        messageId = message.intent.getStringExtra("message_id")
                    }
                    bundle.putString("google.message_id", messageId)
                    // The product id is copied only when the extra exists, since getIntExtra would
                    // turn a missing extra into 0.
                    var productId: Int? = null
                    if (message.intent.hasExtra("google.product_id")) {
                        productId = message.intent.getIntExtra("google.product_id", 0)
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId)
                    }
                    bundle.putBoolean("supports_message_handled", true)
                    val client = MessengerClient.getInstance(primary as Context)
                    // Locking on the shared client keeps concurrent callers from taking the same
                    // id; post-increment returns the old value, so 5 is sent and the counter
                    // becomes 6.
                    val requestId = synchronized(client) {
                        client.nextRequestId++
                    }
                    result = client.send(MessageRequest(requestId, 2, bundle, 0))
                }
                // Both paths reach this line, so the latch listener is attached whether or not a
                // message was sent.
                result.addListener(ImmediateExecutor.INSTANCE, MultiHelper(tertiary as CountDownLatch))
            }

            // Primary is the callable, secondary an optional consumer, tertiary the Handler that
            // receives the post.
            4 -> {
                var callableResult: Any? = null
                // If the callable throws, the result stays null and a DispatchRunnable is still
                // posted with it.
                try {
                    callableResult = (primary as ResultCallable<*>).call()
                } catch (_: Exception) {
                }
                (tertiary as Handler).post(DispatchRunnable(secondary as ResultConsumer?, callableResult, false, 23))
            }

            // Does no work itself; the helper and callback are passed straight to the handler.
            5 -> {
                (primary as RequestHandler).handle(secondary as FirebaseAppHelper, tertiary as ResultCallback)
            }

            else -> {
                // Primary is the intent, secondary the context, tertiary the broadcast's pending
                // result.
                val pendingResult = tertiary as BroadcastReceiver.PendingResult
                val context = secondary as Context
                val intent = primary as Intent
                try {
                    // Each flag defaults to false, so a missing extra disables the matching proxy
                    // component.
                    val booleanExtra = intent.getBooleanExtra(
                        "KEY_BATTERY_NOT_LOW_PROXY_ENABLED",
                        false
                    )
                    val booleanExtra2 = intent.getBooleanExtra(
                        "KEY_BATTERY_CHARGING_PROXY_ENABLED",
                        false
                    )
                    val booleanExtra3 = intent.getBooleanExtra(
                        "KEY_STORAGE_NOT_LOW_PROXY_ENABLED",
                        false
                    )
                    val booleanExtra4 = intent.getBooleanExtra(
                        "KEY_NETWORK_STATE_PROXY_ENABLED",
                        false
                    )
                    Logs.get()
                        .debug(
                            ConstraintProxyUpdateReceiver.a,
                            "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" +
                                    booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), "
                        )
                    // Each proxy receiver is enabled or disabled to match its flag, in the order
                    // logged.
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy::class.java, booleanExtra)
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy::class.java, booleanExtra2)
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy::class.java, booleanExtra3)
                    ComponentHelper.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy::class.java, booleanExtra4)
                } finally {
                    // Releases the pending broadcast even if reading extras or toggling components
                    // throws.
                    pendingResult.finish()
                }
            }
        }
    }
}
