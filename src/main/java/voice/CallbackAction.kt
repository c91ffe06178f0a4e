/*
 * Packs many small deferred actions into one zero-argument function. The constructor captures an
 * integer kind plus a target and an optional payload, and invoke casts them back to the types that
 * kind expects before running the matching branch. Branches cover a permission launch, notices and
 * links, sheet and snackbar updates, credential work handed to executors, accessibility listener
 * removal, anchored drag snapping and set recording. A kind paired with the wrong value types
 * fails with ClassCastException only when invoke runs, not at construction.
 */
package voice

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import anchoring.AnchoredDragState
import androidx.collection.ScatterSet
import androidx.compose.runtime.MutableState
import chat.ChatController
import chat.ChatEvent
import chat.FeedItem
import app.chat4.ImageGenerationData
import credentialerrors.CredentialError
import credentialerrors.CredentialFailure
import credentials.CredentialCallback
import credentials.CredentialResponse
import dispatch.DispatchTask
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import links.LinkOpener
import material.BottomSheetState
import material.FadeState
import material.SheetPosition
import material.SnackbarEntry
import model.GrokMedia
import app.compose.PermissionLauncher
import playservices.ErrorDispatch
import playservices.ExternalIntentHolder
import tasks.CallbackTask
import tracking.ValueRecorder
import uisupport.AccessibilityApiHelper
import uisupport.AccessibilityListener
import uisupport.AnchoredDragScope

/**
 * Deferred action whose behaviour is selected by [kind]; [target] and [payload] are its captured values.
 */
private class CallbackAction(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?,
) : () -> Any {

    /**
     * Fixes kind 11, so invoke reads the ref's element when it runs, not when the action is built,
     * and passes that value to the callback.
     */
    constructor(callback: (Any?) -> Unit, ref: Ref.ObjectRef<*>) : this(11, callback, ref)

    /**
     * Any kind outside 0 to 16 reaches the else branch, so kinds such as 17 or -1 both treat
     * target as a ScatterSet; only kind 6 returns something other than Unit.
     */
    override fun invoke(): Any {
        when (this.kind) {
            // The payload flag is set false straight after the launch call, without waiting for
            // the permission result.
            0 -> {
                (this.target as PermissionLauncher).launch("android.permission.RECORD_AUDIO")
                (this.payload as MutableState<Boolean>).value = false
            }
            1 -> (this.target as ChatController).showNotice((this.payload as ChatEvent).noticeText)
            2 -> LinkOpener.open(this.target as Context, (this.payload as ChatEvent).url)
            3 -> {
                val media = (this.target as ImageGenerationData).media
                // Null media makes this a no-op, so the callback is never given null.
                if (media != null) {
                    (this.payload as (GrokMedia) -> Unit).invoke(media)
                }
            }
            4 -> (this.target as (FeedItem) -> Unit).invoke(this.payload as FeedItem)
            5 -> (this.target as (Personality) -> Unit).invoke(this.payload as Personality)
            6 -> {
                val sheetState = this.target as BottomSheetState
                // The partial expand is launched only if confirmValueChange accepts
                // PartiallyExpanded; it is launched, not awaited, so invoke returns before the
                // sheet moves.
                if (sheetState.dragState.confirmValueChange(SheetPosition.PartiallyExpanded)) {
                    (this.payload as CoroutineScope).launch { sheetState.partialExpand() }
                }
                // Returns true whether or not the change was confirmed.
                return true
            }
            7 -> {
                val fadeState = this.payload as FadeState
                val current = fadeState.currentKey
                val entry = this.target as SnackbarEntry
                // Items keyed by this entry are removed only when it is not the current key, so
                // the entry being shown stays; a null scope skips the invalidate call.
                if (entry != current) {
                    fadeState.items.removeAll { it.key == entry }
                    fadeState.scope?.invalidate()
                }
            }
            8 -> {
                // The credential callback task then runs on the given executor rather than on the
                // thread calling invoke.
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
                (this.target as Executor).execute(CallbackTask(8, this.payload as CredentialCallback))
            }
            9 -> {
                val listener = this.target as AccessibilityListener
                val manager = this.payload as AccessibilityManager
                // The state listener is always removed; the touch exploration listener is removed
                // only if the listener holds one.
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.touchExplorationListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services state listener only exists from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesListener
                    if (servicesListener != null) {
                        AccessibilityApiHelper.removeServicesListener(manager, servicesListener)
                    }
                }
            }
            10 -> {
                val state = this.target as AnchoredDragState
                val dragScope = state.dragScope as AnchoredDragScope
                val anchors = state.anchors
                val value = this.payload
                // positionOf may return NaN for a value with no anchor; then the offset, velocity
                // and drag target are left untouched, but currentValue is still set below.
                val position = anchors.positionOf(value)
                if (!position.isNaN()) {
                    val scopeState = dragScope.state
                    scopeState.offset.floatValue = position
                    scopeState.lastVelocity.floatValue = 0f
                    state.dragTarget = null
                }
                state.currentValue = value
            }
            11 -> (this.target as (Any?) -> Unit).invoke((this.payload as Ref.ObjectRef<*>).element)
            12 -> (this.target as (String) -> Unit).invoke(this.payload as String)
            13 -> {
                val holder = this.target as ExternalIntentHolder
                // Kinds 13 to 16 all wrap the payload in a task for the holder's executor, so the
                // dispatch runs there and not on the calling thread.
                holder.executor().execute(DispatchTask(15, holder, this.payload as CredentialResponse))
            }
            14 -> {
                val holder = this.target as ExternalIntentHolder
                holder.executor().execute(DispatchTask(16, holder, this.payload as Ref.ObjectRef<*>))
            }
            15 -> {
                val holder = this.target as ExternalIntentHolder
                holder.executor().execute(ErrorDispatch(holder, this.payload as CredentialFailure, 1))
            }
            16 -> {
                val holder = this.target as ExternalIntentHolder
                holder.executor().execute(DispatchTask(17, holder, this.payload as CredentialError))
            }
            else -> {
                val set = this.target as ScatterSet<*>
                // Records each element of the set once; an empty set records nothing.
                set.forEach { element -> (this.payload as ValueRecorder).record(element) }
            }
        }
        return Unit
    }
}
