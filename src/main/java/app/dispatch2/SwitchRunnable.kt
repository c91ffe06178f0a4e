/*
 * Runs one of many unrelated deferred actions, picking the action by the integer kind and casting
 * the untyped slots target, payload and arg to the types that action needs. A wrong pairing of
 * kind and object types is not caught at construction; it fails with a ClassCastException only
 * when run() executes. The actions include delivering HTTP outcomes, loading emoji font metadata,
 * syncing surface draws, writing non-fatal crash events, updating a playback period queue,
 * dispatching performance metrics and finishing background work runs. Each branch returns right
 * after its action, and any kind without its own branch falls through to the work-completion
 * branch.
 */
package app.dispatch2

import analytics.PlaybackAnalytics
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.D0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.m_2
import androidx.fragment.app.r0
import app.sessions.SessionEventInfo
import callbacks.SyncCallback
import collect.FrozenList
import collect.ListBuilder
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import common.CallHolder
import emoji.EmojiLoadTask
import emojitext.ExecutorLoaderCallback
import emojitext.FontMetadataLoader
import emojitext.MetadataLoader
import events.EventTarget
import fontconfig.EmojiConfigFactory
import futures.SettableResult
import helpers.ParcelHelper
import holders.ValueHolder
import http.ActionG
import http.HttpCall
import http.HttpCallback
import intents.IntentProcessor
import io.intercom.android.sdk.overlay.OverlayPresenter
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import livekit.org.webrtc.EglRenderer
import livekit.org.webrtc.VideoFileRenderer
import livekit.org.webrtc.VideoFrame
import logging.Logger
import media.PermissionsSerializerImpl
import perfmodel.AppProcessState
import perfsession.SessionInfo
import playback.ConnectionStatus
import playback.PlayerImpl
import results.ResultSink
import source.LoadData
import source.PeriodId
import source.SourceEventListener
import surfacecontrol.SurfaceControlCompat
import surfacesync.SurfaceSyncHolder
import syncgroups.SyncGroupFactory
import tasks.TaskSignal
import tracking.PeriodQueueTracker
import transactions.TransactionFactory
import work.DataStoreFactory
import work.WorkHandle
import work.WorkListener
import work.WorkProcessor
import workids.WorkIds

// Runs one of several deferred tasks, chosen by kind.
class SwitchRunnable(
    val target: Any?,
    val payload: Any?,
    val arg: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Puts the error in payload and the callback in arg, which is the order branch 17 reads them
     * in. Swapping them would make the casts in that branch fail.
     */
    constructor(target: CallHolder, callback: HttpCallback, error: Throwable) : this(target, error, callback, 17)

    /**
     * Work happens on whatever thread runs this Runnable, and no branch catches a
     * ClassCastException from a mismatched slot.
     */
    override fun run() {
        when (kind) {
            16 -> {
                val call = (target as CallHolder).call as HttpCall
                // A canceled call is reported as a failure with an IOException, and its response
                // is never delivered.
                if (call.delegate.isCanceled) {
                    (payload as HttpCallback).onFailure(call, IOException("Canceled"))
                    return
                }
                (payload as HttpCallback).onResponse(call, arg as ActionG?)
                return
            }

            1 -> {
                val runnable = target as EmojiLoadTask
                val callback = payload as DataStoreFactory
                val executor = arg as ThreadPoolExecutor
                try {
                    // If no provider is available, the RuntimeException is thrown inside the try,
                    // so it reaches the catch below like any other load error.
                    val provider =
                        EmojiConfigFactory.create(runnable.context)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = provider.metadataLoader as FontMetadataLoader
                    // The executor is set while holding the loader's lock, so any access to it
                    // under that lock sees the new value.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (provider.metadataLoader as MetadataLoader).load(
                        ExecutorLoaderCallback(callback, executor)
                    )
                } catch (th: Throwable) {
                    // The executor is shut down only on failure. On success it stays alive for the
                    // ExecutorLoaderCallback.
                    callback.onFailed(th)
                    executor.shutdown()
                }
                return
            }

            11 -> {
                VideoFileRenderer.c(
                    target as VideoFileRenderer?,
                    payload as VideoFrame.I420Buffer?,
                    arg as VideoFrame?
                )
                return
            }

            10 -> {
                EglRenderer.c(target as EglRenderer?, payload as CountDownLatch?, arg as EglRenderer.FrameListener?)
                return
            }

            2 -> {
                val syncHolder = target as SurfaceSyncHolder
                (payload as SurfaceView).rootSurfaceControl?.let {
                    // A fresh sync group replaces any earlier one. The surface is added before arg
                    // runs, so the changes arg makes fall within this sync.
                    syncHolder.syncGroup = SyncGroupFactory.create()
                    ResultSink.accept(
                        syncHolder.syncGroup.add(
                            it,
                            SyncCallback(1)
                        )
                    )
                    (arg as Runnable).run()
                    // The transaction is applied on draw, after the runnable has queued its
                    // changes.
                    SurfaceControlCompat.applyOnDraw(
                        it,
                        TransactionFactory.create()
                    )
                }
                return
            }

            0 -> {
                val authViewModel = target as AuthViewModel
                val controller: CornerRadii = authViewModel.controller
                val currentThread = Thread.currentThread()
                val timeMillis = System.currentTimeMillis()
                val n: OfferItem? = controller.handler
                // The event is written only when there is no handler or the handler's flag is
                // false. Otherwise the branch does nothing.
                if (n == null || !n.handling.get()) {
                    // Integer division drops the milliseconds, so 1700000500999 ms becomes
                    // 1700000500 s.
                    val timestampSeconds = timeMillis / 1000
                    val sessionId = controller.currentSessionId()
                    // With no open session, the event is dropped and only a warning is logged.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        // Arg is cast unchecked. A map with non-String entries would fail only
                        // when those entries are read.
                        @Suppress("UNCHECKED_CAST")
                        val eventInfo = SessionEventInfo(sessionId, timestampSeconds, arg as Map<String, String>?)
                        val writer = controller.eventWriter
                        val message = "Persisting non-fatal event for session " + sessionId
                        // Level 2 is Log.VERBOSE, so the message appears only when verbose logging
                        // is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The event is passed with the type "error" and the final flag false, on
                        // the thread that runs this Runnable.
                        writer.persistEvent(
                            payload as Throwable?,
                            currentThread,
                            "error",
                            eventInfo,
                            false
                        )
                    }
                    return
                }
                return
            }

            3 -> {
                val viewGroup = target as ViewGroup
                val effect = arg as e_2
                // The transition on the view ends before the next call receives the effect.
                viewGroup.endViewTransition(payload as View?)
                effect.c.a.c(effect)
                return
            }

            4 -> {
                val transitionInfo = arg as m_2
                val inFragment = (target as D0_2).c
                val outFragment = (payload as D0_2).c
                r0.a
                if (transitionInfo.o) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
                return
            }

            5 -> {
                val intent = payload as Intent?
                val task = arg as TaskSignal
                val processor = target as IntentProcessor
                try {
                    processor.process(intent)
                } finally {
                    task.complete(null)
                }
                return
            }

            6 -> {
                val connectionStatus = target as ConnectionStatus
                // The builder is built once, and the tracker stores a frozen copy, so later
                // changes to the builder do not reach it.
                val ids = (payload as ListBuilder).build()
                val analytics = connectionStatus.analytics
                val player = analytics.player
                val tracker = analytics.queueTracker
                tracker.periodIds = FrozenList.copyOf(ids)
                // Head and tail change only for a non-empty list. An empty list keeps the previous
                // head and tail while the period list is replaced.
                if (!ids.isEmpty()) {
                    tracker.headId = ids[0] as PeriodId
                    // The tail comes from arg, not from the list. So for ids [p1, p2] with arg p9,
                    // head is p1 and tail is p9.
                    tracker.tailId = arg as PeriodId
                }
                // The current id is resolved only when unset, using the player, the new list, the
                // head and the period info. An existing value is kept.
                if (tracker.currentId == null) {
                    tracker.currentId = PeriodQueueTracker.resolveCurrent(
                        player,
                        tracker.periodIds as FrozenList,
                        tracker.headId as PeriodId?,
                        tracker.periodInfo as PermissionsSerializerImpl?
                    )
                }
                // The tracker is updated against the player's current timeline after its ids are
                // settled.
                tracker.update((player as PlayerImpl).currentTimeline())
                return
            }

            7 -> {
                val barViewModel = ((target as ParcelHelper).holder as ValueHolder).value as PlaybackAnalytics

                // Payload is a pair whose first element is the index and whose second is the
                // period id. Arg carries the load data.
                barViewModel.dispatchEvent(
                    ((payload as Pair<*, *>).first as Int?),
                    ((payload as Pair<*, *>).second as PeriodId?),
                    (arg as LoadData?)
                )
                return
            }

            8 -> {
                OverlayPresenter.e(
                    (target as OverlayPresenter?),
                    (payload as ViewGroup?),
                    (arg as Int?)
                )
                return
            }

            9 -> {
                val event = (target as EventTarget)
                val index = event.index
                val view = payload
                val conditionalWrapperK = (view as SourceEventListener)
                // Forwards the index and period id stored on the event target together with the
                // load data from arg.
                conditionalWrapperK.onSourceEvent(
                    index,
                    event.periodId,
                    arg as LoadData?
                )
                return
            }

            12 -> {
                SessionManager.c(
                    target as SessionManager?,
                    payload as Context?,
                    arg as SessionInfo?
                )
                return
            }

            13 -> {
                // Branches 13 to 15 differ only in which metric type the payload fills in. Each
                // one dispatches the built metric along with the app process state from arg.
                val perfMetric = PerfMetric.newBuilder()
                perfMetric.d()
                (perfMetric.n as PerfMetric).setGaugeMetric(payload as GaugeMetric?)
                (target as MetricDispatcher).dispatch(
                    perfMetric,
                    arg as AppProcessState?
                )
                return
            }

            14 -> {
                val perfMetric2 = PerfMetric.newBuilder()
                perfMetric2.d()
                (perfMetric2.n as PerfMetric).setTraceMetric(payload as TraceMetric?)
                (target as MetricDispatcher).dispatch(
                    perfMetric2,
                    arg as AppProcessState?
                )
                return
            }

            15 -> {
                val perfMetric3 = PerfMetric.newBuilder()
                perfMetric3.d()
                (perfMetric3.n as PerfMetric).setNetworkRequestMetric(payload as NetworkRequestMetric?)
                (target as MetricDispatcher).dispatch(perfMetric3, arg as AppProcessState?)
                return
            }

            17 -> {
                val call = (target as CallHolder).call as HttpCall
                (arg as HttpCallback).onFailure(call, payload as Throwable?)
                return
            }

            else -> {
                val processor = target as WorkProcessor
                val future = payload as SettableResult
                val handle = arg as WorkHandle
                // Reschedule defaults to true, and stays true if waiting for the result is
                // interrupted or the computation failed.
                var reschedule = true
                try {
                    // This blocks the running thread until the result is set.
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Removing the handle and notifying listeners both happen under the processor's
                // lock, so the two steps happen as one under that lock.
                synchronized(processor.lock) {

                    val runId = WorkIds.idOf(handle.spec)
                    val id = runId.id
                    // The handle is removed only when the stored one is this exact instance. A
                    // newer handle registered under the same id stays in place.
                    if (processor.findHandle(id) === handle) {
                        processor.removeHandle(id)
                    }
                    Logger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + id + " executed; reschedule = " + reschedule
                    )
                    @Suppress("UNCHECKED_CAST")
                    val list = processor.listeners as ArrayList<WorkListener>
                    // Each listener receives the run id and the reschedule flag while the lock is
                    // held.
                    for (listener in list) {
                        listener.onExecuted(runId, reschedule)
                    }

                }
                return
            }
        }
    }
}
