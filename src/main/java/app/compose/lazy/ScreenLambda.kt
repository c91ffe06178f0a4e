/*
 * Packs many small UI and gesture callbacks into one two-argument function class. Each instance
 * stores a variant code and up to three captured values. invoke casts those values, and its two
 * call arguments, to the types that variant expects. Most variants are composable bodies called
 * with a Composer and an Int of change flags; they either skip when nothing changed or emit nodes
 * and call child composables. Variants 7 and 8 instead take a Float as the first argument and
 * drive scrolling or a zoom animation. A constructor and its branch in invoke must agree on which
 * slot holds which value, because a mismatch fails the casts with a ClassCastException.
 */
package app.compose.lazy

import actions.EntryActions
import anim.MotionSpec
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import checks.Preconditions
import components.ClickLambda
import components.StateLambda
import coroutines.Launcher
import coroutines.TaskScope
import dims.Dimens
import drawing.DrawBlock
import effects.Effects
import entries.Entry
import formatting.Formatter
import frames.Frames
import gestures.ScrollHolder
import gestures.ScrollLogic
import graphics.Shapes
import icons.AppIcons
import java.util.Arrays
import keys.KeyHashes
import kotlin.jvm.internal.Lambda
import lambdas.ComposedLambda
import lambdas.LambdaFactory
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.InsetsPadding
import layout.InsetsSpec
import layout.LayoutExtras
import layout.PaddingSpec
import layout.RowContentScope
import layout.RowPolicies
import listing.ResultLists
import material.BarSpacing
import material.ShapeLocals
import material.ShapeSet
import material.TabRows
import material.TextLabels
import material.TopBars
import modifiers.ModifierExt
import navigation.BarActions
import navigation.BarSlot
import navigation.NavModel
import node.NodeOps
import paging.PagingState
import palette.SurfaceColors
import panel.PanelState
import panel.Panels
import platform.LinkHandler
import platform.LocalsProvider
import platform.ViewOwner
import resources.UiResources
import runtime.ComposerConstants
import runtime.ComposerCore
import runtime.MutableValue
import runtime.NodeUpdates
import scope.ScopeConfig
import scope.ScopeProvider
import scrolling.ScrollPosition
import settings.DisplaySettings
import style.ViewStyle
import app.theme2.ThemeColors as AppColors
import theme.ThemeLocals
import typography.FontWeights
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import util.Extras
import views.EntryViews
import views.LoaderViews
import widgets.IconLabels
import zoom.ZoomController
import zoomtasks.AnimateTask

// Lambda with several bodies; [variant] selects the one that runs.
class ScreenLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch of invoke; values 0 to 14 have their own branches, and any other value,
     * including 15, runs the final else branch.
     */
    @JvmField
    val variant: Int
    /**
     * first, second and third have no fixed meaning; each branch of invoke casts them to its own
     * types, and some variants leave second unset.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(panelState: PanelState, modifier: Modifier, onChange: Function1<*, *>) : super(2) {
        // Builds a panel callback for variant 6, which reads first as the PanelState, second as
        // the Modifier and third as the change callback.
        variant = 6
        first = panelState
        second = modifier
        third = onChange
    }

    /**
     * General constructor used for every variant without a dedicated one; the caller must pass the
     * values in the slot order that variant's branch casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Int) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds the else-branch callback (variant 15). The state goes into third and the click
     * callback into second, because that branch reads second as Function0 and third as the
     * visibility state, not in parameter order.
     */
    constructor(title: String?, visibleState: MutableValue<*>, onClick: Function0<*>) : super(2) {
        variant = 15
        first = title
        third = visibleState
        second = onClick
    }

    /**
     * Builds the variant 14 container, which reads the padding from first, the content from second
     * and the value state from third.
     */
    constructor(valueState: MutableValue<*>, padding: PaddingSpec, content: Function2<*, *, *>) : super(2) {
        variant = 14
        third = valueState
        first = padding
        second = content
    }

    /**
     * For composable variants arg1 is the Composer and arg2 the change flags. For variants 7 and
     * 8, arg1 is a Float and arg2 is ignored.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        val rowScope = RowContentScope.INSTANCE
        val emptyModifier = ModifierRoot.EMPTY
        when (variant) {
            0 -> {
                val composer = arg1 as Composer
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports skipping, for example flags 2 gives 2 and 2 is equal to 2, so the
                // previous output is kept; flags 3 gives 3, so the body runs.
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Emits a column node: this branch uses the same node-emission sequence as
                // variants 11 to 14 and closes it with endGroup(true) at the end of the branch.
                val modifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.CENTER_HORIZONTALLY, composer, 48)
                val core = composer as ComposerCore
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.CONSTRUCTOR
                // A reusable node is either created on first insertion or reused on recomposition;
                // the updates below then apply only the values that changed.
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.update(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                NodeUpdates.update(composer, locals, NodeOps.SET_LOCALS)
                val keySetter = NodeOps.SET_KEY_HASH
                // The key hash is written only on insertion or when the remembered value differs
                // from the current compound key hash, which avoids a redundant node update on
                // every recomposition.
                if (core.inserting || core.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, core, keyHash, keySetter)
                }
                NodeUpdates.update(composer, materialized, NodeOps.SET_MODIFIER)
                // Both lists are checked once and the results are reused both for the header
                // choice and for the list body below.
                val pages = first as List<*>
                val pagesEmpty = pages.isEmpty()
                val posts = second as List<*>
                val postsEmpty = posts.isEmpty()
                // Wraps the header region in its own replace group, so switching between no
                // header, tabs or a single header keeps the slot table aligned; the group is
                // closed after both header branches.
                core.startReplaceGroup(-790089270)
                val tabState = third as MutableValue<Any?>
                if (!pagesEmpty || !postsEmpty) {
                    if (!pagesEmpty && !postsEmpty) {
                        // Both lists have content: show tabs to switch between them
                        core.startReplaceGroup(1277171227)
                        ResultLists.sectionHeader(null, null, composer, 0, 3)
                        // The selected tab index comes from tabState, and StateLambda(tabState, 1)
                        // and TabsLambda(tabState, 0) receive the same state object, so the tab
                        // row and the selection share one value.
                        TabRows.tabRow((tabState.value as ResultsTab).index, null, 0L, 0L,
                                LambdaFactory.remember(104708803, composer, StateLambda(tabState, 1)), null,
                                LambdaFactory.remember(-2143893309, composer, TabsLambda(tabState, 0)), composer, 1597440)
                        core.endGroup(false)
                    } else {
                        // Only one list has content: show its header and select its tab
                        core.startReplaceGroup(1278774423)
                        // With only one non-empty list, the state is forced to that list's tab, so
                        // the body below shows it even if another tab was selected before. For
                        // example, pages of 3 items and posts of 0 items set the state to Pages.
                        if (!pagesEmpty) {
                            core.startReplaceGroup(1278885961)
                            ResultLists.sectionHeader(null, UiResources.string(composer, R.string.screen_lambda_text), composer, 0, 1)
                            tabState.value = ResultsTab.Pages
                            core.endGroup(false)
                        } else {
                            core.startReplaceGroup(1279081385)
                            ResultLists.sectionHeader(null, UiResources.string(composer, R.string.screen_lambda_text_2), composer, 0, 1)
                            tabState.value = ResultsTab.Posts
                            core.endGroup(false)
                        }
                        core.endGroup(false)
                    }
                }
                core.endGroup(false)
                // The body is chosen by the ordinal of the selected tab: 0 shows the page list, 1
                // shows the post list, and any other ordinal emits an empty group. When both lists
                // are empty nothing is drawn, because each list call is guarded by its own
                // non-empty check.
                val ordinal = (tabState.value as ResultsTab).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        core.startReplaceGroup(1279551624)
                        core.endGroup(false)
                    } else {
                        core.startReplaceGroup(1279496413)
                        if (!postsEmpty) {
                            ResultLists.postList(posts, null, composer, 0)
                        }
                        core.endGroup(false)
                    }
                } else {
                    core.startReplaceGroup(1279417115)
                    if (!pagesEmpty) {
                        ResultLists.pageList(pages, null, composer, 0)
                    }
                    core.endGroup(false)
                }
                // Closes the column node opened by startReusableNode above.
                core.endGroup(true)
                return
            }
            1 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // The enabled flag is read from the DisplaySettings on each composition, so a
                // change there shows up in the next entry row drawn.
                val enabled = (third as DisplaySettings).isEnabled()
                val actions = second as EntryActions
                EntryViews.entryRow(first as Entry, actions, enabled, composer, 0)
                return
            }
            2 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val state = first as PagingState
                // An active paging state shows the loader with the state's detail, message and
                // action. Otherwise a retry label is shown, and each case has its own replace
                // group key.
                if (state.active) {
                    val core = composer as ComposerCore
                    core.startReplaceGroup(-698764585)
                    val modifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 8f, 1)
                    val onAction = state.onAction
                    LoaderViews.loader(second as ViewStyle, modifier, state.detail, state.message, onAction, core, 48)
                    core.endGroup(false)
                } else {
                    val core = composer as ComposerCore
                    core.startReplaceGroup(-698380371)
                    val icon = AppIcons.RETRY
                    val label = UiResources.string(core, R.string.retry)
                    val spacing = 8f
                    val modifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, spacing, 1)
                    val shapesLocal = ShapeLocals.LOCAL_SHAPES
                    // The local shapes are read twice, once here for clipping and once for the
                    // background below, and both use the rounded shape so the click area and the
                    // fill match.
                    val clipped = ModifierExt.clipTo(modifier, (core.consume(shapesLocal) as ShapeSet).rounded)
                    core.startReplaceGroup(116029636)
                    val onClick = third as Function0<*>
                    val changed = core.changed(onClick)
                    var remembered = core.rememberedValue()
                    // The click wrapper is rebuilt only when the onClick instance changes or the
                    // slot is still empty, so recomposition with the same callback reuses the same
                    // ClickLambda.
                    if (changed || remembered === ComposerConstants.EMPTY) {
                        remembered = ClickLambda(4, onClick)
                        core.updateRememberedValue(remembered)
                    }
                    val clickHandler = remembered as Function0<*>
                    core.endGroup(false)
                    // The retry label is drawn at 0.4 alpha over the surface colour and uses the
                    // same spacing value of 8 as the vertical offset above.
                    IconLabels.iconLabel(icon, label,
                            Extras.withAlpha(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(clipped,
                            false, null, null, clickHandler, 7), SurfaceColors.current(core), (core.consume(shapesLocal) as ShapeSet).rounded), spacing), 20f), 0.4f), 0L,
                            false, core, 0, 24)
                    core.endGroup(false)
                }
                return
            }
            3 -> {
                val composer = arg1 as Composer
                val flags = (arg2 as Number).toInt()
                // changed is true unless the low two bits equal 2, and shouldExecute also receives
                // bit 0; for example flags 2 gives changed false and changedBit 0.
                val changed = (flags and 3) != 2
                val changedBit = flags and 1
                val core = composer as ComposerCore
                if (core.shouldExecute(changedBit, changed)) {
                    // Copying with the full length passes every format argument on to
                    // formatted().
                    val sourceArgs = third as Array<Any?>
                    val formatArgs = Arrays.copyOf(sourceArgs, sourceArgs.size)
                    // first and second are passed to formatted() as Strings in that order,
                    // followed by the copied arguments.
                    Formatter.formatted(first as String, second as String, core, formatArgs)
                } else {
                    core.skipToGroupEnd()
                }
                return
            }
            4 -> {
                val composer = arg1 as Composer
                // Mask 0xb tests bits 0, 1 and 3, so unlike the other branches a set bit 3 also
                // forces execution. For example flags 10 gives 10 and 11 equals 10, which is not
                // 2, so the body runs.
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val modifier = second as Modifier
                val content = third as Function3<*, *, *>
                // The modifier and content are captured in ContentLambda variant 11, and
                // LambdaFactory.create ties it to the fixed key -180782811 before
                // ScopeProvider.provide runs it under the ScopeConfig held in first.
                val wrapped = LambdaFactory.create(-180782811, composer, ContentLambda(11, modifier, content))
                ScopeProvider.provide(first as ScopeConfig, wrapped, composer, 384)
                return
            }
            5 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val content = third as ComposedLambda
                // Passes the captured modifier, scope configuration and content straight to
                // Frames.frame without building anything of its own.
                Frames.frame(first as Modifier, second as ScopeConfig, content, composer, 0, 0)
                return
            }
            6 -> {
                val composer = arg1 as Composer
                val flags = (arg2 as Number).toInt()
                val changed = (flags and 3) != 2
                val changedBit = flags and 1
                val core = composer as ComposerCore
                if (core.shouldExecute(changedBit, changed)) {
                    val onChange = third as Function1<*, *>
                    val panelState = first as PanelState
                    // The panel content lambda is remembered under a fixed key, so recompositions
                    // reuse it; it captures both the change callback and the same PanelState
                    // passed to the panel.
                    val content = LambdaFactory.remember(1156688164, core, ContentLambda(onChange, panelState))
                    Panels.panel(panelState, second as Modifier, content, core, 384)
                } else {
                    core.skipToGroupEnd()
                }
                return
            }
            7 -> {
                // Called with the current drag position, not a delta; consumed holds the amount
                // already scrolled across calls of this same instance.
                val position = (arg1 as Number).toFloat()
                val consumed = first as kotlin.jvm.internal.v_2
                // Scroll only by the part of the drag not yet consumed
                val delta = position - consumed.m
                val logic = second as ScrollLogic
                // The delta goes through reverseIfNeeded before it is converted to an offset, and
                // the scrolled amount comes back through reverseIfNeeded again, so consumed stays
                // in the drag's own direction.
                val offset = logic.toOffset(logic.reverseIfNeeded(delta))
                val target = (third as ScrollHolder).logic
                val scrolled = logic.reverseIfNeeded(logic.toFloat(ScrollLogic.performScroll(target, target.scrollScope, offset, 1)))
                // Adds only what the scroll actually used. For example, with no reversal, a
                // position of 30 and consumed 10 give a delta of 20; if all 20 are scrolled,
                // consumed becomes 30 and a repeat call at 30 scrolls nothing.
                consumed.m += scrolled
                return
            }
            8 -> {
                val value = (arg1 as Number).toFloat()
                val controller = third as ZoomController
                val spec = second as MotionSpec
                // Starts the zoom animation toward the given value with the captured MotionSpec.
                // invoke returns at once, and the animation runs in the task launched on the
                // captured scope.
                val task = AnimateTask(value, spec, controller, null)
                Launcher.launch(first as TaskScope, null, null, task, 3)
                return
            }
            9 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val colorsLocal = ThemeLocals.LOCAL_COLORS
                // The background colour comes from the theme colours local on each composition, so
                // a theme change repaints the bar.
                val background = ((composer as ComposerCore).consume(colorsLocal) as AppColors).background()
                val shape = Shapes.RECTANGLE
                val modifier = LayoutExtras.outerInsetPadding(LayoutExtras.innerInsetPadding(androidx.compose.foundation.a_2.b(first as Modifier, background, shape)))
                val nav = second as NavModel
                val barState = third as MutableValue<*>
                // The two bar slots and the actions all share the same barState and NavModel, and
                // each is remembered under its own fixed key.
                TopBars.topBar(modifier, LambdaFactory.remember(-681785954, composer, BarSlot(barState, nav, 0)),
                        LambdaFactory.remember(368083261, composer, BarSlot(barState, nav, 1)), null, null, 0, 0L, 0L, null,
                        LambdaFactory.remember(1925810355, composer, BarActions(nav, barState)), composer, 805306800, 504)
                // Effects.bind runs after the top bar has been emitted, within the same
                // composition.
                Effects.bind(nav, composer, 0)
                return
            }
            10 -> {
                val composer = arg1 as Composer
                val flags = (arg2 as Number).toInt()
                val changed = (flags and 3) != 2
                val changedBit = flags and 1
                val core = composer as ComposerCore
                if (core.shouldExecute(changedBit, changed)) {
                    // Provides the view owner and link handler to the captured content only when
                    // shouldExecute allows; otherwise the group is skipped.
                    LocalsProvider.provide(first as ViewOwner, second as LinkHandler, third as ComposedLambda, core, 0)
                } else {
                    core.skipToGroupEnd()
                }
                return
            }
            11 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // The row is laid out at the bar height from Dimens, with the captured insets
                // applied before the padding from second.
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(InsetsPadding.pad(androidx.compose.foundation.layout.c_2.d(emptyModifier,
                        1.0f), first as InsetsSpec), Dimens.BAR_HEIGHT), second as PaddingSpec)
                val measurePolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 54)
                val core = composer as ComposerCore
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.update(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                NodeUpdates.update(composer, locals, NodeOps.SET_LOCALS)
                val keySetter = NodeOps.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, core, keyHash, keySetter)
                }
                NodeUpdates.update(composer, materialized, NodeOps.SET_MODIFIER)
                (third as ComposedLambda).invoke(rowScope, composer, 6)
                core.endGroup(true)
                return
            }
            12 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val verticalInset = BarSpacing.VERTICAL_INSET
                // The vertical inset is applied to the caller's modifier before the scroll
                // behaviour is added, so it stays outside the scrolling content.
                val modifier = androidx.compose.foundation.layout.a_2.o(first as Modifier, 0.0f, verticalInset, 1)
                val scrollable = ModifierExt.scrollVertically(androidx.compose.foundation.layout.a_2.s(modifier), second as ScrollPosition, false,
                        14)
                val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val core = composer as ComposerCore
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, scrollable)
                val factory = NodeOps.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.update(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                NodeUpdates.update(composer, locals, NodeOps.SET_LOCALS)
                val keySetter = NodeOps.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, core, keyHash, keySetter)
                }
                NodeUpdates.update(composer, materialized, NodeOps.SET_MODIFIER)
                val columnScope = ColumnContentScope.INSTANCE
                (third as ComposedLambda).invoke(columnScope, composer, 6)
                core.endGroup(true)
                return
            }
            13 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Inset the title only on the sides that have a navigation icon or actions
                val modifier = androidx.compose.foundation.layout.a_2.q(rowScope.fillRemaining(emptyModifier, true),
                        if (first != null) BarSpacing.HORIZONTAL_INSET else 0f, 0.0f, if (second != null) BarSpacing.HORIZONTAL_INSET else 0f, 0.0f, 10)
                // The title is placed in a top-start box, and the box emits a node with the same
                // sequence used by the other branches.
                val measurePolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                val core = composer as ComposerCore
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.update(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                NodeUpdates.update(composer, locals, NodeOps.SET_LOCALS)
                val keySetter = NodeOps.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, core, keyHash, keySetter)
                }
                NodeUpdates.update(composer, materialized, NodeOps.SET_MODIFIER)
                (third as ComposedLambda).invoke(composer, 0)
                core.endGroup(true)
                return
            }
            14 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // The container is tagged "Container". Its draw block reads the state through a
                // property reference, so it gets the current value each time it draws, not the
                // value captured at composition.
                val modifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "Container")
                val valueState = third as MutableValue<*>
                val padding = first as PaddingSpec
                val drawn = androidx.compose.ui.draw.a_2.c(modifier, DrawBlock(15, valueState::value, padding))
                val measurePolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, true)
                val core = composer as ComposerCore
                val keyHash = core.compoundKeyHash
                val locals = core.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, drawn)
                val factory = NodeOps.CONSTRUCTOR
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(factory)
                } else {
                    core.useNode()
                }
                NodeUpdates.update(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
                NodeUpdates.update(composer, locals, NodeOps.SET_LOCALS)
                val keySetter = NodeOps.SET_KEY_HASH
                if (core.inserting || core.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, core, keyHash, keySetter)
                }
                NodeUpdates.update(composer, materialized, NodeOps.SET_MODIFIER)
                (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                core.endGroup(true)
                return
            }
            else -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val core = composer as ComposerCore
                // The optional title gets its own replace group, so the title showing or vanishing
                // does not shift the slots of the spacer and the animated content after it.
                core.startReplaceGroup(-771553167)
                val title = first as String?
                if (title != null) {
                    // The title is shown uppercased, in the theme's secondary text colour at 12 sp
                    // with emphasized weight; a null title emits nothing inside the group.
                    val upperTitle = title.uppercase()
                    TextLabels.text(upperTitle, null, (core.consume(ThemeLocals.LOCAL_COLORS) as AppColors).secondaryText(), UiResources.sp(12), null, null, FontWeights.EMPHASIZED, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, core, 3072, 0, 130994)
                }
                core.endGroup(false)
                if (!(1.0f > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero")
                }
                val weight = Extras.atMost(1.0f, Float.MAX_VALUE)
                // The weighted spacer takes the free space, pushing the animated content after it
                // away from the title.
                LayoutExtras.spacer(core, LayoutWeightElement(true, weight))
                val visibleState = third as MutableValue<*>
                // The visibility flag is read from the state on each composition. The same state
                // and the click callback go into the remembered VisibilityLambda, which can change
                // what is shown on the next pass.
                val visible = visibleState.value as Boolean
                val onClick = second as Function0<*>
                androidx.compose.animation.a_2.b(visible, null, null, null, null, null,
                        LambdaFactory.remember(1196935035, core, VisibilityLambda(5, onClick, visibleState)), core, 1572864, 62)
                return
            }
        }
    }
}
