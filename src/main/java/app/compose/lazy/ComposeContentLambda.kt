/*
 * Runs one of six composable bodies from a single three-argument lambda class, chosen by kind,
 * with the five capture fields cast to whatever that body needs. Bodies 0 through 4 take the
 * Composer from the second argument and emit UI, returning Unit; all but body 1 also compare the
 * change flags in the third argument to decide whether to skip. The default body instead builds
 * and returns a Modifier for an animated item. Remembered values are rebuilt only when the
 * composer reports a captured input changed or the slot is still empty, so each start group call
 * must stay paired with its end call.
 */
package app.compose.lazy

import android.support.v4.media.session.DividerComposables
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SkipToLookaheadElement
import androidx.compose.animation.createModifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.R
import app.blocks.BlockQuoteScope
import app.chat.ChatAttachmentsState
import app.chat.ChatViewModel
import app.chat.ConversationState
import app.chat.HomeRoute
import app.chat.OpenAttachments
import app.chat.OriginScreen
import app.checkable.LargeCheckable
import app.compose.ComposeExtensions
import app.expandable.Expandable
import app.flows.StateFlows
import app.insets.InsetsHolder
import app.insets.InsetsPadding
import app.insets.InsetsPair
import app.lambdas.CommonUtils
import app.lambdas.ModelListItems
import app.lambdas2.ZeroArgLambda
import app.layer.LayerBlock
import app.layout.ScaleModes
import app.modelselector.ModelListContent
import app.motion.AnimatedItem
import app.motion.EnabledCheck
import app.motion.ScaleToBounds
import app.motion.SharedScope
import app.navigation.NavigationState
import app.nodes.ContentNode
import app.render.RenderHandler
import app.scaffold.CardComposables
import app.ui.common.Composables
import app.ui.content.ContentComposables
import app.ui.layout.Alignment
import app.ui.layout.ArrangementsHolder
import app.ui.layout.BoxComposable
import app.ui.lambdas.ComposeUiNode
import app.ui.layout.Layout2
import app.ui.layout.LetterSpacingSpec
import app.ui.layout.TextComponent
import app.ui.layout.TextStyle
import app.utils.ComposeUtils
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect
import kotlin.jvm.internal.Lambda

/**
 * Several composable content lambdas merged into one class.
 *
 * [kind] selects which body to run; the capture fields hold that body's values in order.
 */
class ComposeContentLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every kind casts arg2 to Composer; arg1 is used only by kinds 2, 3 and 4 (padding values, a
     * node, a scope), and arg3 is ignored by kind 1 and the default branch. A capture that does
     * not match the type its kind expects fails with a cast exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Any kind other than 0 to 4, including negative values, falls to the else branch, which
        // returns a Modifier rather than Unit, so the result type depends on the kind.
        return when (kind) {
            // Bottom sheet body: title, description, list, divider and button in a column.
            0 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Skips only when bit 0 is clear and bit 4 is set: changed 16 gives 16 and skips
                // if the composer allows it, while changed 17 gives 17 and runs the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val spacing = 16.dp
                val columnModifier = Modifier.fillMaxWidth(1.0f).padding(bottom = spacing)
                val alignment = Alignment.CENTER
                val measurePolicy = BoxComposable.measure(ArrangementsHolder.box, alignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val materialized = Layout2.materialize(composer, columnModifier)
                val factory = ComposeUiNode.constructor
                // Begins the layout node that the title, description, list, divider and button are
                // emitted into; a new node is created only while the composer is inserting,
                // otherwise the existing one is reused, and the endNode call at the end must pair
                // with this.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The node's measure policy, composition locals, key hash and modifier are all set
                // before any child is emitted, so the children below attach to an already
                // configured node.
                ComposeUtils.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy)
                ComposeUtils.set(composer, compositionLocalMap, ComposeUiNode.setCompositionLocalMap)
                val setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash
                // The key hash is written when inserting or when the remembered value differs from
                // the current hash, so an unchanged hash causes no write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    CommonUtils.configureSlot(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeUtils.set(composer, materialized, ComposeUiNode.setModifier)

                // Title and description use the same text call and differ only in bottom padding
                // (4 dp versus 12 dp) and in typography slot (title versus body).
                val title = Composables.stringResource(composer, R.string.compose_content_lambda_title)
                val titleTypography = ComposeExtensions.typography(composer)
                TextComponent.text(
                    title,
                    Modifier.fillMaxWidth(1.0f).padding(bottom = 4.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    LetterSpacingSpec(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleTypography.title as TextStyle,
                    composer,
                    48,
                    0,
                    65020,
                )
                val description = Composables.stringResource(composer, R.string.compose_content_lambda_description)
                val descriptionTypography = ComposeExtensions.typography(composer)
                TextComponent.text(
                    description,
                    Modifier.fillMaxWidth(1.0f).padding(bottom = 12.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    LetterSpacingSpec(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    descriptionTypography.body as TextStyle,
                    composer,
                    48,
                    0,
                    65020,
                )
                val listModifier = Modifier.fillMaxWidth(1.0f).height(240.dp)
                val listArrangement = ArrangementsHolder.list
                // The list content lambda is cached in this replace group and rebuilt only when
                // composer.changed reports a different items list or nothing is remembered yet.
                // The same selection state object is handed to the button's click handler below.
                composer.startReplaceGroup(663773212)
                val items = secondCapture as List<*>
                val itemsChanged = composer.changed(items)
                var listContent = composer.rememberedValue()
                val selection = fifthCapture as MutableState<*>
                if (itemsChanged || listContent === Composer.Empty) {
                    listContent = ModelListItems(1, items, selection)
                    composer.updateRememberedValue(listContent)
                }
                composer.endReplaceGroup()
                // The list gets a fixed 240 dp height and the scroll state from firstCapture, with
                // the same centre alignment used by the surrounding box.
                ModelListContent.list(
                    listModifier,
                    firstCapture as LazyListState,
                    null,
                    false,
                    listArrangement,
                    alignment,
                    null,
                    false,
                    null,
                    listContent as Function1<*, *>,
                    composer,
                    221190,
                    460,
                )
                DividerComposables.divider(composer, 0)

                val buttonText = Composables.stringResource(composer, R.string.button_text)
                val buttonStyle = LargeCheckable(false)
                val buttonModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = spacing)
                // The click handler is cached like the list content. Using or rather than || makes
                // both changed calls run on every pass, so each keeps its remembered slot even
                // when the first already reports a change.
                composer.startReplaceGroup(663812213)
                val onSelected = thirdCapture as Function1<*, *>
                val onSelectedChanged = composer.changed(onSelected)
                val onClose = fourthCapture as Function0<*>
                val callbacksChanged = onSelectedChanged or composer.changed(onClose)
                var onClick = composer.rememberedValue()
                if (callbacksChanged || onClick === Composer.Empty) {
                    onClick = ZeroArgLambda(onSelected, onClose, selection, 2)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                ComposeExtensions.toggleButton(
                    buttonModifier,
                    buttonText,
                    null,
                    buttonStyle,
                    null,
                    null,
                    null,
                    false,
                    onClick as Function0<*>,
                    composer,
                    6,
                    244,
                )
                // Closes the node started by startReusableNode above; the children emitted in
                // between belong to it.
                composer.endNode()
                Unit
            }
            // Animated bar content, padded by the combined window insets.
            1 -> {
                val composer = arg2 as Composer
                val viewModel = firstCapture as ChatViewModel
                // Collects the search state flow as Compose state; the route check below reads its
                // current value.
                val navigationState = StateFlows.rememberStateFlowValue(viewModel.getSearchState(), composer, 0)
                val attachments = (fourthCapture as State<*>).value as ChatAttachmentsState?
                val openAttachments = if (attachments is OpenAttachments) attachments else null
                // Only an OpenAttachments state can make attachments visible; null or any other
                // ChatAttachmentsState gives false.
                val attachmentsVisible = openAttachments?.visible ?: false
                val conversationState = (fifthCapture as State<*>).value as ConversationState
                // HOME is chosen only when the current route is a HomeRoute; every other route
                // counts as CHAT.
                val originScreen =
                    if ((navigationState.value as NavigationState).current.route is HomeRoute) OriginScreen.HOME else OriginScreen.CHAT
                val hazeState = secondCapture as HazeState
                val hazeModifier = Modifier.hazeEffect(hazeState, thirdCapture as HazeStyle)
                // The navigation bar insets come from this read and the IME insets from the next
                // one; both are paired and applied as padding on top of the haze effect modifier.
                val insets = InsetsHolder.current(composer)
                val otherInsets = InsetsHolder.current(composer)
                val paddedModifier = InsetsPadding.insetsModifier(hazeModifier, InsetsPair(insets.navigationBars, otherInsets.ime))
                // This body checks no change flags, so it never skips on its own and does all of
                // its work on each invocation.
                CardComposables.content(hazeState, conversationState, viewModel, originScreen, paddedModifier, attachmentsVisible, composer, 70)
                Unit
            }
            // Scaffold content, given the scaffold's padding values.
            2 -> {
                val paddingValues = arg1 as PaddingValues
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // When bits 1 and 2 are empty, the composer's comparison of paddingValues fills
                // them: 4 if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // With caller flags 16 and unchanged padding, changed becomes 18 and 18 and 0x13
                // is 18, so the body is skipped if the composer allows it; with changed padding it
                // becomes 20, the mask gives 16, and the body runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The expandable value is read from its state on each run, so a change to that
                // state reaches scaffoldContent on the next recomposition.
                val expandable = (fifthCapture as State<*>).value as Expandable
                // The padding flags are shifted left by nine, masked with 0x1c00 and combined with
                // the fixed 0x180180; for changed 18 this gives 0x180580, for changed 20 it gives
                // 0x180980.
                CardComposables.scaffoldContent(
                    firstCapture as SharedScope,
                    expandable,
                    secondCapture as HazeState,
                    paddingValues,
                    thirdCapture as ChatViewModel,
                    fourthCapture as AnimatedVisibilityScope,
                    Modifier,
                    composer,
                    ((changed shl 9) and 0x1c00) or 0x180180,
                )
                Unit
            }
            // Renders a node inside a captured block quote scope.
            3 -> {
                val node = arg1 as ContentNode
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // Same flag filling as in kind 2, but over bits 1 to 3 for the node argument.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(node)) 4 else 2
                }
                // For caller flags 16 and an unchanged node, changed is 18 and 18 and 0x5b is 18,
                // so the body may skip; a changed node gives 20, masked to 16, and the body runs.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Shifts the node's flag bits left by three to match the node's second position in
                // render: changed 20 gives 32, changed 18 gives 16.
                val nodeChanged = (changed shl 3) and 0x70
                ContentComposables.render(
                    firstCapture as BlockQuoteScope,
                    node,
                    secondCapture as Function<*>,
                    thirdCapture as Function<*>,
                    fourthCapture as RenderHandler,
                    fifthCapture as State<*>,
                    composer,
                    nodeChanged or 0x8000,
                )
                Unit
            }
            // Renders a captured node inside the given block quote scope.
            4 -> {
                val scope = arg1 as BlockQuoteScope
                val composer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // Here the compared argument is the scope, and the node comes from firstCapture
                // instead of arg1.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The scope is render's first argument, so its bits are passed on without
                // shifting.
                val scopeChanged = changed and 0xe
                ContentComposables.render(
                    scope,
                    firstCapture as ContentNode,
                    secondCapture as Function<*>,
                    thirdCapture as Function<*>,
                    fourthCapture as RenderHandler,
                    fifthCapture as State<*>,
                    composer,
                    scopeChanged or 0x8000,
                )
                Unit
            }
            // Enter/exit modifier of an animated item, optionally skipping to the lookahead size.
            else -> {
                val composer = arg2 as Composer
                // Opens the group that wraps the whole modifier build; it is closed just before
                // the result is returned.
                composer.startReplaceGroup(-419341573)
                val transition = (firstCapture as AnimatedVisibilityScope).transition
                val item = fourthCapture as AnimatedItem
                // The enabled check is rebuilt only when composer.changedInstance reports a
                // different item instance, or when nothing is remembered yet.
                val itemChanged = composer.changedInstance(item)
                var isEnabled = composer.rememberedValue()
                if (itemChanged || isEnabled === Composer.Empty) {
                    isEnabled = EnabledCheck(item, 0)
                    composer.updateRememberedValue(isEnabled)
                }
                val label = "enter/exit for " + item.target
                // Builds the enter/exit modifier from the captured transitions, gated by the
                // remembered enabled check and labelled with the item's target.
                val enterExitModifier = transition.createModifier(
                    secondCapture as EnterTransition,
                    thirdCapture as ExitTransition,
                    isEnabled as Function0<Boolean>,
                    label,
                    composer,
                    0,
                    0,
                )
                var extraModifier: Modifier = Modifier
                // A null fifthCapture takes the else path and adds no lookahead modifier.
                val scaleToBounds = fifthCapture as ScaleToBounds?
                if (scaleToBounds is ScaleToBounds) {
                    // A second enabled check, built with 1 instead of 0, is remembered in its own
                    // group and gates both the optional graphics layer and the lookahead element.
                    composer.startReplaceGroup(-805568624)
                    val lookaheadItemChanged = composer.changedInstance(item)
                    var lookaheadEnabled = composer.rememberedValue()
                    if (lookaheadItemChanged || lookaheadEnabled === Composer.Empty) {
                        lookaheadEnabled = EnabledCheck(item, 1)
                        composer.updateRememberedValue(lookaheadEnabled)
                    }
                    val enabledCheck = lookaheadEnabled as Function0<Boolean>
                    // The graphics layer is added only when the configured scale mode equals the
                    // clipped mode; the lookahead element is appended in either case.
                    if (ScaleModes.configured == ScaleModes.clipped) {
                        extraModifier = extraModifier.graphicsLayer(LayerBlock(2, enabledCheck))
                    }
                    extraModifier = extraModifier.then(SkipToLookaheadElement(scaleToBounds, enabledCheck))
                    composer.endReplaceGroup()
                } else {
                    // An empty group with its own key keeps this branch's group structure parallel
                    // to the other one, so switching between having and lacking ScaleToBounds
                    // replaces one group with another.
                    composer.startReplaceGroup(-804951414)
                    composer.endReplaceGroup()
                }
                // When no ScaleToBounds was given, extraModifier is still the empty Modifier, so
                // chaining it adds nothing to the enter/exit modifier.
                val result = enterExitModifier.then(extraModifier)
                // Closes the group opened at the start of this branch; returning before this call
                // would leave the groups unbalanced.
                composer.endReplaceGroup()
                result
            }
        }
    }
}
