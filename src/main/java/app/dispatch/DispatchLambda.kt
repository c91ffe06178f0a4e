/*
 * Packs a numbered kind, a target and a payload into one parameterless function, so many unrelated
 * callbacks can share one class. invoke() picks a branch by kind, and each branch casts target and
 * payload to the types it expects. Kinds 0 to 4 do no work themselves. Instead they post a
 * DispatchRunnable or EventDispatchTask to the CallbackController's executor, so results reach the
 * callback on that executor's thread. The two secondary constructors fix the kind at 10 and 23.
 * Branches return Unit, null or a computed value, depending on what their caller reads.
 */
package app.dispatch

import actions.Action
import actions.SelectAction
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import cells.Cell
import channels.ResultReceiver
import chat.HiddenMode
import chat.ModeState
import com.google.protobuf.U0_2
import constraints.StateController
import constraints.StateListener
import datastore.StoreSpec
import drawing.LayerNode
import drawing.PaintScope
import failures.ProviderFailure
import failures.RequestFailure
import failures.ResultFailure
import pellevo.FollowUpSuggestion
import pellevo.XPost
import holders.ValueHolder
import ids.Identifier
import indexing.IndexHolder
import input.InputOwner
import input.InputSession
import java.io.File
import java.util.LinkedHashSet
import keyboard.DefaultKeyboardController
import keyboard.KeyboardController
import kotlin.jvm.internal.Ref
import layout.HostLayout
import links.LinkItem
import livekit.LivekitRtc
import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.SessionDescription
import logging.LogLevel
import logging.Logger
import modifiers.BackgroundNode
import nodes.DrawScopeNode
import protocol.DescriptionMapper
import result.Response
import routing.Route
import rtc.PeerTransport
import rtc.PublisherObserver
import rtc.SubscriberObserver
import scopes.Scope
import selection.SelectionEvent
import signal.SignalTarget
import subscriptions.SubscriptionViewModel
import telemetry.Telemetry
import telemetry.TelemetryEvent
import trees.LogTrees
import voice.VoiceSession

/**
 * target and payload are untyped, and kind decides which runtime types they must hold; a mismatch
 * only shows up as a ClassCastException when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {
  /**
   * Kind 10 runs action only while the transport is not closed.
   */
  constructor(transport: PeerTransport, action: () -> Any?) : this(10, transport, action)

  /**
   * Kind 23 puts the function in target and the cell in payload; invoke23 applies the function to
   * the ValueHolder stored in the cell.
   */
  constructor(function: (Any?) -> Any?, cell: Cell) : this(23, function, cell)

  /**
   * Any kind outside 0 to 28, negative ones included, falls through to invoke29, so a wrong kind
   * fails on the BackgroundNode cast rather than on the kind itself.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> invoke0()
    1 -> invoke1()
    2 -> invoke2()
    3 -> invoke3()
    4 -> invoke4()
    5 -> invoke5()
    6 -> invoke6()
    7 -> invoke7()
    8 -> invoke8()
    9 -> invoke9()
    10 -> invoke10()
    11 -> invoke11()
    12 -> invoke12()
    13 -> invoke13()
    14 -> invoke14()
    15 -> invoke15()
    16 -> invoke16()
    17 -> invoke17()
    18 -> invoke18()
    19 -> invoke19()
    20 -> invoke20()
    21 -> invoke21()
    22 -> invoke22()
    23 -> invoke23()
    24 -> invoke24()
    25 -> invoke25()
    26 -> invoke26()
    27 -> invoke27()
    28 -> invoke28()
    else -> invoke29()
  }
  /**
   * Lambda kinds do not match runnable kinds one to one: kind 3 posts DispatchRunnable kind 2,
   * kind 4 posts kind 3, and kind 2 uses EventDispatchTask instead; the callback then runs on the
   * controller's executor, not the calling thread.
   */
  private fun invoke0(): Any? {
    val it = target as CallbackController
    it.getExecutor().execute(DispatchRunnable(0, it, payload as Response))
    return Unit
  }
  /**
   * The ObjectRef is passed whole and DispatchRunnable kind 1 reads its element only when it runs,
   * so the callback sees whatever the ref holds at that moment.
   */
  private fun invoke1(): Any? {
    val it = target as CallbackController
    it.getExecutor().execute(DispatchRunnable(1, it, payload as Ref.ObjectRef<*>))
    return Unit
  }
  private fun invoke2(): Any? {
    val it = target as CallbackController
    it.getExecutor().execute(EventDispatchTask(it, payload as ResultFailure, 1))
    return Unit
  }
  private fun invoke3(): Any? {
    val it = target as CallbackController
    it.getExecutor().execute(DispatchRunnable(2, it, payload as RequestFailure))
    return Unit
  }
  private fun invoke4(): Any? {
    val it = target as CallbackController
    it.getExecutor().execute(DispatchRunnable(3, it, payload as ProviderFailure))
    return Unit
  }
  private fun invoke5(): Any? {
    val tracker = (target as StateController).tracker
    val listener = payload as StateListener
    // Holding tracker.lock keeps remove-then-check-empty atomic for other code that also locks it;
    // removing a listener that is not present returns false and leaves tracking running.
    synchronized(tracker.lock) {
      // Stop tracking once the last listener has been removed.
      if ((tracker.listeners as LinkedHashSet<Any?>).remove(listener) && (tracker.listeners as LinkedHashSet<Any?>).isEmpty()) {
        tracker.stopTracking()
      }
    }
    return Unit
  }
  private fun invoke6(): Any? {
    val post = target as XPost
    // Builds a post page address from username and post_id and opens it with ACTION_VIEW through
    // the Context passed as payload.
    val x = "https://x.com/${post.username}/status/${post.post_id}"
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(x))
    (payload as Context).startActivity(browserIntent)
    return Unit
  }
  private fun invoke7(): Any? {
    (target as (FollowUpSuggestion) -> Any?).invoke(payload as FollowUpSuggestion)
    return Unit
  }
  private fun invoke8(): Any? {
    (target as ModeState).update(HiddenMode)
    val keyboard = payload as KeyboardController?
    if (keyboard != null) {
      (keyboard as DefaultKeyboardController).hide()
    }
    return Unit
  }
  private fun invoke9(): Any? {
    val it = target as PeerTransport
    return invoke9(it, payload as IceCandidate)
  }
  /**
   * Returns the value of whichever call was made, not Unit.
   */
  private fun invoke9(owner: PeerTransport, payload: IceCandidate): Any? {
    // Candidates are queued until a remote description is set and no renegotiation is running.
    return if (owner.peerConnection.remoteDescription != null && !owner.renegotiating) {
      owner.peerConnection.addIceCandidate(payload)
    } else {
      owner.pendingCandidates.add(payload)
    }
  }
  private fun invoke10(): Any? {
    // Returns the action's result while the closed flag is false and null once it is set, so a
    // skipped action looks the same as one that returned null.
    return if (!(target as PeerTransport).closed.get()) (payload as () -> Any?).invoke() else null
  }
  private fun invoke11(): Any? {
    val candidate = target as IceCandidate?
    if (candidate != null) {
      // The log line is built only when verbose logging is enabled and at least one tree is
      // registered; a null candidate sends nothing at all.
      if (LogLevel.VERBOSE.compareTo(Logger.minLevel) >= 0 && LogTrees.treeCount() > 0) {
        LogTrees.verbose(null, "onIceCandidate: $candidate")
      }
      val publisher = payload as PublisherObserver
      publisher.client.sendCandidate(candidate, SignalTarget.PUBLISHER)
    }
    return Unit
  }
  private fun invoke12(): Any? {
    val client = (target as PublisherObserver).client
    val offer = payload as SessionDescription
    // The offer is converted to its protobuf form and set on a signal request made through the
    // generated builder, which the publisher's client then sends.
    val description: LivekitRtc.SessionDescription = DescriptionMapper.toProto(offer)
    val request: U0_2 = LivekitRtc.SignalRequest.newBuilder()
    request.d()
    (request.n as LivekitRtc.SignalRequest).setOffer(description)
    client.send(request.b() as LivekitRtc.SignalRequest)
    return Unit
  }
  private fun invoke13(): Any? {
    val it = target as SubscriberObserver
    val callback = it.dataChannelListener
    var result: Any? = null
    // Returns Unit when a data-channel listener was called and null when none is set, so the
    // caller can tell whether the channel was handed on.
    if (callback != null) {
      callback.invoke(payload as DataChannel)
      result = Unit
    }
    return result
  }
  private fun invoke14(): Any? {
    val verbose = LogLevel.VERBOSE.compareTo(Logger.minLevel)
    val cand = payload as IceCandidate
    // Same flow as kind 11 but for the subscriber side, and with no null check on the candidate.
    if (verbose >= 0 && LogTrees.treeCount() > 0) {
      LogTrees.verbose(null, "onIceCandidate: $cand")
    }
    val subscriber = target as SubscriberObserver
    subscriber.client.sendCandidate(cand, SignalTarget.SUBSCRIBER)
    return Unit
  }
  private fun invoke15(): Any? {
    (target as (Action) -> Any?).invoke(payload as Action)
    return Unit
  }
  private fun invoke16(): Any? {
    val context = target as Context
    val name = (payload as StoreSpec).name
    // For a StoreSpec named settings this yields filesDir/datastore/settings.preferences_pb, taken
    // from the application context so the path does not depend on which Context was passed.
    val fileName = name + ".preferences_pb"
    return File(context.applicationContext.filesDir, "datastore/" + fileName)
  }
  private fun invoke17(): Any? {
    (target as () -> Any?).invoke()
    val session = payload as VoiceSession
    session.state().setActive(false)
    val value = session.state().keyboardCallback.value as InputSession?
    if (value != null) {
      InputSession.close(value)
    }
    return Unit
  }
  private fun invoke18(): Any? {
    val parent = target as HostLayout
    parent.removeView(payload as View)
    return Unit
  }
  private fun invoke19(): Any? {
    val holder = target as IndexHolder
    // The index is reset to 0 before the payload callback runs, so the callback sees the reset
    // value.
    holder.setIndex(0)
    (payload as () -> Any?).invoke()
    return Unit
  }
  private fun invoke20(): Any? {
    val value = (payload as LinkItem).value
    // Only the item's value is forwarded, wrapped in a new SelectAction on every call.
    val action = SelectAction(value)
    (target as (SelectAction) -> Any?).invoke(action)
    return Unit
  }
  private fun invoke21(): Any? {
    val layer = target as LayerNode
    layer.onDraw.invoke(payload as PaintScope)
    return Unit
  }
  private fun invoke22(): Any? {
    // The function is evaluated now, and its result is stored together with the scope.
    val fExpr = target as () -> Any?
    return ValueHolder(fExpr(), payload as Scope)
  }
  private fun invoke23(): Any? {
    // The cell's content must be a ValueHolder; any other content fails the cast before the
    // function is called.
    val holder = (payload as Cell).content as ValueHolder
    return (target as (Any?) -> Any?).invoke(holder.value)
  }
  private fun invoke24(): Any? {
    // The snapshot is taken now and written into the shared ref, so whoever holds the ref can read
    // it after this call returns.
    val snapshot = (payload as InputOwner).snapshot()
    (target as Ref.ObjectRef<Any?>).element = snapshot
    return Unit
  }
  private fun invoke25(): Any? {
    val viewModel = target as SubscriptionViewModel
    // Telemetry is logged before the store's subscription management page is opened through the
    // payload Context.
    Telemetry.log(viewModel.telemetry, TelemetryEvent.MANAGE_SUBSCRIPTION, null, 6)
    val playStoreIntent = Intent(
      Intent.ACTION_VIEW,
      Uri.parse("https://play.google.com/store/account/subscriptions?sku=example.pro&package=com.example.app"),
    )
    (payload as Context).startActivity(playStoreIntent)
    return Unit
  }
  private fun invoke26(): Any? {
    val errorHandler = target as (Route) -> Any?
    errorHandler(payload as Route)
    return Unit
  }
  private fun invoke27(): Any? {
    val value = (payload as Identifier).value
    val event = SelectionEvent(value)
    (target as (SelectionEvent) -> Any?).invoke(event)
    return Unit
  }
  private fun invoke28(): Any? {
    // The payload is passed on uncast, so any value, null included, reaches the receiver.
    val resource = payload
    (target as ResultReceiver).receive(resource)
    return Unit
  }
  private fun invoke29(): Any? {
    val node = target as BackgroundNode
    val shape = node.shape
    val scope = payload as DrawScopeNode
    // The outline is recomputed from the node's shape for the current draw size and layout
    // direction, and then stored on the node.
    node.outline = shape.createOutline(scope.drawContext.size(), scope.layoutDirection, scope)
    return Unit
  }
}
