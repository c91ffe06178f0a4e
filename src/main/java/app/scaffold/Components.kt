/*
 * Composables for an anchor-plus-popup menu that share one DropdownState through a DropdownScope.
 * HazeBackground remembers a state and hands it to HazeContent, which builds the scope, sends key
 * events to it and stores the current focus manager in the state. Inside that scope, Selectable is
 * the anchor whose click calls expand(). ActionMenu animates a Popup in and out as state.expanded
 * changes. ClickableItem runs its action and then calls dismiss(). TextBlock is a standalone row
 * pairing a framed icon with text.
 */
package app.scaffold

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import blur.HazeEffectState
import color.themedColor
import icons.IconData
import app.theme2.ThemeUtils.primaryProvider as LocalAppColors
import widgets.Icon

@JvmField
val INITIAL_INDEX = 0

/**
 * Fades with a zero-length tween, so content appears and disappears at once while still going
 * through the transition API.
 */
private val DefaultEnterTransition = fadeIn(tween(0))

private val DefaultExitTransition = fadeOut(tween(0))

@Composable
fun TextBlock(icon: IconData, text: String, modifier: Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val colors = LocalAppColors.current
        // The border and background come before scale in the chain, so they draw at full size.
        // Only the inner padded icon is drawn at 90%.
        Icon(
            icon,
            "",
            Modifier
                .padding(vertical = 8.dp)
                .border(1.dp, colors.borderColor, MaterialTheme.shapes.extraLarge)
                .background(
                    themedColor(colors.backgroundColor, colors.backgroundVariant, colors.backgroundVariant),
                    MaterialTheme.shapes.extraLarge,
                )
                .scale(0.9f, 0.9f)
                .padding(8.dp),
            colors.iconColor,
        )
        Text(text = text)
    }
}

@Composable
fun HazeBackground(
    hazeState: HazeEffectState,
    modifier: Modifier,
    surface: () -> Unit,
    background: () -> Unit,
    content: () -> Unit
) {
    // Remembered with no keys, so the first hazeState passed in stays with this state for the life
    // of the composition.
    val state = remember { DropdownState(hazeState, isBlurEnabled = false) }
    HazeContent(state, modifier) { HazeBackgroundMenu(surface, state, background, content) }
}

@Composable
fun HazeContent(state: DropdownState, modifier: Modifier, content: @Composable DropdownScope.() -> Unit) {
    val blurEnabled = state.expanded
    // Keyed on the expanded flag, so each open or close builds a new DropdownScope. The key
    // handler below is keyed on the scope and is rebuilt with it.
    val scope = remember(blurEnabled) { DropdownScope(state) }
    val keyHandler = remember(scope) { { event: KeyEvent -> scope.handleKeyEvent(event) } }
    Box(
        modifier = modifier.onKeyEvent(keyHandler),
    ) {
        // Written during composition, so the state holds the focus manager of the latest
        // composition. ActionMenu writes the same field.
        state.focusManager.value = LocalFocusManager.current
        content(scope)
    }
}

@Composable
fun DropdownScope.Selectable(
    modifier: Modifier,
    shape: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The anchor stops taking clicks while the menu is open, so it cannot expand again until it is
    // dismissed.
    val enabled = !state.expanded
    // A long press runs the caller's onClick directly, while a plain click only opens the menu.
    val onLongClick = remember(onClick) { { onClick() } }
    val onExpand = remember(this) { { expand() } }

    Box(
        modifier = modifier.combinedClickable(
            interactionSource = shape,
            indication = indication,
            enabled = enabled,
            role = Role.DropdownList,
            onLongClick = onLongClick,
            onClick = onExpand,
        )
    ) {
        content()
    }
}

@Composable
fun DropdownScope.ActionMenu(
    modifier: Modifier = Modifier,
    provider: EnterTransition,
    menu: ExitTransition,
    alignment: Alignment,
    content: @Composable DropdownScope.() -> Unit
) {
    val positionProvider = DropdownPositionProvider(LocalDensity.current, alignment)
    // Starts at false, so the first time expanded is true the enter transition plays instead of
    // the menu appearing already shown.
    val transitionState = remember { MutableTransitionState(false) }
    // Set on each recomposition, so the animation follows state.expanded without a separate
    // effect.
    transitionState.targetState = state.expanded
    state.focusManager.value = LocalFocusManager.current
    // The popup stays in composition until the exit animation has finished.
    if (transitionState.currentState || transitionState.targetState || !transitionState.isIdle) {
        val onDismissRequest = remember(this) { { dismiss() } }
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(focusable = false),
        ) {
            AnimatedVisibility(
                visibleState = transitionState,
                modifier = modifier,
                enter = provider,
                exit = menu,
            ) {
                content(this@ActionMenu)
            }
        }
    }
}

@Composable
fun DropdownScope.ClickableItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    content: @Composable () -> Unit
) {
    // The caller's action runs first and dismiss() runs after it, so the menu closes only once
    // onClick returns. If onClick throws, dismiss() is never reached.
    val onItemClick = remember(this, onClick) {
        {
            onClick()
            dismiss()
        }
    }
    Box(
        modifier = modifier.clickable(
            interactionSource = shape,
            indication = indication,
            enabled = enabled,
            onClick = onItemClick,
        )
    ) {
        content()
    }
}
