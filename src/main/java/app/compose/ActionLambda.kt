/*
 * Packs several unrelated callbacks into one function object. The kind fixed at construction picks
 * the branch that invoke runs, and that branch casts the five untyped slots to the types it
 * expects. The branches register a result launcher, attach a popup window, drain a queued drag
 * delta, rebuild back stack entries, draw a text cursor and fill text field parameters. A slot
 * holding the wrong type fails only at its cast inside invoke. Branches 0 and 1 return a
 * DisposeAction, branch 2 returns a Boolean, and the rest return Unit.
 */
package app.compose

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf
import app.callbacks.StateCallback
import app.contract.ResultContract
import app.gesture.AxisMapper
import app.gesture.DragDelta
import app.gesture.DragProcessor
import app.gesture.FloatCompare
import app.navigation.BackStackBuilder
import app.navigation.BackStackEntry
import app.platform.PlatformInput
import app.platform.PlatformLocals
import app.popup.PopupSettings
import app.popup.PopupWindowLayout
import app.result.ResultRegistry
import app.text.OffsetMap
import app.text.TextConfig
import app.text.TextValue
import app.textfield.CursorBlink
import app.textfield.TextFieldNodeState
import app.textfield.TextFieldParams
import app.textinput.CursorMetrics
import app.textinput.InputState
import app.textinput.TextInputState
import app.unit.Direction
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

class ActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The arguments are reordered so that onDismiss lands in second, testTag in third and settings
     * in fourth, which is where branch 1 reads them.
     */
    constructor(
        popup: PopupWindowLayout,
        onDismiss: () -> Unit,
        settings: PopupSettings,
        testTag: String,
        direction: Direction,
    ) : this(popup, onDismiss, testTag, settings, direction, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val callback = StateCallback(4, fifth as State<*>)
                // The key comes from third and the contract from fourth; the launcher is stored on
                // the holder that the returned DisposeAction(0, holder) receives.
                val launcher = (second as ResultRegistry).register(third as String, fourth as ResultContract, callback)
                val holder = first as LauncherHolder
                holder.launcher = launcher
                DisposeAction(0, holder)
            }
            1 -> {
                val popup = first as PopupWindowLayout
                val params = popup.layoutParams
                // The popup is added with its current layout params before the dismiss callback,
                // settings, tag and direction are applied.
                popup.windowManager.addView(popup, params)
                popup.updateParameters(second as () -> Unit, fourth as PopupSettings, third as String, fifth as Direction)
                DisposeAction(5, popup)
            }
            2 -> {
                val delta = (value as Number).toFloat()
                val processor = first as DragProcessor
                // Takes at most one queued event. With none, no ref is touched and false is
                // returned.
                val event = DragProcessor.pollDelta(processor.channel as Channel<*>)
                if (event != null) {
                    processor.applyDelta(event)
                    val accumulated = second as Ref.ObjectRef<DragDelta>
                    val combined = accumulated.element.combine(event)
                    accumulated.element = combined
                    val axis = fourth as AxisMapper
                    // consumed is the combined offset reduced to one axis. The BooleanRef becomes
                    // true when consumed minus delta fails FloatCompare's near-zero check; for
                    // example, delta 5 and consumed 3 give true.
                    val consumed = axis.toFloat(axis.orient(combined.offset))
                    (third as Ref.FloatRef).element = consumed
                    (fifth as Ref.BooleanRef).element = !FloatCompare.isNearZero(consumed - delta)
                }
                event != null
            }
            3 -> {
                val entry = value as BackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as ArrayList<BackStackEntry>
                // The entries from the running start index through this entry become its restored
                // list, and start moves past it. With [A, B, C], start 0 and entry B, restored is
                // [A, B] and start becomes 2. An entry missing from the list gets an empty list
                // and leaves start unchanged.
                val index = entries.indexOf(entry)
                val restored: List<BackStackEntry>
                if (index != -1) {
                    val start = third as Ref.IntRef
                    val end = index + 1
                    restored = entries.subList(start.element, end)
                    start.element = end
                } else {
                    restored = emptyList()
                }
                (fourth as BackStackBuilder).addEntry(entry.destination, fifth as Bundle?, entry, restored)
                Unit
            }
            4 -> {
                val scope = value as ContentDrawScope
                scope.drawContent()
                val alpha = (first as CursorBlink).alpha.floatValue
                if (alpha != 0f) {
                    val selection = (third as TextValue).selection
                    // The upper 32 bits of the packed selection give the cursor offset, which
                    // OffsetMap maps into the transformed text.
                    val offset = (second as OffsetMap).toTransformed((selection shr 32).toInt())
                    val layout = (fourth as TextInputState).layoutResult()
                    val rect = if (layout != null) {
                        layout.layout.getCursorRect(offset)
                    } else {
                        Rect(0f, 0f, 0f, 0f)
                    }
                    // The width is the default thickness in pixels, floored and at least 1. x is
                    // clamped to [half, size.width - half] so the whole stroke stays inside. For
                    // example, width 3 and left 10.2 give x 11.7, drawn at 11.5, while width 2 and
                    // left 10.2 give x 11.2, drawn at 11.
                    val width = floor(with(scope) { CursorMetrics.defaultThickness.toPx() }).coerceAtLeast(1f)
                    val half = width / 2
                    val x = (rect.left + half).coerceAtMost(scope.size.width - half).coerceAtLeast(half)
                    // odd widths are centred on a half pixel so the line stays crisp
                    val centerX = if (width.toInt() % 2 == 1) {
                        floor(x) + 0.5f
                    } else {
                        round(x)
                    }
                    scope.drawLine(
                        brush = fifth as Brush,
                        start = Offset(centerX, rect.top),
                        end = Offset(centerX, rect.bottom),
                        strokeWidth = width,
                        alpha = alpha,
                    )
                }
                Unit
            }
            else -> {
                val params = value as TextFieldParams
                val node = (second as TextFieldNodeState).node
                params.value = first as TextValue
                params.config = third as TextConfig
                params.owner = fourth as FieldOwner
                params.inputState = fifth as InputState
                // A missing node leaves the text layout, the coordinates and the platform input
                // null.
                params.textLayout = node?.textLayout
                params.layoutCoordinates = node?.layoutCoordinates
                params.platformInput = if (node != null) node.currentValueOf(PlatformLocals.inputLocal) as PlatformInput else null
                Unit
            }
        }
    }
}
