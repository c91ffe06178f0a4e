/*
 * Bundles several composable call sites and one scaffold measure pass into a single two-argument
 * lambda that dispatches on caseIndex. Every constructor packs its arguments into the same seven
 * untyped fields, and each branch of invoke casts them back, so the field a value lands in must
 * match what its branch reads. Cases 0 to 7 forward their stored values to one composable each,
 * case 8 calls scaffoldLayout, and case 9 turns measured bar heights into body padding. The else
 * branch measures the top bar, snackbar, FAB and bottom bar first, then builds a case 9 instance
 * for the body from those results, and finally hands every measurement to ScaffoldPlacement inside
 * scope.layout.
 */
package app.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.animation.AnimatedItemScope
import app.animation.AnimationState
import app.animation.EnterSpec
import app.animation.ExitSpec
import app.avatar.UserAvatar
import app.callbacks.ItemAction
import app.callbacks.ItemCallback
import app.compose.ContentSlot
import app.drawer.DrawerComponents
import app.feed.FeedComponents
import app.indication.SelectionIndication
import app.insets.ScaffoldInsets
import app.layout.ContentInsets
import app.layout.InsetsPadding
import app.layout.ItemPadding
import app.layout.PaddingBox
import app.list.ListComponents
import app.material.ScaffoldLayoutLambdaHelper
import app.material.ScaffoldPlacement
import app.material.ScaffoldSlot
import app.measure.LayoutScope
import app.measure.SlotMeasurable
import app.measure.SlotPlaceable
import app.placement.FabBounds
import app.screen.ComposableWrapperLambda
import app.screen.ScreenComponents
import app.screen.ScreenModel
import app.screen.ScreenUiState
import app.selection.SelectionSource
import app.style.FeedStyle
import app.transition.StateTransition
import app.ui.ContentAlignment
import app.ui.MenuAlignment
import app.ui.common.ListItemHolder
import app.unit.ConstraintsOffsets
import app.unit.PackedConstraints
import app.visibility.Visibility
import kotlin.jvm.internal.Lambda

/**
 * The primary constructor is private, so instances come only from the secondary constructors,
 * which reorder their arguments into these fields; the meaning of changedFlags and each Any? field
 * depends on caseIndex.
 */
class ScaffoldLayoutLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val changedFlags: Int,
    @JvmField val owner: Any?,
    @JvmField val content: Any?,
    @JvmField val modifier: Any?,
    @JvmField val state: Any?,
    @JvmField val layoutState: Any?,
    @JvmField val onEvent: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 8 and stores fabPosition in changedFlags, topBar in owner, snackbar in
     * modifier, fab in state, insets in layoutState and bottomBar in onEvent; case 8 and the else
     * branch both read the fields in these roles.
     */
    constructor(
        fabPosition: Int,
        topBar: (Composer, Int) -> Unit,
        content: ContentSlot,
        snackbar: (Composer, Int) -> Unit,
        fab: (Composer, Int) -> Unit,
        insets: ScaffoldInsets,
        bottomBar: (Composer, Int) -> Unit,
    ) : this(8, fabPosition, topBar, content, snackbar, fab, insets, bottomBar)

    /**
     * Fixes caseIndex at 7 for Visibility.transitionVisibility: transition goes to owner, visible
     * to state, enter to layoutState and exit to onEvent.
     */
    constructor(
        transition: StateTransition,
        visible: (Any?) -> Any?,
        modifier: Modifier,
        enter: EnterSpec,
        exit: ExitSpec,
        content: Function3<*, *, *>,
        changedFlags: Int,
    ) : this(7, changedFlags, transition, content, modifier, visible, enter, exit)

    /**
     * Takes caseIndex from the caller; the body measure step uses this form with 9, putting the
     * insets in owner, the layout scope in modifier, the top bar placeables in state, the top bar
     * height in pixels in changedFlags, the bottom bar placeables in layoutState and the nullable
     * bottom bar height in onEvent.
     */
    constructor(
        owner: Any?,
        modifier: Any?,
        state: Any?,
        changedFlags: Int,
        layoutState: Any?,
        onEvent: Any?,
        content: ContentSlot,
        caseIndex: Int,
    ) : this(caseIndex, changedFlags, owner, content, modifier, state, layoutState, onEvent)

    /**
     * Like the other caseIndex-taking forms, this one differs only in parameter order and declared
     * types and fills the same fields.
     */
    constructor(
        owner: Any?,
        state: Any?,
        layoutState: Any?,
        onEvent: Function<*>,
        content: Function<*>,
        modifier: Modifier,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(caseIndex, changedFlags, owner, content, modifier, state, layoutState, onEvent)

    /**
     * A fully untyped variant that stores its arguments in the same fields with caseIndex supplied
     * by the caller.
     */
    constructor(
        owner: Any?,
        modifier: Any?,
        state: Any?,
        layoutState: Any?,
        onEvent: Any?,
        content: Any?,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(caseIndex, changedFlags, owner, content, modifier, state, layoutState, onEvent)

    /**
     * For cases 0 to 9, p1 is the Composer and p2 is the changed bitmask; in the else branch, p1
     * is the LayoutScope and p2 holds the packed constraints.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // Setting the lowest bit of the stored changed value marks the call as forced, and
                // updateChangedFlags adjusts that value before it is passed to the callee; cases 0
                // to 7 all follow this pattern.
                val flags = updateChangedFlags(changedFlags or 1)
                val slot = content as ContentSlot
                val source = state as SelectionSource
                val indication = layoutState as SelectionIndication
                Selectable(
                    owner as MenuStateHolder,
                    modifier as Modifier,
                    source,
                    indication,
                    onEvent as () -> Unit,
                    slot,
                    composer,
                    flags
                )
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(changedFlags or 1)
                val slot = content as ContentSlot
                val enter = state as EnterSpec
                val exit = layoutState as ExitSpec
                // In this case, state holds the EnterSpec, layoutState the ExitSpec and onEvent
                // the MenuAlignment, which is not the order used by case 0.
                ActionMenu(
                    owner as MenuStateHolder,
                    modifier as Modifier,
                    enter,
                    exit,
                    onEvent as MenuAlignment,
                    slot,
                    composer,
                    flags
                )
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(changedFlags or 1)
                val animationState = layoutState as AnimationState
                val onClick = onEvent as () -> Unit
                ListComponents.listItem(
                    owner as AnimatedItemScope,
                    state as ListItemHolder,
                    animationState,
                    onClick,
                    content as () -> Unit,
                    modifier as Modifier,
                    composer,
                    flags
                )
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(changedFlags or 1)
                val padding = layoutState as ItemPadding
                val onSelect = onEvent as (Any?) -> Any?
                DrawerComponents.drawerList(
                    owner as List<*>,
                    state as String,
                    padding,
                    onSelect,
                    content as (Any?) -> Any?,
                    modifier as Modifier,
                    composer,
                    flags
                )
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(changedFlags or 1)
                val avatar = modifier as UserAvatar
                val onChange = state as (Any?) -> Any?
                val callback = layoutState as ItemCallback
                // Here modifier carries a UserAvatar rather than a Modifier, state the change
                // callback and content a FeedStyle.
                FeedComponents.feedScreen(
                    owner as ScreenModel,
                    avatar,
                    onChange,
                    callback,
                    onEvent as ItemAction,
                    content as FeedStyle,
                    composer,
                    flags
                )
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(changedFlags or 1)
                val items = onEvent as List<*>
                val slot = content as ContentSlot
                val uiState = modifier as ScreenUiState
                val progress = state as State<*>
                val style = layoutState as FeedStyle
                // The screen items list is carried in onEvent and the ScreenUiState in modifier.
                ScreenComponents.screenContent(
                    owner as ScreenModel,
                    uiState,
                    progress,
                    style,
                    items,
                    slot,
                    composer,
                    flags
                )
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(changedFlags or 1)
                val slot = content as ContentSlot
                val transitionSpec = state as (Any?) -> Any?
                val alignment = layoutState as ContentAlignment
                androidx.compose.animation.a_2.a(
                    owner as StateTransition,
                    modifier as Modifier,
                    transitionSpec,
                    alignment,
                    onEvent as (Any?) -> Any?,
                    slot,
                    composer,
                    flags
                )
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(changedFlags or 1)
                val visible = state as (Any?) -> Any?
                val visibilityModifier = modifier as Modifier
                val enter = layoutState as EnterSpec
                // Here content is a three-argument function rather than a ContentSlot.
                Visibility.transitionVisibility(
                    owner as StateTransition,
                    visible,
                    visibilityModifier,
                    enter,
                    onEvent as ExitSpec,
                    content as Function3<*, *, *>,
                    composer,
                    flags
                )
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                // The group is skipped only when the low two bits of p2 equal 2, that is when the
                // force bit is clear, and the composer also reports it can skip.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val slot = content as ContentSlot
                    val bottomBar = onEvent as (Composer, Int) -> Unit
                    // The fab position travels in changedFlags, and the trailing 0 passes no
                    // changed bits to scaffoldLayout.
                    ScaffoldLayoutLambdaHelper.scaffoldLayout(
                        changedFlags,
                        owner as (Composer, Int) -> Unit,
                        slot,
                        modifier as (Composer, Int) -> Unit,
                        state as (Composer, Int) -> Unit,
                        layoutState as ScaffoldInsets,
                        bottomBar,
                        composer,
                        0
                    )
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the padding given to the body from the bar measurements that the else
                    // branch passed in through the fields.
                    val insets = owner as ContentInsets
                    val scope = modifier as LayoutScope
                    val insetsPadding = InsetsPadding(insets, scope)
                    // With a top bar, the top padding is the top bar height
                    val top = if ((state as ArrayList<*>).isEmpty()) insetsPadding.topPadding() else scope.toDp(changedFlags)
                    // The bottom bar height is used only when bottom bar placeables exist; in the
                    // else branch the height is null exactly when that list is empty, so both
                    // checks agree.
                    val bottom: Float
                    // With a bottom bar, the bottom padding is the bottom bar height
                    if (!(layoutState as ArrayList<*>).isEmpty() && onEvent as Int? != null) {
                        bottom = scope.toDp(onEvent as Int)
                    } else {
                        bottom = insetsPadding.bottomPadding()
                    }
                    val start = androidx.compose.foundation.layout.a_2.f(insetsPadding, scope.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.e(insetsPadding, scope.layoutDirection)
                    // The body receives one PaddingBox, so it must apply the padding itself to
                    // stay clear of the bars and insets.
                    val padding = PaddingBox(start, top, end, bottom)
                    (content as ContentSlot).invoke(padding, composer, 0)
                }
                Unit
            }

            else -> {
                // This is the measure pass, which only runs inside a layout scope and needs no
                // composer.
                val scope = p1 as LayoutScope
                val constraints = (p2 as PackedConstraints).value
                val layoutWidth = PackedConstraints.maxWidth(constraints)
                // The scaffold always takes the full maximum size of the incoming constraints,
                // which is later passed to scope.layout.
                val layoutHeight = PackedConstraints.maxHeight(constraints)
                // Same maximum size, minimum width and height set to zero
                val looseConstraints = PackedConstraints.copy(constraints, 0, 0, 0, 0, 10)

                // Each top bar child is measured with the loose constraints, so a bar can be
                // shorter than the layout but never taller than the maximum height.
                val topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, owner as (Composer, Int) -> Unit)
                val topBarPlaceables = ArrayList<SlotPlaceable>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                for (index in 0 until topBarCount) {
                    topBarPlaceables.add((topBarMeasurables[index] as SlotMeasurable).measure(looseConstraints))
                }
                // Finds the tallest top bar with a strict comparison, so ties keep the earliest
                // one; for heights 48, 64 and 64 it picks index 1, and with no children the height
                // falls back to 0.
                var tallestTopBar: SlotPlaceable?
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null
                } else {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = tallestTopBar.height
                    val lastIndex = topBarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = topBarPlaceables[index]
                            val height = candidate.height
                            if (maxHeight < height) {
                                tallestTopBar = candidate
                                maxHeight = height
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val topBarHeight = if (tallestTopBar != null) tallestTopBar.height else 0

                // Snackbars are measured against the loose constraints offset by the negative sum
                // of the left and right insets and by the negative bottom inset.
                val snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, modifier as (Composer, Int) -> Unit)
                val snackbarPlaceables = ArrayList<SlotPlaceable>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                val insets = layoutState as ContentInsets
                for (index in 0 until snackbarCount) {
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as SlotMeasurable).measure(
                            ConstraintsOffsets.offset(
                                looseConstraints,
                                -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                                -insets.bottom(scope)
                            )
                        )
                    )
                }
                var tallestSnackbar: SlotPlaceable?
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null
                } else {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = tallestSnackbar.height
                    val lastIndex = snackbarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val height = candidate.height
                            if (maxHeight < height) {
                                tallestSnackbar = candidate
                                maxHeight = height
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // A snackbar height of 0 later makes the snackbar offset 0 as well.
                val snackbarHeight: Int
                if (tallestSnackbar != null) {
                    snackbarHeight = tallestSnackbar.height
                } else {
                    snackbarHeight = 0
                }
                // The widest snackbar is searched separately from the tallest, so the two
                // measurements can come from different placeables.
                var widestSnackbar: SlotPlaceable?
                if (snackbarPlaceables.isEmpty()) {
                    widestSnackbar = null
                } else {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = widestSnackbar.width
                    val lastIndex = snackbarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val width = candidate.width
                            if (maxWidth < width) {
                                maxWidth = width
                                widestSnackbar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val snackbarWidth = if (widestSnackbar != null) widestSnackbar.width else 0

                // The FAB uses the same inset-reduced constraints as the snackbar.
                val fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, state as (Composer, Int) -> Unit)
                val fabPlaceables = ArrayList<SlotPlaceable>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                for (index in 0 until fabCount) {
                    val measured = (fabMeasurables[index] as SlotMeasurable).measure(
                        ConstraintsOffsets.offset(
                            looseConstraints,
                            -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                            -insets.bottom(scope)
                        )
                    )
                    // A FAB with no width or no height is left out
                    val fabPlaceable = if (measured.height == 0 || measured.width == 0) null else measured
                    if (fabPlaceable != null) {
                        fabPlaceables.add(fabPlaceable)
                    }
                }
                // When every FAB child measured to a zero size, or none existed, fabBounds stays
                // null and no FAB offset is computed.
                val empty = fabPlaceables.isEmpty()
                val fabPosition = changedFlags
                val fabBounds: FabBounds?
                if (!empty) {
                    // Inside this branch, fabPlaceables is known to be non-empty, so the search
                    // always yields a placeable and the later non-null assertions hold.
                    var widestFab: SlotPlaceable?
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null
                    } else {
                        widestFab = fabPlaceables[0]
                        var maxWidth = widestFab.width
                        val lastIndex = fabPlaceables.lastIndex
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val width = candidate.width
                                if (maxWidth < width) {
                                    maxWidth = width
                                    widestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    val fabWidth = widestFab!!.width
                    var tallestFab: SlotPlaceable?
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null
                    } else {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = tallestFab.height
                        val lastIndex = fabPlaceables.lastIndex
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val height = candidate.height
                                if (maxHeight < height) {
                                    maxHeight = height
                                    tallestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // The horizontal position uses the widest FAB and the bounds use the tallest
                    // one.
                    val fabHeight = tallestFab!!.height
                    // FAB position: 0 at the start, 2 and 3 at the end, anything else centered
                    val fabLeft: Int
                    // For example, with layoutWidth 400, fabWidth 56 and fabSpacing rounding to 16
                    // px, a start FAB sits at 16 in LTR and at 328 in RTL, a centered FAB at 172,
                    // and an end FAB at 328 in LTR and at 16 in RTL.
                    if (fabPosition == 0) {
                        if (scope.layoutDirection == LayoutDirection.Ltr) {
                            fabLeft = scope.roundToPx(ScaffoldLayoutLambdaHelper.fabSpacing)
                        } else {
                            val spacing = scope.roundToPx(ScaffoldLayoutLambdaHelper.fabSpacing)
                            fabLeft = layoutWidth - spacing - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        fabLeft = (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != LayoutDirection.Ltr) {
                        fabLeft = scope.roundToPx(ScaffoldLayoutLambdaHelper.fabSpacing)
                    } else {
                        val spacing = scope.roundToPx(ScaffoldLayoutLambdaHelper.fabSpacing)
                        fabLeft = layoutWidth - spacing - fabWidth
                    }
                    // Only the left edge and the tallest height are stored; the vertical position
                    // is derived from fabOffsetFromBottom.
                    fabBounds = FabBounds(fabLeft, fabHeight)
                } else {
                    fabBounds = null
                }

                val bottomBarSlot = ScaffoldSlot.BottomBar
                val bottomBarContent = ComposableWrapperLambda(onEvent as (Composer, Int) -> Unit, 23)
                // The bottom bar is subcomposed after the FAB, so its height is not yet known when
                // fabBounds is built; it only affects the vertical offsets computed below.
                val bottomBarMeasurables = scope.subcompose(bottomBarSlot, ContentSlot(-2146438447, bottomBarContent, true))
                val bottomBarPlaceables = ArrayList<SlotPlaceable>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                for (index in 0 until bottomBarCount) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as SlotMeasurable).measure(looseConstraints))
                }
                var tallestBottomBar: SlotPlaceable?
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null
                } else {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = tallestBottomBar.height
                    val lastIndex = bottomBarPlaceables.lastIndex
                    var index = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val candidate = bottomBarPlaceables[index]
                            val height = candidate.height
                            if (maxHeight < height) {
                                maxHeight = height
                                tallestBottomBar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // Null means there are no bottom bar placeables, which is distinct from a measured
                // bar of height 0 and changes which fallback the offsets use.
                val bottomBarHeight: Int?
                if (tallestBottomBar != null) {
                    bottomBarHeight = tallestBottomBar.height
                } else {
                    bottomBarHeight = null
                }

                // Distance of the FAB from the bottom edge
                val fabOffsetFromBottom: Int?
                if (fabBounds != null) {
                    val fabHeight = fabBounds.height
                    val base: Int
                    val spacing: Int
                    // With a bottom bar and a fab position other than 3, the offset is spacing
                    // plus bar height plus FAB height, for example 16 + 80 + 56 = 152; otherwise
                    // it is the bottom inset plus spacing plus FAB height, for example 24 + 16 +
                    // 56 = 96, so position 3 ignores the bottom bar.
                    if (bottomBarHeight != null && fabPosition != 3) {
                        base = bottomBarHeight + fabHeight
                        spacing = scope.roundToPx(ScaffoldLayoutLambdaHelper.fabSpacing)
                    } else {
                        base = scope.roundToPx(ScaffoldLayoutLambdaHelper.fabSpacing) + fabHeight
                        spacing = insets.bottom(scope)
                    }
                    fabOffsetFromBottom = spacing + base
                } else {
                    fabOffsetFromBottom = null
                }
                // Stacks the snackbar above the first non-null of the FAB offset, the bottom bar
                // height and the bottom inset; a 48 px snackbar gives 200 above a FAB at 152, or
                // 128 above an 80 px bar with no FAB.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0)
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.bottom(scope))
                else
                    0

                val mainContentSlot = ScaffoldSlot.MainContent
                val bodyContent = content as ContentSlot
                // The body lambda is built with the top and bottom bar results, so both bars must
                // be measured before the body is subcomposed.
                val bodyLambda = ScaffoldLayoutLambda(
                    insets,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    bodyContent,
                    9
                )
                // The body is subcomposed last, under its own slot, so its padding reflects the
                // bars measured in this same pass.
                val bodyMeasurables = scope.subcompose(mainContentSlot, ContentSlot(-1213360416, bodyLambda, true))
                val bodyPlaceables = ArrayList<SlotPlaceable>(bodyMeasurables.size)
                val bodyCount = bodyMeasurables.size
                for (index in 0 until bodyCount) {
                    // The body gets the same loose full-size constraints; it is kept clear of the
                    // bars through the PaddingBox rather than through smaller constraints.
                    bodyPlaceables.add((bodyMeasurables[index] as SlotMeasurable).measure(looseConstraints))
                }
                // This branch only measures; positions come from ScaffoldPlacement, which receives
                // every placeable list, the sizes and both bottom offsets.
                val placement = ScaffoldPlacement(
                    bodyPlaceables,
                    topBarPlaceables,
                    snackbarPlaceables,
                    bottomBarPlaceables,
                    fabBounds,
                    layoutWidth,
                    snackbarWidth,
                    insets,
                    scope,
                    layoutHeight,
                    snackbarOffsetFromBottom,
                    bottomBarHeight,
                    fabPlaceables,
                    fabOffsetFromBottom
                )
                // No alignment lines are reported, and the result of scope.layout is what this
                // lambda returns as its measure result.
                scope.layout(layoutWidth, layoutHeight, emptyMap(), placement)
            }
        }
    }
}
