/*
 * One function class runs many small one-argument callbacks. The constructor's tag picks the
 * branch, and the two captured values supply what that branch needs, each cast to the type it
 * expects. Branches include frame-delta draining, navigation option setup, disposable-effect setup
 * that returns matching dispose objects, paging load-state updates, touch dispatch, lazy-grid
 * measurement, saveable state, placement, text-input session teardown, frame-callback removal,
 * composition lifecycle wiring, key handling and text decoration clipping. Any tag outside 0 to 28
 * falls through to the final placement branch.
 */
package app.lambdas3

import android.content.Context
import android.support.v4.media.session.b_2
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Y0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animation.AnimationScope
import animation.NoOpEffectResult
import callbacks.RequestCallback
import composable.ComposableBlock
import editing.EditingValue
import editing.InputConnectionProxy
import effects.DisposeAction
import focus.FocusManager
import focus.FocusOwner
import geometry.Offset
import gestures.TransformConfig
import gestures.TransformableState
import graphics.GraphicsScope
import graphics.Path
import graphics.ReusableGraphicsScope
import grid.SpanLayoutProvider
import holders.ContentHolder
import insets.InsetsHolder
import interaction.InteractionState
import app.render.L_2
import app.render.U_2
import key.KeyEventHolder
import key.KeyEventTypes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Placeable
import layout.PlacementScope
import lazygrid.ItemSpan
import lazygrid.MeasuredItemProvider
import lazygrid.MeasuredLineProvider
import lazylayout.LazySaveableStateHolder
import me.saket.telephoto.zoomable.RealZoomableState
import navgraph.DestinationHierarchy
import navgraph.StartDestination
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import paging.CombinedLoadStates
import paging.LoadState
import paging.LoadStates
import paging.LoadType
import placement.PlaceItemsBlock
import platform.ChoreographerHolder
import platform.ConfigurationCallbacks
import platform.FrameAwaiter
import platform.FrameClock
import platform.InputSession
import platform.SoftwareKeyboardImpl
import platform.TextInputService
import platform.TrimMemoryCallbacks
import platform.ViewTreeOwners
import platform.WrappedComposition
import platform.WrappedContent
import pointer.DispatchState
import pointer.TouchInteropFilter
import refs.ConnectionRef
import runtime.DisposableEffectScope
import runtime.ReadableState
import runtime.StateSlot
import saveable.SaveableHolder
import saveable.SaveableRegistry
import selection.SelectionManager
import tasks.TaskScope
import text.TextLayoutResult
import text.TextRange
import textfield.HandleState
import textfield.LayoutResultHolder
import textfield.PathShape
import textfield.StateCondition
import textfield.TextDecorationState
import textfield.TextFieldHelpers
import textfield.TextFieldState
import textinput.InputRequest
import unit.Constraints
import unit.IntOffset
import viewcompat.ViewCompatUtils
import viewcompat.ViewInsetsCompat
import zoom.ZoomSettings

/**
 * Nothing checks at construction that the tag matches the captured values. A wrong pairing shows
 * up only as a cast failure when the chosen branch first casts a capture.
 */
class SwitchLambda(
    val tag: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument is cast differently in each branch, so callers must pass the type the chosen
     * branch expects. Only branches with an explicit return give a value other than Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            // The numeric argument is cast to Long but its value is not used. The pending delta is
            // read and reset to zero before the callback runs, so anything added during the
            // callback stays for the next call. For example, a pending 3.5 is sent as 3.5 and
            // leaves 0.0 behind.
            0 -> {
                (p1 as Number).toLong()
                capturedFirst as DeltaAccumulator
                val p = capturedFirst.pendingDelta
                capturedFirst.pendingDelta = 0.0f
                val v = p
                (capturedSecond as Function1<Any?, Unit>).invoke(v)
            }

            // Both enter and exit animations are set to 0 before any pop-up rule is considered.
            1 -> {
                p1 as NavOptionsBuilder
                p1.options.enterAnim = 0
                p1.options.exitAnim = 0
                capturedFirst as NavDestination
                // Only a graph destination gets pop-up settings. Any other destination leaves the
                // builder with just the zeroed animations.
                if (capturedFirst is NavGraph) {
                    val controller = capturedSecond as NavController
                    // Pop up to the graph's start destination unless the current destination's parent is already in the hierarchy
                    if (DestinationHierarchy.of(capturedFirst).none { it == controller.currentDestination()?.parent }) {
                        // Pops back to the start destination of the controller's graph, keeping
                        // that destination on the stack (inclusive false) and saving the state of
                        // the popped entries.
                        p1.popUpToId = StartDestination.find(controller.graph()).id
                        p1.inclusive = false
                        p1.saveState = true
                    }
                }
            }

            // One insets listener is shared by every user of the same holder. Only the first use,
            // when the count is 0, installs it on the view. Every use raises the count, and the
            // returned dispose object with tag 5 gets both captures.
            2 -> {
                p1 as DisposableEffectScope
                capturedFirst as InsetsHolder
                capturedSecond as View
                if (capturedFirst.accessCount == 0) {
                    capturedFirst.insetsListener.let { listener ->
                        ViewInsetsCompat.setOnApplyWindowInsetsListener(capturedSecond, listener)
                        // Insets are requested at once only when the view is already attached.
                        // Otherwise no request is made here, but the listener is still added as an
                        // attach-state listener.
                        if (capturedSecond.isAttachedToWindow) {
                            capturedSecond.requestApplyInsets()
                        }
                        capturedSecond.addOnAttachStateChangeListener(listener)
                        ViewCompatUtils.setWindowInsetsAnimationCallback(capturedSecond, listener)
                    }
                }
                capturedFirst.accessCount++
                return DisposeAction(5, capturedFirst, capturedSecond)
            }

            // The observer moves only when the owner has changed. It is removed from the old owner
            // before being added to the new one, so it is not left on both. Passing the same owner
            // does nothing.
            3 -> {
                p1 as DisposableEffectScope
                capturedFirst as NavController
                capturedSecond as LifecycleOwner
                if (capturedSecond != capturedFirst.lifecycleOwner) {
                    capturedFirst.lifecycleOwner?.lifecycle?.removeObserver(capturedFirst.lifecycleObserver)
                    capturedFirst.lifecycleOwner = capturedSecond
                    capturedSecond.lifecycle.addObserver(capturedFirst.lifecycleObserver)
                }
                return NoOpEffectResult(1)
            }

            // Registers nothing itself and only returns the dispose object with tag 7 holding both
            // captures.
            4 -> {
                p1 as DisposableEffectScope
                capturedFirst as StateSlot
                capturedSecond as ContentHolder
                return DisposeAction(7, capturedFirst, capturedSecond)
            }

            // A null argument falls back to LoadStates.DEFAULT as the source, with a null
            // mediator. The entry chosen by the captured type's ordinal is set to LOADING: 0 sets
            // refresh, 1 prepend and 2 append. Any other ordinal throws.
            5 -> {
                p1 as CombinedLoadStates?
                val f = (p1?.source ?: LoadStates.DEFAULT)
                val f2 = p1?.mediator
                val loadType = capturedFirst as LoadType
                val f1 = LoadState.LOADING
                val f3 = when (loadType.ordinal) {
                    0 -> f.copy(refresh = f1)
                    1 -> f.copy(prepend = f1)
                    2 -> f.copy(append = f1)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The original combined states, the updated source and the mediator are passed on
                // together with the second capture.
                return Y0_2.a(capturedSecond as Y0_2, p1, f3, f2)
            }

            // Only a down event sets the dispatch state, from the filter's Boolean answer to that
            // event. For all other actions the filter's result is ignored.
            6 -> {
                p1 as MotionEvent
                capturedSecond as TouchInteropFilter
                if (p1.actionMasked == MotionEvent.ACTION_DOWN) {
                    val state = if (capturedSecond.onTouchEvent(p1) as Boolean) DispatchState.Dispatching
                    else DispatchState.NotDispatching
                    (capturedFirst as Y0_2).o = state
                } else {
                    capturedSecond.onTouchEvent(p1)
                }
            }

            // For one line index, builds a list that pairs each item index with its child
            // constraints. Item indices count up from the line's first item, and each span starts
            // where the previous one ended. For example, spans 2 and 1 from first index 10 give
            // (10, childConstraints(0, 2)) and then (11, childConstraints(2, 1)).
            7 -> {
                val intValue = (p1 as Number).toInt()
                val line = (capturedFirst as SpanLayoutProvider).lineConfiguration(intValue)
                val spans = line.spans as List<*>
                val result = ArrayList<Pair<Int, Constraints>>(spans.size)
                var itemIndex = line.firstItemIndex
                var startSpan = 0
                for (i in 0 until spans.size) {
                    // The span's packed value, converted to Int, is used as its width in spans.
                    val span = (spans[i] as ItemSpan).packedValue.toInt()
                    val constraints = (capturedSecond as MeasuredLineProvider).childConstraints(startSpan, span)
                    result.add(Pair(itemIndex, Constraints(constraints)))
                    itemIndex++
                    startSpan += span
                }
                return result
            }

            // Measures a single item on its own. Its span from the provider gives constraints
            // starting at span 0, and getAndMeasure gets 0 as its second argument and the
            // provider's measure params.
            8 -> {
                val intValue = (p1 as Number).toInt()
                capturedFirst as MeasuredLineProvider
                val span = capturedFirst.spanLayoutProvider.spanOf(intValue)
                val constraints = capturedFirst.childConstraints(0, span)
                val itemProvider = capturedSecond as MeasuredItemProvider
                return itemProvider.getAndMeasure(intValue, 0, span, constraints, itemProvider.measureParams)
            }

            // Each call builds a new holder from the restored map in the argument, the registry
            // and the saveable holder.
            9 -> {
                p1 as Map<*, *>
                return LazySaveableStateHolder(
                    capturedFirst as SaveableRegistry,
                    p1,
                    capturedSecond as SaveableHolder
                )
            }

            // Adds the second capture to the holder's composed keys. The returned dispose object
            // with tag 8 gets the same pair.
            10 -> {
                p1 as DisposableEffectScope
                (capturedFirst as LazySaveableStateHolder).composedKeys.add(capturedSecond)
                return DisposeAction(8, capturedFirst, capturedSecond)
            }

            // relativePlacement is on only while the captured list is placed and is turned off
            // straight after, so later placements in the same scope use the default mode.
            11 -> run {
                p1 as PlacementScope
                val d = PlaceItemsBlock(3, capturedSecond as ArrayList<*>)
                p1.relativePlacement = true
                d.invoke(p1)
                p1.relativePlacement = false
                (capturedFirst as ReadableState).getValue()
            }

            // Turns animation progress into pan steps. Each frame pans by the current offset minus
            // the last one kept in the LongRef, then stores the current offset, so the steps add
            // up to the whole animated distance. With the ref starting at (0,0), offsets (4,2) and
            // then (10,5) pan by (4,2) and then by (6,3).
            12 -> {
                p1 as AnimationScope
                val f = (p1.valueState.value as Offset).packedValue
                val kVar = capturedSecond as Ref.LongRef
                val element = Offset.minus(f, kVar.element)
                (capturedFirst as TransformableState).transformBy(panChange = element)
                kVar.element = (p1.valueState.value as Offset).packedValue
            }

            // Does no setup and only returns the dispose object with tag 9 for the pair.
            13 -> {
                p1 as DisposableEffectScope
                capturedFirst as U_2
                capturedSecond as ReadableState
                return DisposeAction(9, capturedFirst, capturedSecond)
            }

            // Sets the transform config on the zoomable state stored in the first capture's a
            // field. The returned L_2 gets the first capture and 0.
            14 -> {
                p1 as DisposableEffectScope
                (capturedFirst as U_2).a.let {
                    (it as RealZoomableState).m.setValue(capturedSecond as TransformConfig?)
                }
                return L_2(capturedFirst, 0)
            }

            // Sets the zoom settings on the first capture's d field. The returned L_2 gets the
            // first capture and 1.
            15 -> {
                p1 as DisposableEffectScope
                (capturedFirst as U_2).d.setValue(capturedSecond as ZoomSettings?)
                return L_2(capturedFirst, 1)
            }

            // The callbacks are registered on the application context, not on the captured context
            // itself. Dispose object tag 10 gets both captures.
            16 -> {
                p1 as DisposableEffectScope
                (capturedFirst as Context).applicationContext.registerComponentCallbacks(
                    capturedSecond as ConfigurationCallbacks
                )
                return DisposeAction(10, capturedFirst, capturedSecond)
            }

            // Same pattern as the branch above, but for trim-memory callbacks, with dispose object
            // tag 11.
            17 -> {
                p1 as DisposableEffectScope
                (capturedFirst as Context).applicationContext.registerComponentCallbacks(
                    capturedSecond as TrimMemoryCallbacks
                )
                return DisposeAction(11, capturedFirst, capturedSecond)
            }

            // The task scope is only cast. The new session gets the request and a callback with
            // tag 28 that wraps the text input service.
            18 -> {
                p1 as TaskScope
                return InputSession(
                    capturedFirst as InputRequest,
                    RequestCallback(28, capturedSecond as TextInputService)
                )
            }

            // The Throwable argument is cast but not read. Under the session lock, this marks the
            // session disposed, disposes the pending request of every proxy it can still reach,
            // and clears the connection list.
            19 -> {
                p1 as Throwable?
                synchronized((capturedFirst as InputSession).lock) {
                    capturedFirst.disposed = true
                    val connections = capturedFirst.connections
                    val content = connections.content
                    val size = connections.size
                    for (i in 0 until size) {
                        // Entries whose ref yields null are skipped.
                        val proxy = (content[i] as ConnectionRef).get() as InputConnectionProxy?
                        if (proxy != null) {
                            val request = proxy.pendingRequest
                            if (request != null) {
                                proxy.disposeRequest(request)
                                // The request field is cleared after disposal, so a later pass
                                // finds no request to dispose.
                                proxy.pendingRequest = null
                            }
                        }
                    }
                    capturedFirst.connections.clear()
                }
                (capturedSecond as TextInputService).sessionHandle.let {
                    it.current.set(null)
                    it.session.dispose()
                }
            }

            // The awaiter is removed while holding the same clock lock that guards the awaiter
            // collection.
            20 -> {
                p1 as Throwable?
                synchronized((capturedFirst as FrameClock).lock) {
                    capturedFirst.awaiters.remove(capturedSecond as FrameAwaiter)
                }
            }

            // Removes the awaiter's frame callback from the choreographer whatever Throwable, or
            // null, is passed in.
            21 -> {
                p1 as Throwable?
                (capturedFirst as ChoreographerHolder).choreographer.let {
                    (it as Choreographer).removeFrameCallback(capturedSecond as FrameAwaiter)
                }
            }

            // Does nothing once the composition is disposed. Otherwise the content is always
            // stored. On the first call the lifecycle is only observed and no content is set here.
            // Later calls set content right away, wrapping the stored block, if the lifecycle is
            // at least CREATED.
            22 -> {
                p1 as ViewTreeOwners
                capturedFirst as WrappedComposition
                if (!capturedFirst.disposed) {
                    val a = p1.lifecycleOwner.lifecycle
                    capturedSecond as ComposableBlock
                    capturedFirst.lastContent = capturedSecond
                    if (capturedFirst.addedToLifecycle == null) {
                        capturedFirst.addedToLifecycle = a
                        a.addObserver(capturedFirst)
                    } else if (a.currentState >= Lifecycle.State.CREATED) {
                        val aVar = ComposableBlock(
                            -2000640158,
                            WrappedContent(capturedFirst, capturedSecond, 1),
                            true
                        )
                        capturedFirst.original.setContent(aVar)
                    }
                }
            }

            // The new value is forwarded only when it differs from the captured one by equals.
            // Equal values, including two nulls, are dropped.
            23 -> {
                p1 as EditingValue?
                capturedFirst as EditingValue?
                if (capturedFirst != p1) {
                    (capturedSecond as Function1<EditingValue?, Unit>).invoke(p1)
                }
            }

            // Returns true only when the selection was cleared. Every other key event returns
            // false.
            24 -> {
                val a = (p1 as KeyEventHolder).nativeKeyEvent
                // Back key in selection mode clears the selection
                if ((capturedFirst as TextFieldState).handleState() == HandleState.Selection &&
                    a.keyCode == 4 &&
                    b_2.A(KeyEventTypes.type(a), 1)
                ) {
                    (capturedSecond as SelectionManager).setSelection(null)
                    return true
                }
                return false
            }

            // Places each placeable at the offset from its optional offset function. A null
            // function gives packed offset 0, and a null list from the helper places nothing.
            25 -> {
                p1 as PlacementScope
                val a = (capturedSecond as LayoutResultHolder).layoutResult
                val b = TextFieldHelpers.placeablesWithOffsets(capturedFirst as List<*>, a)
                if (b != null) {
                    var i = 0
                    val size = b.size
                    while (i < size) {
                        val j = b[i] as Pair<*, *>
                        val placeable = j.first as Placeable
                        // The offset function is called during this placement pass, not when the
                        // list was built.
                        val offset = j.second as (() -> Any?)?
                        PlacementScope.place(
                            p1,
                            placeable,
                            if (offset != null) (offset.invoke() as IntOffset).packedValue else 0L
                        )
                        i++
                    }
                }
            }

            26 -> {
                val a = (p1 as KeyEventHolder).nativeKeyEvent
                // D-pad keys from a physical, non-keyboard device move focus
                return when (val a1 = a.device) {
                    // An event with no device is never handled here.
                    null -> {
                        false
                    }

                    else -> {
                        // The checks run in order, and the first one that fails returns false. The
                        // device must support source 513 and must not be virtual, the event type
                        // must pass b_2.A with 2, and the event source must not be 257.
                        when {
                            a1.supportsSource(513)
                                .not() -> false

                            a1.isVirtual -> false

                            b_2.A(KeyEventTypes.type(a), 2)
                                .not() -> false

                            a.source == 257 -> false

                            else -> {
                                val focus = capturedFirst as FocusManager
                                // Each matched key code moves focus with its own direction value,
                                // and moveFocus's result is returned. Code 23 instead shows the
                                // soft keyboard if a controller exists, and returns true even when
                                // the controller is null.
                                when {
                                    TextFieldHelpers.isKeyCode(19, a) ->
                                        (focus as FocusOwner).moveFocus(5)

                                    TextFieldHelpers.isKeyCode(20, a) ->
                                        (focus as FocusOwner).moveFocus(6)

                                    TextFieldHelpers.isKeyCode(21, a) ->
                                        (focus as FocusOwner).moveFocus(3)

                                    TextFieldHelpers.isKeyCode(22, a) ->
                                        (focus as FocusOwner).moveFocus(4)

                                    TextFieldHelpers.isKeyCode(23, a) -> {
                                        ((capturedSecond as TextFieldState).keyboardController as SoftwareKeyboardImpl?)?.show()
                                        true
                                    }

                                    else -> false
                                }
                            }
                        }
                    }
                }
            }

            // Does no setup and only returns the dispose object with tag 12 for the pair.
            27 -> {
                p1 as DisposableEffectScope
                capturedFirst as ReadableState
                capturedSecond as InteractionState
                return DisposeAction(12, capturedFirst, capturedSecond)
            }

            // Clips the layer to the visible part of the decorated range, but only when
            // StateCondition with tag 2 holds and a layout result exists. If any step gives null,
            // no shape or clip is set.
            28 -> run {
                p1 as GraphicsScope
                capturedFirst as TextDecorationState
                var path: Path? = null
                if (StateCondition(capturedFirst, 2).invoke() as Boolean) {
                    val value = capturedFirst.layoutResult.getValue() as TextLayoutResult?
                    if (value != null) {
                        val range = TextDecorationState.visibleRange(capturedSecond as TextRange, value)
                        if (range != null) {
                            val start = range.start
                            val end = range.end
                            val rangePath = value.pathForRange(start, end)
                            val startBox = value.boundingBox(start)
                            // The end of the range is exclusive, so the last character's box is
                            // taken at end - 1.
                            val lastIndex = end - 1
                            val endBox = value.boundingBox(lastIndex)
                            val paragraphs = value.multiParagraph
                            // When the range sits on one line, the path is shifted left by the
                            // smaller of the two left edges. Across several lines x is 0, so only
                            // the vertical shift applies. For example, box top 40 with left edges
                            // 12 and 30 moves the path by (-12, -40).
                            val x = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex))
                                Math.min(endBox.left, startBox.left) else 0.0f
                            // Packs (x, top) into one long; the XOR negates both coordinates
                            rangePath.translate(
                                ((x.toRawBits().toLong() shl 32) or (startBox.top.toRawBits().toLong() and 0xffffffffL)) xor
                                    0x8000000080000000UL.toLong()
                            )
                            path = rangePath
                        }
                    }
                }

                if (path != null) {
                    // The scope must be the reusable kind, because shape and clip are set through
                    // that type.
                    val scope = p1 as ReusableGraphicsScope
                    scope.setShape(PathShape(path))
                    scope.setClip(true)
                }
            }

            else -> {
                // This is the fallback for every other tag. Pairs with fixed offsets from the
                // first list are placed before pairs with function offsets from the second list. A
                // null list is skipped.
                p1 as PlacementScope
                val first = capturedFirst as ArrayList<*>?
                if (first != null) {
                    val size = first.size
                    for (i in 0 until size) {
                        val pair = first[i] as Pair<*, *>
                        PlacementScope.place(p1, pair.first as Placeable, (pair.second as IntOffset).packedValue)
                    }
                }
                val second = capturedSecond as ArrayList<*>?
                if (second != null) {
                    val size = second.size
                    for (i in 0 until size) {
                        val pair = second[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as (() -> Any?)?
                        PlacementScope.place(
                            p1,
                            placeable,
                            if (offset != null) (offset.invoke() as IntOffset).packedValue else 0L
                        )
                    }
                }
            }
        }
        // Branches without their own return end here and give Unit.
        return Unit
    }
}
