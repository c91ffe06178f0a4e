/*
 * Packs three composable bodies into one two-argument lambda selected by caseIndex, with p1 as the
 * Composer and p2 as the changed bitmask. Case 0 attaches the current focus controller to a menu,
 * remembers focus and key handlers per holder, and shows the menu content through
 * Visibility.stateVisibility. Case 1 collects paged items from a UserAvatar and passes them to
 * FeedComponents.feedItems. Any other index renders one child of a StateTransition, remembering
 * its transform, exit spec, child state, layout lambda, visibility predicate and dispose check
 * before calling Visibility.enterExit. Remembered values are read positionally from the composer,
 * so the order of the rememberedValue calls in each branch must stay the same across
 * recompositions.
 */
package app.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.animation.ChildState
import app.animation.EnterSpec
import app.animation.ExitSpec
import app.animation.TransformSpec
import app.animation.TransitionScope
import app.avatar.UserAvatar
import app.callbacks.ItemAction
import app.callbacks.ItemCallback
import app.compose.ContentSlot
import app.compose.ContentSlots
import app.content.ContentStateHolder
import app.dispose.DisposeCheckLambda
import app.feed.FeedComponents
import app.focus.FocusController
import app.itemcontent.TransitionItemContent
import app.matching.ValueMatcher
import app.menu.MenuContentLambda
import app.paging.Paging
import app.platform.FocusLocals
import app.screen.ScreenModel
import app.style.FeedStyle
import app.transition.StateTransition
import app.transition.VisibilityTransitionState
import app.visibility.Visibility
import kotlin.jvm.internal.Lambda

/**
 * Its fields are untyped, and each branch casts them to different types, so a caller must fill
 * them in the roles the chosen caseIndex expects.
 */
@OptIn(InternalComposeApi::class)
class ScaffoldSlotLambda(
    @JvmField val owner: Any?,
    @JvmField val modifier: Any?,
    @JvmField val content: Any?,
    @JvmField val params: Any?,
    @JvmField val scope: Any?,
    @JvmField val slotLambda: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Composer.Empty marks a remembered slot that has not been written yet; every remember
        // step below compares against it.
        val empty = Composer.Empty
        val unit = Unit

        return when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // The group is skipped only when the low two bits of p2 equal 2 and the composer
                // can skip.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val holder = owner as MenuStateHolder
                val menuState = holder.menuState()
                val focusController = composer.consume(FocusLocals.LocalFocusController) as FocusController
                // The focus controller is written into the menu state on every composition before
                // the handlers are built, so the state always holds the controller currently
                // provided.
                menuState.focusController.value = focusController
                // Each handler is created on first composition or when the holder changes, and
                // otherwise the remembered instance is reused; the focus handler is made with 1
                // and the key handler with 2.
                composer.startReplaceGroup(-1780116550)
                val holderChanged = composer.changed(holder)
                var focusValue = composer.rememberedValue()
                if (holderChanged || focusValue === empty) {
                    focusValue = MenuEventLambda(holder, 1)
                    composer.updateRememberedValue(focusValue)
                }
                val onFocusChange = focusValue as (Any?) -> Any?
                composer.endReplaceGroup()
                val focusModifier = androidx.compose.ui.focus.a_2.b(modifier as Modifier, onFocusChange)
                composer.startReplaceGroup(-1780112039)
                val keyHolderChanged = composer.changed(holder)
                var keyValue = composer.rememberedValue()
                if (keyHolderChanged || keyValue === empty) {
                    keyValue = MenuEventLambda(holder, 2)
                    composer.updateRememberedValue(keyValue)
                }
                val onKeyEvent = keyValue as (Any?) -> Any?
                composer.endReplaceGroup()
                val keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, onKeyEvent)
                // The menu content slot wraps the holder and the caller's content and is
                // remembered under its own key.
                val menuContent = ContentSlots.rememberContentSlot(
                    707321386,
                    composer,
                    MenuContentLambda(4, holder, slotLambda as ContentSlot)
                )
                // In this case, content holds the visibility state, params the EnterSpec and scope
                // the ExitSpec.
                Visibility.stateVisibility(
                    content as VisibilityTransitionState,
                    keyModifier,
                    params as EnterSpec,
                    scope as ExitSpec,
                    null,
                    menuContent,
                    composer,
                    196608,
                    16
                )
                unit
            }

            1 -> {
                val composer = p1 as Composer
                // The mask 0xb checks bits 0, 1 and 3 together, so a set bit 3 also prevents
                // skipping.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val avatar = modifier as UserAvatar
                // Item collection runs inside its own replaceable group, which keeps whatever it
                // remembers apart from the rest of this body.
                composer.startReplaceableGroup(2031949787)
                val items = Paging.collectItems(avatar, null, null)
                composer.endReplaceableGroup()
                val defaultStyle = FeedStyle.DEFAULT
                val style = scope as FeedStyle
                val progress = slotLambda as State<*>
                FeedComponents.feedItems(
                    owner as ScreenModel,
                    items,
                    content as ItemCallback,
                    params as ItemAction,
                    style,
                    progress,
                    composer,
                    229376
                )
                unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Parameters count as changed unless the low two bits equal 2, and bit 0 is passed
                // as the force flag; when shouldExecute returns false, the group is skipped.
                val parametersChanged = (changed and 3) != 2
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The transform is created once from the transition spec
                    var specValue = composer.rememberedValue()
                    val transitionSpec = content as (Any?) -> Any?
                    val transitionScope = params as TransitionScope
                    if (specValue === empty) {
                        specValue = transitionSpec.invoke(transitionScope) as TransformSpec
                        composer.updateRememberedValue(specValue)
                    }
                    val spec = specValue as TransformSpec
                    val transition = owner as StateTransition
                    val segmentTarget = transition.currentSegment().targetValue()
                    val stateForContent = modifier
                    // The comparison result is what gets tracked, so the exit spec is recomputed
                    // whenever this child switches between being and not being the current
                    // segment's target.
                    val segmentTargetChanged = composer.changed(segmentTarget == stateForContent)
                    var exitValue = composer.rememberedValue()
                    // When a transition heads to state B, the child for B gets ExitSpec.NONE and
                    // the child for any other state gets the exit from a fresh call of the
                    // transition spec.
                    if (segmentTargetChanged || exitValue === empty) {
                        if (transition.currentSegment().targetValue() == stateForContent) {
                            exitValue = ExitSpec.NONE
                        } else {
                            exitValue = (transitionSpec.invoke(transitionScope) as TransformSpec).exit
                        }
                        composer.updateRememberedValue(exitValue)
                    }
                    val exit = exitValue as ExitSpec
                    var childValue = composer.rememberedValue()
                    val targetState = transition.targetStateHolder
                    // The child state is created once with the initial target check and then kept
                    // current by the assignment to targetFlag on every composition.
                    if (childValue === empty) {
                        childValue = ChildState(stateForContent == targetState.value)
                        composer.updateRememberedValue(childValue)
                    }
                    val childState = childValue as ChildState
                    val enter = spec.enter
                    val companion = Modifier
                    val specChanged = composer.changedInstance(spec)
                    var layoutValue = composer.rememberedValue()
                    if (specChanged || layoutValue === empty) {
                        // The layout lambda is rebuilt only when a different TransformSpec
                        // instance is remembered.
                        layoutValue = ContentLayoutLambda(3, spec)
                        composer.updateRememberedValue(layoutValue)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(companion, layoutValue as Function3<*, *, *>)
                    val isTarget = stateForContent == targetState.value
                    childState.targetFlag.value = isTarget
                    val childModifier = layoutModifier.then(childState)
                    val stateChanged = composer.changedInstance(stateForContent)
                    var visibleValue = composer.rememberedValue()
                    if (stateChanged || visibleValue === empty) {
                        // The visibility predicate is rebuilt only when the content state instance
                        // changes.
                        visibleValue = ValueMatcher(4, stateForContent)
                        composer.updateRememberedValue(visibleValue)
                    }
                    val visible = visibleValue as (Any?) -> Any?
                    val exitChanged = composer.changed(exit)
                    var disposeValue = composer.rememberedValue()
                    if (exitChanged || disposeValue === empty) {
                        // The dispose check depends only on the exit spec and is rebuilt when the
                        // exit spec changes.
                        disposeValue = DisposeCheckLambda(11, exit)
                        composer.updateRememberedValue(disposeValue)
                    }
                    val shouldDispose = disposeValue as (Any?, Any?) -> Any?
                    val itemContent = ContentSlots.rememberContentSlot(
                        -616195562,
                        composer,
                        TransitionItemContent(
                            scope as ContentStateHolder,
                            stateForContent,
                            transitionScope,
                            slotLambda as ContentSlot,
                            3
                        )
                    )
                    // Visibility.enterExit receives the transition, the predicate for this child's
                    // state, the modifier chain with the child state, and the enter and exit specs
                    // chosen above.
                    Visibility.enterExit(
                        owner as StateTransition,
                        visible,
                        childModifier,
                        enter,
                        exit,
                        shouldDispose,
                        itemContent,
                        composer,
                        12582912
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
