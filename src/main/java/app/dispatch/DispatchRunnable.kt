/*
 * Runnable counterpart of DispatchLambda: run() picks a branch by kind, and each branch casts
 * target and payload and then does one short job. This lets a single class be handed to executors
 * and handlers for many callbacks. Kinds 0 to 3 finish the hand-off started by DispatchLambda
 * kinds 0, 1, 3 and 4, delivering a response or an error to the controller's CallbackAdapter on
 * the executor thread. Other branches complete futures and task sources, notify listeners, tag
 * views, or fold asynchronous player updates into player state. Instances share nothing; all state
 * lives in the objects passed as target and payload.
 */
package app.dispatch

import analytics.EventInvoker
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.h_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.R
import async.AsyncResult
import audio.AudioRenderer
import audio.DispatchTask
import audio.TrackConfig
import backnav.BackDispatcher
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.v_2
import com.google.android.material.datepicker.z_2
import com.google.firebase.messaging.FirebaseMessaging
import constraints.StateListener
import engine.CombinedTimeline
import engine.ComponentListener
import engine.CounterSet
import engine.Message
import engine.PlaybackError
import engine.PlaybackState
import engine.PlayerCore
import engine.SourceHolder
import events.EventDispatcher
import failures.ProviderFailure
import failures.RequestFailure
import fonts.FontCallback
import futures.CancelledState
import futures.ResultFuture
import handlers.ListHandler
import images.BitmapTarget
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import io.intercom.android.sdk.overlay.OverlayPresenter
import java.util.Arrays
import java.util.Date
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import listeners.CallbackAdapter
import owners.ArrayOwner
import perf.PrefsHolder
import playback.InfoUpdate
import priority.DeliveryPriority
import receivers.IntReceiver
import reports.ReportQueue
import result.Response
import source.PeriodId
import support.FlagWriter
import support.RendererHolder
import tagging.ViewTagger
import tasks.TaskSource
import timeline.MediaTimeline
import tokens.TokenFetcher
import topics.TopicRequest
import tracking.StateTracker
import transport.Destination
import transport.UploadRuntime
import updates.ArrayUpdater
import util.Support
import util.ValueSource
import work.ForegroundRunnable
import work.SerialExecutor
import workerrors.StopException

/**
 * kind, target and payload follow the same scheme as DispatchLambda, and each run branch casts
 * them to the types it needs.
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
  override fun run() {
    // Kinds outside 0 to 28 fall through to run29.
    when (kind) {
      0 -> run0()
      1 -> run1()
      2 -> run2()
      3 -> run3()
      4 -> run4()
      5 -> run5()
      6 -> run6()
      7 -> run7()
      8 -> run8()
      9 -> run9()
      10 -> run10()
      11 -> run11()
      12 -> run12()
      13 -> run13()
      14 -> run14()
      15 -> run15()
      16 -> run16()
      17 -> run17()
      18 -> run18()
      19 -> run19()
      20 -> run20()
      21 -> run21()
      22 -> run22()
      23 -> run23()
      24 -> run24()
      25 -> run25()
      26 -> run26()
      27 -> run27()
      28 -> run28()
      else -> run29()
    }
  }

  /**
   * The controller's callback is read when the runnable executes, not when it was created.
   */
  private fun run0() {
    val controller = target as CallbackController
    val response = payload as Response
    (controller.getCallback() as CallbackAdapter).onResult(response)
  }
  private fun run1() {
    val controller = target as CallbackController
    // The error is read from the ref's element here, at run time.
    val exception = payload as Ref.ObjectRef<*>
    (controller.getCallback() as CallbackAdapter).onError(exception.element)
  }
  private fun run2() {
    val controller = target as CallbackController
    val error = payload as RequestFailure
    (controller.getCallback() as CallbackAdapter).onError(error)
  }
  private fun run3() {
    val controller = target as CallbackController
    val error = payload as ProviderFailure
    (controller.getCallback() as CallbackAdapter).onError(error)
  }
  private fun run4() {
    (target as FlagWriter).setFlag(payload as String, false)
  }
  private fun run5() {
    // Each listener receives tracker.currentState, read fresh for every listener, in list order.
    val listeners = target as List<StateListener>
    val tracker = payload as StateTracker
    for (listener in listeners) {
      listener.onStateChanged(tracker.currentState)
    }
  }
  private fun run6() {
    ComponentActivity.`_access$addObserverForBackInvoker`(target as ComponentActivity, payload as BackDispatcher)
  }
  private fun run7() {
    val request = target as TopicRequest
    (request.handler as ListHandler).deliver(request.key as String, payload as List<Any?>)
  }
  private fun run8() {
    val runnable = target as ForegroundRunnable
    val future = payload as ResultFuture
    // When the foreground work's future is already cancelled, the result future is cancelled with
    // interruption allowed, instead of asking the worker for foreground info.
    if (runnable.future.value !is CancelledState) {
      future.setFrom(runnable.worker.getForegroundInfoAsync())
    } else {
      future.cancel(true)
    }
  }
  private fun run9() {
    val worker = target as ConstraintTrackingWorker
    val delegateResult = payload as AsyncResult
    // Under the worker's lock object, the result future fails with StopException when o is set,
    // and otherwise takes the delegate's result.
    synchronized(worker.n) {
      if (worker.o) {
        worker.future.fail(StopException())
      } else {
        worker.future.setFrom(delegateResult)
      }
    }
  }
  private fun run10() {
    val queue = target as ReportQueue
    try {
      // The destination is raised to HIGHEST priority before the upload.
      val destination = (queue.transportHolder.destination as Destination).withPriority(DeliveryPriority.HIGHEST)
      UploadRuntime.getInstance().uploader.upload(destination, 1)
    } catch (e: Exception) {
      // Upload failures are ignored; the latch is released either way.
    }
    (payload as CountDownLatch).countDown()
  }
  private fun run11() {
    val task = payload as Runnable
    val executor = target as SerialExecutor
    try {
      // scheduleNext sits in finally, so a task that throws still lets the executor move on to the
      // next queued task.
      task.run()
    } finally {
      executor.scheduleNext()
    }
  }
  private fun run12() {
    ArrayUpdater.apply(target as ArrayOwner, payload as LongSparseArray<*>)
  }
  private fun run13() {
    val tagger = target as ViewTagger
    val timeTagId = tagger.timeTagId
    val views = payload as Array<View>
    // Stamp each view with the current time, then clear the second tag if one is configured.
    if (timeTagId != -1) {
      for (view in views) {
        // nanoTime is read once per view, so views in one batch can carry slightly different
        // stamps; -1 in either tag id turns that step off.
        view.setTag(tagger.timeTagId, System.nanoTime())
      }
    }
    if (tagger.clearTagId != -1) {
      for (view in views) {
        view.setTag(tagger.clearTagId, null)
      }
    }
  }
  private fun run14() {
    (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
  }
  private fun run15() {
    val value = (target as ValueSource).value()
    (payload as IntReceiver).accept(value)
  }
  private fun run16() {
    BitmapTarget.deliver(target as BitmapTarget, payload as Bitmap)
  }
  private fun run17() {
    val queue = target as h_2
    val runnable = payload as Runnable
    // When the queue is full, offer returns false and this throws instead of silently dropping the
    // runnable.
    if (!queue.d.offer(runnable)) {
      throw IllegalStateException("cannot enqueue any more runnables")
    }
    queue.a()
  }
  private fun run18() {
    val typeface = payload as Typeface
    (target as FontCallback).onTypeface(typeface)
  }
  private fun run19() {
    val source = payload as TaskSource
    val messaging = target as FirebaseMessaging
    // Any exception from a() becomes the task's failure, so waiters on the task see it instead of
    // it escaping to the executor.
    try {
      source.setResult(messaging.a())
    } catch (e: Exception) {
      source.task.setException(e)
    }
  }
  private fun run20() {
    val source = payload as TaskSource
    val fetcher = target as TokenFetcher
    try {
      // Same pattern as kind 19: the fetched value or the thrown exception completes the task.
      source.setResult(fetcher.fetch())
    } catch (e: Exception) {
      source.task.setException(e)
    }
  }
  private fun run21() {
    val picker = target as v_2
    val layout = picker.m
    val context = layout.context
    // Builds a three-line message from a title, the payload text and the current date; spaces in
    // the payload and date become no-break spaces, so neither is split across lines.
    val line1 = context.getString(R.string.dispatch_line_title)
    val line2 = String.format(context.getString(R.string.dispatch_line_payload), (payload as String).replace(' ', '\u00a0'))
    val line3Format = context.getString(R.string.dispatch_line_date)
    val today = Date(z_2.d().timeInMillis)
    val formattedDate = picker.n.format(today).replace(' ', '\u00a0')
    layout.error = line1 + "\n" + line2 + "\n" + String.format(line3Format, formattedDate)
    val error = picker.t.error
    picker.u.m = error
    picker.s.a()
  }
  private fun run22() {
    val player = target as PlayerCore
    val update = payload as InfoUpdate
    // Updates count down by their acks and are applied only when the count reaches zero: with 3
    // pending, an update carrying 2 leaves 1 and is held back, and the next update carrying 1
    // applies its state.
    player.pendingAcks -= update.acks
    val remaining = player.pendingAcks
    // A discontinuity stays pending across held-back updates, and the last reported reason is kept
    // until the state is applied.
    if (update.hasDiscontinuity) {
      player.pendingReason = update.discontinuityReason
      player.pendingDiscontinuity = true
    }
    if (remaining == 0) {
      val state = update.info as PlaybackState
      val timeline = state.timeline
      // Going from a non-empty to an empty timeline resets the masking index to -1 and the masking
      // position to 0.
      if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
        player.maskingIndex = -1
        player.maskingPositionMs = 0L
      }
      if (!timeline.isEmpty()) {
        val parts = Arrays.asList(*(timeline as CombinedTimeline).parts)
        // The combined timeline must have exactly one part per source holder, and each holder gets
        // the part at its own index.
        Support.checkState(parts.size == player.holders.size)
        for (i in 0 until parts.size) {
          (player.holders[i] as SourceHolder).timeline = parts[i] as MediaTimeline
        }
      }
      var positionChanged = true
      val startPositionUs: Long
      // With a pending discontinuity, the position counts as unchanged when both the period and
      // the start position match the current state; otherwise a non-ad period adds the window
      // offset, so a requested 5000000 us with a 1000000 us offset gives 6000000 us.
      if (player.pendingDiscontinuity) {
        if (state.periodId == player.playbackState.periodId && state.startPositionUs == player.playbackState.positionUs) {
          positionChanged = false
        }
        if (positionChanged) {
          if (!timeline.isEmpty() && !state.periodId.isAd()) {
            val periodId: PeriodId = state.periodId
            val requestedUs = state.startPositionUs
            val period = player.period
            timeline.fillPeriod(periodId.uid, period)
            startPositionUs = requestedUs + period.windowOffsetUs
          } else {
            startPositionUs = state.startPositionUs
          }
        } else {
          startPositionUs = -9223372036854775807L
        }
      } else {
        // Without a pending discontinuity, the position is not reported as changed, and the same
        // fixed constant is passed as the start.
        startPositionUs = -9223372036854775807L
        positionChanged = false
      }
      // The flag is cleared before applyState, so the next update starts with no pending
      // discontinuity.
      player.pendingDiscontinuity = false
      player.applyState(state, 1, positionChanged, player.pendingReason, startPositionUs, -1, false)
    }
  }
  private fun run23() {
    val message = payload as Message
    try {
      synchronized(message) {}
      try {
        // markProcessed(true) runs in finally, so the message is marked even when the handler
        // throws; a PlaybackError is then logged and rethrown wrapped in a RuntimeException.
        message.target.handleMessage(message.type, message.payload)
      } finally {
        message.markProcessed(true)
      }
    } catch (e: PlaybackError) {
      Support.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
      throw RuntimeException(e)
    }
  }
  private fun run24() {
    val dispatcher = target as EventDispatcher
    val counters = payload as CounterSet
    synchronized(counters) {}
    val listener = dispatcher.listener as ComponentListener
    val collector = listener.owner.analytics
    // The analytics event is sent stamped with the event time of the queue's reading period.
    collector.sendEvent(collector.eventTimeFor(collector.periodQueue.readingPeriod as PeriodId), 1013, EventInvoker(13))
  }
  private fun run25() {
    val config = payload as TrackConfig
    val dispatcher = ((target as RendererHolder).renderer as AudioRenderer).eventDispatcher
    val handler = dispatcher.handler as Handler?
    if (handler != null) {
      handler.post(DispatchTask(2, dispatcher, config))
    }
  }
  private fun run26() {
    val holder = target as PrefsHolder
    val context = payload as Context?
    if (holder.preferences == null && context != null) {
      holder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
    }
  }
  /**
   * Kinds 27 to 29 only forward target and payload to static helpers on those types.
   */
  private fun run27() {
    `ArticleFragment$renderContent$1$2`.a(
      target as IntercomFragmentHelpCenterArticleBinding,
      payload as `ArticleFragment$renderContent$1$2`,
    )
  }
  private fun run28() {
    OverlayPresenter.f(target as OverlayPresenter, payload as View)
  }
  private fun run29() {
    OverlayPresenter.d(target as OverlayPresenter, payload as ViewGroup)
  }
}
