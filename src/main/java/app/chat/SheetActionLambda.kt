/*
 * Runs one of six actions chosen by mode, reading four untyped slots and casting each to the type
 * that mode needs. Mode 0 starts a URI pick, mode 1 dismisses input and sends the field, and modes
 * 2 and any other value push new parameters to a dialog host. Mode 3 restarts a repeating
 * animation, and mode 4 steps a bottom sheet down. A slot holding the wrong type throws
 * ClassCastException only when invoke runs.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.LayoutDirection
import app.ui.animation.MotionAnimation
import app.ui.animation.MotionAnimationSpec
import app.ui.animation.RepeatingAnimationState
import app.ui.dialog.DialogHost
import app.ui.dialog.DialogSettings
import app.ui.dialog.SheetDialogHost
import app.ui.dialog.SheetDialogSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class SheetActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val mode: Int,
) : () -> Unit {

    /**
     * Places its arguments into the slots mode 4 reads, with the scope before the sheet state, and
     * fixes mode to 4.
     */
    constructor(
        sheetState: SheetState,
        scope: CoroutineScope,
        backProgress: Animatable<Float, AnimationVector1D>,
        onDone: () -> Unit,
    ) : this(scope, sheetState, backProgress, onDone, 4)

    override fun invoke() {
        when (mode) {
            0 -> {
                val job = UriPickerJob(
                    second as Context,
                    third as ManagedActivityResultLauncher<Uri?, *>,
                    fourth as MutableState<Uri?>,
                )
                (first as CoroutineScope).launch { job.pick() }
            }
            // Focus is cleared and the keyboard hidden before the event is sent; if the keyboard
            // controller is null, the safe call skips hiding.
            1 -> {
                (first as FocusManager).clearFocus()
                (second as SoftwareKeyboardController?)?.hide()
                (third as ConversationActions).onEvent(InputEvent(fourth as InputField))
            }
            2 -> (first as DialogHost).updateParameters(
                second as () -> Unit,
                third as DialogSettings,
                fourth as LayoutDirection,
            )
            3 -> {
                val state = second as RepeatingAnimationState
                val start = first
                val end = third
                // Only a changed start or end rebuilds the animation, so invoking twice with the
                // same pair, say 0 to 1, leaves the running animation alone.
                if (start != state.startValue || end != state.endValue) {
                    state.startValue = start
                    state.endValue = end
                    state.animation = MotionAnimation(fourth as MotionAnimationSpec, state.converter, start, end, null)
                    // Requests a refresh from the owner and marks the state unfinished with a
                    // restart pending.
                    state.owner.refreshRequested.value = true
                    state.finished = false
                    state.restartPending = true
                }
            }
            4 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                // An expanded sheet that has a partial stop drops to that stop while back progress
                // animates to 0 in a parallel coroutine; any other sheet is hidden.
                if (sheetState.currentValue == SheetValue.Expanded && sheetState.hasPartiallyExpandedState) {
                    val backProgress = third as Animatable<Float, AnimationVector1D>
                    scope.launch { backProgress.animateTo(0f) }
                    scope.launch { sheetState.partialExpand() }
                } else {
                    val onDone = fourth as () -> Unit
                    // onDone runs when the hide job completes, and completion includes
                    // cancellation, so it is called even if hiding is interrupted.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { onDone() }
                }
            }
            else -> (first as SheetDialogHost).updateParameters(
                second as () -> Unit,
                third as SheetDialogSettings,
                fourth as LayoutDirection,
            )
        }
    }
}
