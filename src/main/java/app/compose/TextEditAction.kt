/*
 * Packs many unrelated single-argument callbacks into one Function1 class: invoke switches on
 * variant and casts the argument and the three captured fields to whatever that branch needs. The
 * branches cover effect setup for back handlers, saveable registries and navigation; filling an
 * RTC add-track request; cleanup of undelivered channel elements; drag-and-drop target traversal;
 * focus search; enter/exit animation origins and layer properties; offset placement; scroll and
 * fling hand-off; draw-context swapping; text field drawing, value updates and link styling; and
 * hardware key editing through applyEditCommand. State shared between calls lives only in the
 * captured Ref objects and state holders that callers pass in. The else branch of invoke builds a
 * variant-26 instance and runs it over every style range, so those two variants work as a pair.
 */
package app.compose

import app.compat.activity.LifecycleBinder
import androidx.appcompat.widget.Y0_2
import androidx.lifecycle.B_2
import animation.BoundsState
import animation.DisposalAction
import animation.EnterSpec
import animation.EnterSpecImpl
import animation.ExitSpec
import animation.ExitSpecImpl
import animation.TransitionHolder
import animation.VisibilityPhase
import animcore.AnimScope
import animcore.AnimatedState
import arrays.ArrayUtils
import channels.BufferedChannel
import channels.ChannelMarkers
import checks.Checks
import context.ExecutionContext
import coroutines.CancellableTask
import coroutines.CoroutineSupport
import coroutinesinternal.UndeliveredHandling
import draganddrop.DragAndDropManager
import app.ui.dragdrop.DragTargetNode
import drawing.DrawingScope
import drawing.FillStyle
import dropevents.DropEvent
import dropgeometry.DropPositions
import errors.RuntimeFailure
import focus.FocusController
import focus.FocusNode
import geometry.Bounds
import gestures.DragStopEvent
import gestures.DraggableNode
import gestures.ScrollDefaults
import gestures.ScrollLogic
import gestures.ScrollNode
import gestures.ScrollSession
import graphics.CanvasInterop
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.GraphicsScope
import graphics.LayerScope
import graphics.Origin
import graphics.ShadowSpec
import input.CommitText
import input.FieldValue
import input.ImeAction
import input.InputSession
import input.PositionMapping
import interop.AppPopup
import interop.InteropViewHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import layers.Layer
import layout.MeasureContext
import layout.PlacedItem
import layout.Placer
import lists.ListUtils
import livekit.LivekitRtc
import navigation.NavEntry
import navigators.NavigatorState
import node.DrawNode
import node.NodeDrawScope
import node.NodeUtils
import node.TraversalNode
import app.ui.lambdas.TraversalResult
import node.UiNode
import offset.OffsetLambdaNode
import offset.OffsetNode
import offset.ShiftNode
import overflow.OverflowKinds
import packing.FloatPacking
import platform.HostView
import pointer.PointerChange
import pointer.PointerNodeImpl
import publish.PublishOptions
import routes.Destination
import routes.RouteInfo
import rtc.TrackRequestBuilder
import rtc.TrackSource
import runtime.EffectScope
import runtime.MutableValue
import saveable.Entry
import saveable.Registry
import saveable.RegistryHolder
import selection.PreparedSelection
import selects.SelectState
import shapes.RectFactory
import snapshots.StateList
import structures.EditProcessor
import structures.LinkedEntry
import structures.NodeBounds
import style.Decoration
import style.NoForeground
import text.AnnotationRange
import text.LinkItem
import text.MutableRange
import text.ParagraphSet
import text.SelectionRange
import text.TextBuilder
import text.TextStyleSpan
import textfield.DeleteMovements
import textfield.FieldDrawState
import textfield.KeyCommand
import textfield.KeyInputHandler
import textfield.LinkInteraction
import textfield.LinkStyleBuilder
import textfield.ValueCallback
import tracking.VelocityTracking
import tracks.LocalTrack
import transform.TransformState
import units.PixelDensity
import units.PixelOffset
import units.VelocityMath
import velocity.MotionTracker
import zoom.ZoomConfig

/**
 * Single-argument lambda shared by several call sites; [variant] selects the behaviour and
 * [first], [second] and [third] hold the captured values.
 */
class TextEditAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds a variant-9 focus-search callback. target is the node where the search starts,
     * controller supplies the root node that must never be reached, and onFound decides whether
     * the search stops at a candidate node.
     */
    constructor(target: FocusNode, controller: FocusController, onFound: Function1<*, *>) :
        this(target, controller, onFound as Lambda<*>, 9)

    // Applies a hardware key command to the prepared selection.
    private fun applyEditCommand(input: Any?): Any? {
        // Runs for variant 28. The input is the prepared selection being edited, first must be a
        // KeyCommand, second the KeyInputHandler that owns clipboard, undo history and value
        // callbacks, and third a BooleanRef that only the tab command writes.
        val prepared = input as PreparedSelection
        // Ordinals fall into groups: 0–15 move or collapse the cursor, 16–18 are clipboard
        // actions, 19–24 delete, 25 selects all, 26–41 repeat the moves and then extend the
        // selection, 42 collapses, 43–44 insert newline or tab, and 45–46 undo and redo. Any other
        // ordinal does nothing.
        val ordinal = (first as KeyCommand).ordinal
        // Set only by the undo and redo branches, and only when a history entry was actually
        // popped. A non-null value is what triggers onValueChange.
        var restored: FieldValue? = null
        val keyInput = second as KeyInputHandler
        when (ordinal) {
            // Left arrow. A collapsed cursor steps back one character. A non-empty selection
            // collapses onto its visually left edge instead: the min offset in left-to-right text,
            // the max offset in right-to-left text. For example, range 3..7 in LTR text becomes
            // 3..3. Empty text is left as it is.
            0 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (SelectionRange.collapsed(prepared.range)) {
                        prepared.moveToPreviousChar()
                    } else if (prepared.isLtr()) {
                        val start = SelectionRange.min(prepared.range)
                        prepared.setSelection(start, start)
                    } else {
                        val end = SelectionRange.max(prepared.range)
                        prepared.setSelection(end, end)
                    }
                }
            }
            // Right arrow, the mirror of case 0. A collapsed cursor steps forward one character. A
            // selection collapses to max in LTR text and to min in RTL text, so range 3..7 in LTR
            // text becomes 7..7.
            1 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (SelectionRange.collapsed(prepared.range)) {
                        prepared.moveToNextChar()
                    } else if (prepared.isLtr()) {
                        val end = SelectionRange.max(prepared.range)
                        prepared.setSelection(end, end)
                    } else {
                        val start = SelectionRange.min(prepared.range)
                        prepared.setSelection(start, start)
                    }
                }
            }
            // Word-left. In LTR text the visual left is the previous word boundary; in RTL text it
            // is the next word boundary. When no boundary offset exists (null), the selection
            // stays unchanged. The emptiness check and the preferredX reset are repeated inside
            // each branch, but the outcome is the same as a single check.
            2 -> {
                val cache = prepared.columnCache
                cache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
            }
            // Word-right, the mirror of case 2: the next word boundary in LTR text, the previous
            // one in RTL text. The result is always a collapsed selection at that offset.
            3 -> {
                val cache = prepared.columnCache
                cache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
            }
            // Paragraph and logical line moves are delegated wholesale to PreparedSelection; these
            // cases do no emptiness check or preferredX reset of their own.
            4 -> prepared.moveToPreviousParagraph()
            5 -> prepared.moveToNextParagraph()
            6 -> prepared.moveToLineStart()
            7 -> prepared.moveToLineEnd()
            // Line start as seen on screen: the logical line start in LTR text, the line end in
            // RTL text. Case 9 is its mirror.
            8 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveToLineStart()
                    } else {
                        prepared.moveToLineEnd()
                    }
                }
            }
            9 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveToLineEnd()
                    } else {
                        prepared.moveToLineStart()
                    }
                }
            }
            // Up and down by one line. Unlike the horizontal moves, these cases do not clear
            // columnCache.preferredX before moving. Without a layoutResult there is nothing to
            // measure against, so the cursor stays put.
            10 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val target = prepared.lineOffset(layout, -1)
                        prepared.setSelection(target, target)
                    }
                }
            }
            11 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val target = prepared.lineOffset(layout, 1)
                        prepared.setSelection(target, target)
                    }
                }
            }
            // Page up and down use layoutProxy rather than layoutResult. A null proxy makes the
            // command a no-op.
            12 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val target = prepared.pageOffset(proxy, -1)
                        prepared.setSelection(target, target)
                    }
                }
            }
            13 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val target = prepared.pageOffset(proxy, 1)
                        prepared.setSelection(target, target)
                    }
                }
            }
            // Document start. It collapses to offset 0 only when there is text; in empty text the
            // selection is not touched.
            14 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
            }
            // Document end. It collapses onto the text length, so for "hello" the cursor lands at
            // 5, after the last character.
            15 -> {
                prepared.columnCache.preferredX = null
                val text = prepared.annotatedText
                if (text.text.length > 0) {
                    val length = text.text.length
                    prepared.setSelection(length, length)
                }
            }
            // Clipboard commands go through the handler's selection manager and ignore the
            // prepared selection entirely. Any edit they make reaches the field through that
            // manager, not through this method.
            16 -> keyInput.selectionManager.copy(false)
            17 -> keyInput.selectionManager.paste()
            18 -> keyInput.selectionManager.cut()
            // Each delete asks the prepared selection for the edit commands that remove text in
            // one direction. A null result means there is nothing to delete, and no command is
            // run.
            19 -> {
                val commands = prepared.deleteCommands(DeleteMovements.PREVIOUS_CHAR)
                if (commands != null) {
                    keyInput.runCommands(commands)
                }
            }
            20 -> {
                val commands = prepared.deleteCommands(DeleteMovements.NEXT_CHAR)
                if (commands != null) {
                    keyInput.runCommands(commands)
                }
            }
            21 -> {
                val commands = prepared.deleteCommands(DeleteMovements.PREVIOUS_WORD)
                if (commands != null) {
                    keyInput.runCommands(commands)
                }
            }
            22 -> {
                val commands = prepared.deleteCommands(DeleteMovements.NEXT_WORD)
                if (commands != null) {
                    keyInput.runCommands(commands)
                }
            }
            23 -> {
                val commands = prepared.deleteCommands(DeleteMovements.LINE_START)
                if (commands != null) {
                    keyInput.runCommands(commands)
                }
            }
            24 -> {
                val commands = prepared.deleteCommands(DeleteMovements.LINE_END)
                if (commands != null) {
                    keyInput.runCommands(commands)
                }
            }
            // Select all: for "hello" the range becomes 0..5. Empty text keeps its existing
            // selection.
            25 -> {
                prepared.columnCache.preferredX = null
                val text = prepared.annotatedText
                if (text.text.length > 0) {
                    prepared.setSelection(0, text.text.length)
                }
            }
            // Cases 26–41 reuse the plain movement of cases 0–15 and then call selectMovement.
            // That call is what turns a cursor move into a selection extension, so it runs even
            // when the move itself was skipped.
            26 -> {
                prepared.moveToPreviousChar()
                prepared.selectMovement()
            }
            27 -> {
                prepared.moveToNextChar()
                prepared.selectMovement()
            }
            // Same line and page targets as cases 10–13, followed by selectMovement.
            28 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val target = prepared.lineOffset(layout, -1)
                        prepared.setSelection(target, target)
                    }
                }
                prepared.selectMovement()
            }
            29 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val target = prepared.lineOffset(layout, 1)
                        prepared.setSelection(target, target)
                    }
                }
                prepared.selectMovement()
            }
            30 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val target = prepared.pageOffset(proxy, -1)
                        prepared.setSelection(target, target)
                    }
                }
                prepared.selectMovement()
            }
            31 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val target = prepared.pageOffset(proxy, 1)
                        prepared.setSelection(target, target)
                    }
                }
                prepared.selectMovement()
            }
            32 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
                prepared.selectMovement()
            }
            33 -> {
                prepared.columnCache.preferredX = null
                val text = prepared.annotatedText
                if (text.text.length > 0) {
                    val length = text.text.length
                    prepared.setSelection(length, length)
                }
                prepared.selectMovement()
            }
            // Shift+word-right: same target choice as case 3, the next boundary in LTR text and
            // the previous one in RTL text. Case 35 pairs with case 2 in the same way.
            34 -> {
                val cache = prepared.columnCache
                cache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
                prepared.selectMovement()
            }
            // Shift+word-left: previous boundary in LTR text, next boundary in RTL text, then the
            // selection is extended.
            35 -> {
                val cache = prepared.columnCache
                cache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        cache.preferredX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
                prepared.selectMovement()
            }
            36 -> {
                prepared.moveToPreviousParagraph()
                prepared.selectMovement()
            }
            37 -> {
                prepared.moveToNextParagraph()
                prepared.selectMovement()
            }
            38 -> {
                prepared.moveToLineStart()
                prepared.selectMovement()
            }
            39 -> {
                prepared.moveToLineEnd()
                prepared.selectMovement()
            }
            // Cases 40 and 41 repeat the direction-aware line start and end of cases 8 and 9, then
            // extend the selection.
            40 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveToLineStart()
                    } else {
                        prepared.moveToLineEnd()
                    }
                }
                prepared.selectMovement()
            }
            41 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveToLineEnd()
                    } else {
                        prepared.moveToLineStart()
                    }
                }
                prepared.selectMovement()
            }
            42 -> {
                prepared.columnCache.preferredX = null
                if (prepared.annotatedText.text.length > 0) {
                    // Collapse the selection onto its end offset (low 32 bits).
                    val end = (prepared.range and 0xffffffffL).toInt()
                    prepared.setSelection(end, end)
                }
            }
            // Enter. A multi-line field receives a "\n" commit with new cursor position 1, which
            // places the cursor after the inserted character. A single-line field inserts nothing
            // and instead reports the field's configured IME action to the state's onImeAction.
            43 -> {
                if (!keyInput.singleLine) {
                    keyInput.runCommands(ListUtils.of(CommitText("\n", 1)))
                } else {
                    keyInput.state.onImeAction.invoke(ImeAction(keyInput.imeAction))
                }
            }
            // Tab. A multi-line field inserts "\t". A single-line field inserts nothing and sets
            // the caller's BooleanRef to false, which lets the caller tell that this key was not
            // handled as an edit.
            44 -> {
                if (!keyInput.singleLine) {
                    keyInput.runCommands(ListUtils.of(CommitText("\t", 1)))
                } else {
                    (third as Ref.BooleanRef).element = false
                }
            }
            // The current text and range are recorded first, so the undo step acts on a history
            // that includes them. Trace with undoStack top "ab" over "a": top becomes "a",
            // storedChars drops by 2, "ab" is pushed onto redoStack, and the field is set to "a".
            // With only one entry (no entry below the top), nothing is popped and onValueChange is
            // not called.
            45 -> {
                // Undo: record the current value, then step back one entry.
                val history = keyInput.undoHistory
                if (history != null) {
                    history.record(prepared.originalValue.copy(prepared.annotatedText, prepared.range))
                }
                val undo = keyInput.undoHistory
                if (undo != null) {
                    val top = undo.undoStack
                    if (top != null) {
                        val below = top.next as LinkedEntry?
                        if (below != null) {
                            undo.undoStack = below
                            undo.storedChars -= (top.value as FieldValue).content.text.length
                            val current = top.value as FieldValue
                            val redo = undo.redoStack
                            undo.redoStack = LinkedEntry(22, redo, current)
                            restored = below.value as FieldValue
                        }
                    }
                    if (restored != null) {
                        keyInput.onValueChange.invoke(restored)
                    }
                }
            }
            // The head of redoStack moves back onto undoStack, and storedChars grows by its text
            // length. Continuing the undo example: redo pops "ab", pushes it above "a", adds 2 to
            // storedChars and sets the field to "ab". An empty redo stack changes nothing.
            46 -> {
                // Redo: move the latest redo entry back onto the undo stack.
                val history = keyInput.undoHistory
                if (history != null) {
                    val redo = history.redoStack
                    if (redo != null) {
                        history.redoStack = redo.next as LinkedEntry?
                        val value = redo.value as FieldValue
                        val undo = history.undoStack
                        history.undoStack = LinkedEntry(22, undo, value)
                        val stored = history.storedChars
                        history.storedChars = value.content.text.length + stored
                        restored = redo.value as FieldValue
                    }
                    if (restored != null) {
                        keyInput.onValueChange.invoke(restored)
                    }
                }
            }
            else -> {
            }
        }
        // The key command result is always Unit; callers learn the outcome only through side
        // effects and the captured BooleanRef.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Every branch trusts variant to match the runtime types of first, second, third and
        // input. A mismatch fails with a ClassCastException at the first cast.
        return when (this.variant) {
            // Variants 0 and 1 register a callback with the owner through the binder when the
            // effect starts. The returned disposer holds the callback so it can be removed when
            // the effect is disposed. The two differ only in the callback type and the disposer
            // kind.
            0 -> {
                input as EffectScope
                val binder = first as LifecycleBinder
                val owner = second as B_2
                val callback = third as BackHandlerCallback
                binder.bind(owner, callback)
                CallbackDisposer(1, callback)
            }
            1 -> {
                input as EffectScope
                val binder = first as LifecycleBinder
                val owner = second as B_2
                val callback = third as BackEventCallback
                binder.bind(owner, callback)
                CallbackDisposer(2, callback)
            }
            // Variant 2 registers a saveable holder under key second when the effect starts.
            2 -> {
                input as EffectScope
                val registry = first as Registry
                // A key may be registered once at a time. Registering "list" twice without
                // disposing the first entry throws "Key list was used multiple times ".
                if (registry.registries.containsKey(second)) {
                    val s = "Key $second was used multiple times "
                    throw IllegalArgumentException(s)
                }
                // Any pending saved state for the key is dropped before the live holder takes its
                // place, so the key is tracked only by the holder from here on.
                registry.savedStates.remove(second)
                val registries = registry.registries
                val holder = third as RegistryHolder
                registries.set(second, holder)
                Entry(registry, second, holder, 0)
            }
            3 -> {
                // Fills the add-track request for publishing a local video track.
                val builder = input as TrackRequestBuilder
                // Variant 3 fills an add-track request for a local video track.
                val track = first as LocalTrack
                // Width and height come from two separate dimensions() calls, one read per field.
                val dimensions = track.dimensions()
                builder.d()
                (builder.n as LivekitRtc.AddTrackRequest).setWidth(dimensions.width)
                val heightDimensions = track.dimensions()
                builder.d()
                (builder.n as LivekitRtc.AddTrackRequest).setHeight(heightDimensions.height)
                val optionsRef = second as Ref.ObjectRef<*>
                val source = (optionsRef.element as PublishOptions).source
                // An explicit source in the publish options wins. Otherwise a screencast track is
                // reported as screen share, and any other track as camera.
                val trackSource = if (source != null) {
                    source.toProto()
                } else if (track.options().isScreencast) {
                    TrackSource.SCREEN_SHARE
                } else {
                    TrackSource.CAMERA
                }
                builder.d()
                (builder.n as LivekitRtc.AddTrackRequest).setSource(trackSource)
                val layers = third as List<Nothing>
                builder.d()
                (builder.n as LivekitRtc.AddTrackRequest).addAllLayers(layers)
                // The primary simulcast codec entry pairs the configured video codec with the RTC
                // track's id.
                val codecBuilder = LivekitRtc.SimulcastCodec.newBuilder()
                val videoCodec = (optionsRef.element as PublishOptions).videoCodec
                codecBuilder.d()
                (codecBuilder.n as LivekitRtc.SimulcastCodec).setCodec(videoCodec)
                val cid = track.rtcTrack.id()
                codecBuilder.d()
                (codecBuilder.n as LivekitRtc.SimulcastCodec).setCid(cid)
                val codec = codecBuilder.b() as LivekitRtc.SimulcastCodec
                builder.d()
                (builder.n as LivekitRtc.AddTrackRequest).addSimulcastCodecs(codec)
                val options = optionsRef.element as PublishOptions
                val backup = options.backupCodec
                // A backup codec entry is added only when a backup codec name is present and
                // differs from the primary. For example, primary "vp8" with backup "vp8" adds no
                // second entry. Unlike the primary entry, the backup entry does not carry the
                // track's id.
                if (backup?.codec != null) {
                    val backupName = backup?.codec
                    if (options.videoCodec != backupName) {
                        val backupBuilder = LivekitRtc.SimulcastCodec.newBuilder()
                        val backupCodec = (optionsRef.element as PublishOptions).backupCodec!!
                        val backupCodecName = backupCodec.codec
                        backupBuilder.d()
                        (backupBuilder.n as LivekitRtc.SimulcastCodec).setCodec(backupCodecName)
                        backupBuilder.d()
                        (backupBuilder.n as LivekitRtc.SimulcastCodec).setCid("")
                        val backupSimulcast = backupBuilder.b() as LivekitRtc.SimulcastCodec
                        builder.d()
                        (builder.n as LivekitRtc.AddTrackRequest).addSimulcastCodecs(backupSimulcast)
                    }
                }
                Unit
            }
            4 -> {
                input as Throwable
                // Variant 4 runs when a channel select is cancelled. If an element was actually
                // held (first is not the NO_VALUE marker), the channel's onUndelivered handler is
                // called with it. A failure from that handler is passed to the select's coroutine
                // context handler rather than thrown.
                if (first !== ChannelMarkers.NO_VALUE) {
                    val channel = second as BufferedChannel
                    val context = (third as SelectState).context
                    val failure = UndeliveredHandling.callCatching(channel.onUndelivered, first, null)
                    if (failure != null) {
                        CoroutineSupport.handleException(context, failure)
                    }
                }
                Unit
            }
            5 -> {
                val canvas = (input as DrawingScope).drawContext().canvas()
                // Variant 5 draws a popup's view into the current canvas. Nothing is drawn when
                // the view's visibility equals 8 or when the node has no owner. The indent flag is
                // true only while the drawing call runs.
                val holder: InteropViewHolder = first as AppPopup
                if (holder.getView().visibility != 8) {
                    holder.indent = true
                    val owner = (second as UiNode).owner
                    if (owner != null) {
                        val nativeCanvas = CanvasInterop.nativeCanvas(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        (third as AppPopup).draw(nativeCanvas)
                    }
                    holder.indent = false
                }
                Unit
            }
            6 -> {
                input as Throwable
                // Variant 6 is the same undelivered-element cleanup as variant 4, with a captured
                // handler and element. Errors go to the captured execution context.
                val failure = UndeliveredHandling.callCatching(first as Function1<Any?, Any?>, second, null)
                if (failure != null) {
                    CoroutineSupport.handleException(third as ExecutionContext, failure)
                }
                Unit
            }
            7 -> {
                // Variant 7 visits nodes at the start of a drag session. Detached nodes and their
                // subtrees are skipped. Each attached node asks its factory for a target for the
                // drop event, and every node that gets one is added to the manager's
                // interestedNodes.
                val node = input as DragTargetNode
                val result: TraversalResult
                if (!node.isAttached) {
                    result = TraversalResult.SkipSubtreeAndContinueTraversal
                } else {
                    // Precondition: a node's activeTarget must be cleared before a new session
                    // starts; otherwise Checks.fail is called.
                    if (node.activeTarget != null) {
                        Checks.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val factory = node.targetFactory
                    val target = if (factory != null) {
                        factory.invoke(first as DropEvent) as DragTargetNode?
                    } else {
                        null
                    }
                    node.activeTarget = target
                    val accepted = target != null
                    if (accepted) {
                        ((NodeUtils.requireOwner(second as DragTargetNode) as HostView).getDragAndDropManager() as DragAndDropManager)
                            .interestedNodes.add(node)
                    }
                    val found = third as Ref.BooleanRef
                    // found is ORed across the traversal, so it ends true if any node accepted,
                    // not just the last one.
                    found.element = found.element || accepted
                    result = TraversalResult.ContinueTraversal
                }
                result
            }
            8 -> {
                // Variant 8 finds the first interested node whose bounds contain the drop
                // position. The match is written to the captured ObjectRef and the traversal is
                // cancelled. Nodes outside interestedNodes are never chosen, even when they
                // contain the point.
                val traversable = input as TraversalNode
                val candidate = traversable as DragTargetNode
                val self = second as DragTargetNode
                if (((NodeUtils.requireOwner(self) as HostView).getDragAndDropManager() as DragAndDropManager)
                        .interestedNodes.contains(candidate) &&
                    NodeBounds.contains(candidate, DropPositions.positionOf(third as DropEvent))
                ) {
                    (first as Ref.ObjectRef<Any?>).element = traversable
                    TraversalResult.CancelTraversal
                } else {
                    TraversalResult.ContinueTraversal
                }
            }
            9 -> {
                // Variant 9 is the focus search step. The starting node itself is never accepted
                // (false). Reaching the root is treated as an error. Any other node is judged by
                // the captured onFound callback.
                val node = input as FocusNode
                if (node == first as FocusNode) {
                    false
                } else {
                    if (node == (second as FocusController).rootNode) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (third as Function1<Any?, Any?>).invoke(node) as Boolean
                }
            }
            10 -> {
                // Variant 10 returns a disposal entry built from the list, key and action; it does
                // not touch the list when the effect starts.
                input as EffectScope
                val onDispose = third as DisposalAction
                val list = first as StateList
                Entry(list, second, onDispose, 1)
            }
            11 -> {
                // Variant 11 returns second when the given boolean equals the transition's target
                // state, and third otherwise. For example, with target true: true yields second
                // and false yields third.
                if ((input as Boolean) == ((first as TransitionHolder).transition.targetState.value as Boolean)) {
                    second as Bounds
                } else {
                    third as Bounds
                }
            }
            12 -> {
                val scope = input as GraphicsScope
                // Variant 12 applies animated alpha, scale and transform origin to a graphics
                // layer. A null state falls back to 1.0 for alpha and scale and to Origin.DEFAULT
                // for the origin. The same scale value drives both axes.
                val alpha = first as AnimatedState?
                val alphaValue = if (alpha != null) (alpha.value as Number).toFloat() else 1.0f
                val layer = scope as LayerScope
                layer.setAlpha(alphaValue)
                val scale = second as AnimatedState?
                layer.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as AnimatedState?
                layer.setTransformOrigin(if (origin != null) (origin.value as Origin).packed else Origin.DEFAULT)
                Unit
            }
            13 -> {
                // Picks the scale origin for the current enter/exit phase.
                val ordinal = (input as VisibilityPhase).ordinal
                val enter = second as EnterSpec
                val exit = third as ExitSpec
                val origin: Origin?
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        origin = first as Origin
                    } else {
                        if (ordinal != 2) {
                            throw RuntimeFailure()
                        }
                        val exitScale = (exit as ExitSpecImpl).exitData.scale
                        if (exitScale != null) {
                            origin = Origin(exitScale.transformOrigin)
                        } else {
                            val enterScale = (enter as EnterSpecImpl).enterData.scale
                            origin = if (enterScale != null) Origin(enterScale.transformOrigin) else null
                        }
                    }
                } else {
                    val enterScale = (enter as EnterSpecImpl).enterData.scale
                    if (enterScale != null) {
                        origin = Origin(enterScale.transformOrigin)
                    } else {
                        val exitScale = (exit as ExitSpecImpl).exitData.scale
                        origin = if (exitScale != null) Origin(exitScale.transformOrigin) else null
                    }
                }
                // When neither spec has a scale, the origin is Origin.DEFAULT.
                val packed = if (origin != null) origin.packed else Origin.DEFAULT
                Origin(packed)
            }
            14 -> {
                // Variant 14 stores the placement coordinates in the field that matches the
                // current pass (lookahead or regular), then places the item at 0,0. Missing
                // coordinates skip only the recording, not the placement.
                val scope = input as Placer
                val coordinates = scope.coordinates()
                if (coordinates != null) {
                    val lookingAhead = (first as MeasureContext).isLookingAhead()
                    val state = second as BoundsState
                    if (!lookingAhead) {
                        state.coordinates = coordinates
                    } else {
                        state.lookaheadCoordinates = coordinates
                    }
                }
                Placer.place(scope, third as PlacedItem, 0, 0)
                Unit
            }
            15 -> {
                // Variant 15 turns an animation delta into a scroll. sign is -1 unless
                // reverseDirection is set. Trace: delta 10 gives scaled -10. If the dispatch
                // consumes an offset worth -4, consumed = -4 × -1 = 4.
                val delta = (input as Number).toFloat()
                val node = first as ScrollNode
                val sign = if (node.reverseDirection) 1.0f else -1.0f
                val scaled = sign * delta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val sessionLogic = (third as ScrollSession).logic
                val consumed = logic.toDelta(
                    logic.reverseIfNeeded(ScrollLogic.dispatchScroll(sessionLogic, sessionLogic.dispatcher, offset, 1))
                ) * sign
                // Consuming less than the requested delta cancels the animation job. In the
                // example, 4 < 10 cancels it with a message that quotes both values.
                if (abs(consumed) < abs(delta)) {
                    val s = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    (second as CancellableTask).cancel(CoroutineSupport.cancellation(s, null))
                }
                Unit
            }
            16 -> {
                // Variant 16 finishes a drag. It adds the final pointer change, computes velocity
                // capped at the maximum fling velocity on both axes, resets the tracker, and sends
                // a stop event carrying that velocity.
                val change = input as PointerChange
                val tracker = first as MotionTracker
                VelocityTracking.addChange(tracker, change)
                val pointerNode = second as PointerNodeImpl
                val maxVelocity = NodeUtils.requireLayoutNode(pointerNode).viewConfig.maxFlingVelocity()
                val velocity = tracker.calculateVelocity(FloatPacking.pack(maxVelocity, maxVelocity))
                val xTracker = tracker.xTracker
                // The samples and indices of both axis trackers, plus lastMoveTime, are cleared,
                // so the next drag starts from an empty history.
                ArrayUtils.fill(xTracker.samples, null)
                xTracker.index = 0
                val yTracker = tracker.yTracker
                ArrayUtils.fill(yTracker.samples, null)
                yTracker.index = 0
                tracker.lastMoveTime = 0L
                val events = (third as DraggableNode).events
                if (events != null) {
                    val defaultBehavior = ScrollDefaults.DEFAULT_BEHAVIOR
                    // A NaN velocity component is sent as 0.0. If events is null, no stop event is
                    // sent.
                    val packed = FloatPacking.pack(
                        if (VelocityMath.xOf(velocity).isNaN()) 0.0f else VelocityMath.xOf(velocity),
                        if (!VelocityMath.yOf(velocity).isNaN()) VelocityMath.yOf(velocity) else 0.0f
                    )
                    events.trySend(DragStopEvent(packed))
                }
                Unit
            }
            17 -> {
                // Variants 17 and 19 place the item at the node's x and y, rounded to whole pixels
                // by the measure context. With rtlAware they use placeRelative, which mirrors the
                // position in right-to-left layouts; otherwise the position is absolute.
                val scope = input as Placer
                val node = first as OffsetNode
                val rtlAware = node.rtlAware
                val density: PixelDensity = third as MeasureContext
                val placeable = second as PlacedItem
                if (rtlAware) {
                    Placer.placeRelative(scope, placeable, density.roundToPixels(node.x), density.roundToPixels(node.y))
                } else {
                    Placer.place(scope, placeable, density.roundToPixels(node.x), density.roundToPixels(node.y))
                }
                Unit
            }
            18 -> {
                val scope = input as Placer
                val node = first as OffsetLambdaNode
                // Variant 18 asks the node's provider for a packed pixel offset: the high 32 bits
                // hold x and the low 32 bits hold y. For example, 0x0000000A_00000014 places the
                // item at x 10, y 20, on a layer.
                val offset = (node.offsetProvider.invoke(second as MeasureContext) as PixelOffset).packed
                val rtlAware = node.rtlAware
                val placeable = third as PlacedItem
                if (rtlAware) {
                    Placer.placeRelativeWithLayer(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    Placer.placeWithLayer(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            19 -> {
                val scope = input as Placer
                val node = first as ShiftNode
                val rtlAware = node.rtlAware
                val density: PixelDensity = third as MeasureContext
                val placeable = second as PlacedItem
                if (rtlAware) {
                    Placer.placeRelative(scope, placeable, density.roundToPixels(node.x), density.roundToPixels(node.y))
                } else {
                    Placer.place(scope, placeable, density.roundToPixels(node.x), density.roundToPixels(node.y))
                }
                Unit
            }
            20 -> {
                // Variant 20 adds the nav entry to the list when the effect starts and returns an
                // entry tied to the navigator for disposal.
                input as EffectScope
                val list = first as StateList
                val entry = second as NavEntry
                list.add(entry)
                val navigator = third as NavigatorState
                Entry(navigator, entry, list, 2)
            }
            21 -> {
                // Variant 21 passes the destination and both routes straight to Y0_2.a, together
                // with the captured first.
                val destination = input as Destination
                val route = third as RouteInfo
                Y0_2.a(first as Y0_2, destination, second as RouteInfo, route)
            }
            22 -> {
                // Draws the node with the incoming draw context, then restores its own.
                val drawScope = input as DrawingScope
                val nodeScope = first as NodeDrawScope
                // The node scope's current drawNode is saved so that nested draws restore it; the
                // outer finally puts it back even if the block throws.
                val previousNode = nodeScope.drawNode
                nodeScope.drawNode = second as DrawNode
                try {
                    val density = drawScope.drawContext().density()
                    val direction = drawScope.drawContext().layoutDirection()
                    val canvas = drawScope.drawContext().canvas()
                    val size = drawScope.drawContext().size()
                    val layer = drawScope.drawContext().layer as Layer
                    val block = third as Function1<Any?, Any?>
                    // The scope's own draw context values are captured before being overwritten
                    // with the incoming ones, so the block draws onto the caller's canvas at the
                    // caller's size and density.
                    val savedDensity = nodeScope.drawContext().density()
                    val savedDirection = nodeScope.drawContext().layoutDirection()
                    val savedCanvas = nodeScope.drawContext().canvas()
                    val savedSize = nodeScope.drawContext().size()
                    val savedLayer = nodeScope.drawContext().layer as Layer
                    val context = nodeScope.drawContext()
                    context.setDensity(density)
                    context.setLayoutDirection(direction)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.layer = layer
                    // canvas.save() pairs with the restore in the inner finally, so clip or
                    // transform changes made by the block do not leak out to the caller.
                    canvas.save()
                    try {
                        block.invoke(nodeScope)
                    } finally {
                        canvas.restore()
                        val restoreContext = nodeScope.drawContext()
                        restoreContext.setDensity(savedDensity)
                        restoreContext.setLayoutDirection(savedDirection)
                        restoreContext.setCanvas(savedCanvas)
                        restoreContext.setSize(savedSize)
                        restoreContext.layer = savedLayer
                    }
                } finally {
                    nodeScope.drawNode = previousNode
                }
                Unit
            }
            23 -> {
                // Variant 23 turns an absolute animated zoom value into incremental scaleBy calls.
                // Trace: last 1.0 and value 1.5 scale by 1.5; the next value 2.0 scales by 2.0 /
                // 1.5 ≈ 1.33, for a total of 2.0. A stored last of 0 scales by 1.
                val scope = input as AnimScope
                val config = first as ZoomConfig
                val last = second as Ref.FloatRef
                val previous = last.element
                val valueState = scope.valueState
                val scale = if (previous == 0.0f) 1.0f else (valueState.value as Number).toFloat() / last.element
                TransformState.scaleBy(third as TransformState, scale, 0L, config.pivot, 6)
                last.element = (valueState.value as Number).toFloat()
                Unit
            }
            24 -> {
                // Variant 24 stores the full field value, then mirrors its text into the string
                // state.
                val value = input as FieldValue
                (second as MutableValue).value = value
                val textState = third as MutableValue
                // The text callback fires only when the text changed. Moving the cursor in "ab"
                // without editing updates both states but does not call first.
                val unchanged = (textState.value as String) == value.content.text
                val content = value.content
                textState.value = content.text
                if (!unchanged) {
                    (first as Function1<Any?, Any?>).invoke(content.text)
                }
                Unit
            }
            25 -> {
                // Draws selection or composition highlight, then the text itself.
                val scope = input as DrawingScope
                val state = first as FieldDrawState
                // Variant 25 draws nothing until a layout is available.
                val layoutProxy = state.layoutProxy()
                if (layoutProxy != null) {
                    val canvas = scope.drawContext().canvas()
                    val selectionRange = (state.selectionState.value as SelectionRange).packed
                    val compositionRange = (state.compositionState.value as SelectionRange).packed
                    val highlightColor = state.highlightColor
                    val collapsed = SelectionRange.collapsed(selectionRange)
                    val layout = layoutProxy.layout
                    val mapping = third as PositionMapping
                    val layoutInput = layout.layoutInput
                    val paint = state.highlightPaint
                    // Only one highlight is drawn. A non-empty selection wins, then a non-empty
                    // composition range, then the selection of the captured field value. Offsets
                    // are mapped through the position mapping, and an empty mapped range draws no
                    // path.
                    if (!collapsed) {
                        paint.setColor(highlightColor)
                        val start = mapping.toTransformed(SelectionRange.min(selectionRange))
                        val end = mapping.toTransformed(SelectionRange.max(selectionRange))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!SelectionRange.collapsed(compositionRange)) {
                        val styleColor = layoutInput.style.color()
                        var color: ColorValue? = ColorValue(styleColor)
                        if (styleColor == 16L) {
                            color = null
                        }
                        val base = if (color != null) color.packed else ColorValue.DEFAULT
                        // The composition highlight is the text style color at one fifth of its
                        // alpha. For example, an opaque color (alpha 1.0) is drawn at alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(base, ColorValue.alpha(base) * 0.2f))
                        val start = mapping.toTransformed(SelectionRange.min(compositionRange))
                        val end = mapping.toTransformed(SelectionRange.max(compositionRange))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else {
                        val value = second as FieldValue
                        if (!SelectionRange.collapsed(value.selection)) {
                            paint.setColor(highlightColor)
                            val range = value.selection
                            val start = mapping.toTransformed(SelectionRange.min(range))
                            val end = mapping.toTransformed(SelectionRange.max(range))
                            if (start != end) {
                                canvas.drawPath(layout.pathForRange(start, end), paint)
                            }
                        }
                    }
                    // Clipping is applied only when the text overflows its layout and the overflow
                    // mode does not match kind 3. The matching restore happens in the finally
                    // below.
                    val clip = layout.hasVisualOverflow() && !OverflowKinds.matches(layoutInput.overflow, 3)
                    if (clip) {
                        // Clip to the layout size, converted from packed ints to packed floats.
                        val size = layout.size
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds = RectFactory.rectOf(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                        )
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.textDecoration
                    val foreground = spanStyle.foreground
                    // Missing decoration, shadow and draw style fall back to NONE, NONE and fill,
                    // so the paint calls always receive non-null values.
                    val textDecoration = decoration ?: Decoration.NONE
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val noForeground = NoForeground.INSTANCE
                        val paragraphs = layout.paragraphs
                        // A brush foreground is painted with the foreground's alpha; otherwise a
                        // solid color is used. With NoForeground, the alpha is 1.0 and the color
                        // is ColorValue.DEFAULT.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== noForeground) foreground.alpha() else 1.0f,
                                shadow, textDecoration, drawStyle
                            )
                        } else {
                            ParagraphSet.paintWithColor(
                                paragraphs, canvas,
                                if (foreground !== noForeground) foreground.color() else ColorValue.DEFAULT,
                                shadow, textDecoration, drawStyle
                            )
                        }
                    } finally {
                        // restore is called only when save was, keeping the canvas save count
                        // balanced.
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            26 -> {
                // Replaces the style of the range matching the captured one.
                val range = input as AnnotationRange
                // Variant 26 is applied to ranges in order. The flag carries over from one call to
                // the next: it is true only when the previous range equalled the target. Only the
                // style span right after the target, with the same start and end, is replaced.
                val matched = first as Ref.BooleanRef
                val wasMatched = matched.element
                val target = second as AnnotationRange
                val result: AnnotationRange
                if (wasMatched && range.item is TextStyleSpan) {
                    val targetStart = target.start
                    val start = range.start
                    if (start == targetStart) {
                        val targetEnd = target.end
                        val end = range.end
                        if (end == targetEnd) {
                            val style = third as TextStyleSpan?
                            val newStyle = style ?: TextStyleSpan()
                            result = AnnotationRange(newStyle, start, end)
                        } else {
                            result = range
                        }
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // Trace over [link 2..5, style 2..5]: the link is unchanged and sets the flag
                // true; the style is then replaced and resets the flag to false.
                matched.element = target == range
                result
            }
            27 -> {
                val commands = input as List<*>
                val session = (third as Ref.ObjectRef<*>).element as InputSession?
                val value = (first as EditProcessor).applyCommands(commands)
                if (session != null) {
                    session.updateState(null, value)
                }
                (second as ValueCallback).invoke(value)
                Unit
            }
            // Variant 28 is keyboard editing, handled by applyEditCommand.
            28 -> applyEditCommand(input)
            else -> {
                // Merges focused, hovered and pressed link styles into the link's text.
                val builder = input as LinkStyleBuilder
                // Here second is the link's range and third supplies its interaction state.
                val range = second as AnnotationRange
                val item = range.item
                val styles = (item as LinkItem).styles()
                val baseStyle = if (styles != null) styles.style else null
                val interaction = (third as LinkInteraction).interactionState
                var focusedStyle: TextStyleSpan? = null
                // Bit 1 of the interaction value selects the focused style, bit 2 the hovered
                // style and bit 4 the pressed style; each bit is read from a fresh currentValue()
                // call.
                if ((interaction.currentValue() and 1) != 0) {
                    val focusedStyles = item.styles()
                    if (focusedStyles != null) {
                        focusedStyle = focusedStyles.focusedStyle
                    }
                }
                // Styles are merged in the order base, focused, hovered, pressed, each merged onto
                // the result so far. A state whose bit is clear contributes a null argument to
                // merge.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: TextStyleSpan? = null
                if ((interaction.currentValue() and 2) != 0) {
                    val hoveredStyles = item.styles()
                    if (hoveredStyles != null) {
                        hoveredStyle = hoveredStyles.hoveredStyle
                    }
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: TextStyleSpan? = null
                if ((interaction.currentValue() and 4) != 0) {
                    val pressedStyles = item.styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                val merged = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                // A fresh flag is used for each run, so matching starts false at the first range.
                val matched = Ref.BooleanRef()
                val restyle = TextEditAction(matched, range, merged, 26)
                val text = builder.text
                val textBuilder = TextBuilder(text)
                val ranges = textBuilder.ranges
                val size = ranges.size
                // Each range is converted, passed through the variant-26 restyler, and written
                // back in place as a new MutableRange with the same tag. Order matters because the
                // flag depends on the previous range.
                for (i in 0 until size) {
                    val mapped = restyle.invoke((ranges.get(i) as MutableRange).toRange(Int.MIN_VALUE)) as AnnotationRange
                    val mappedItem = mapped.item
                    val start = mapped.start
                    val end = mapped.end
                    val tag = mapped.tag
                    ranges.set(i, MutableRange(mappedItem, start, end, tag))
                }
                // The rebuilt text replaces the builder's styledText; the original text object is
                // not modified.
                builder.styledText = textBuilder.build()
                Unit
            }
        }
    }
}
