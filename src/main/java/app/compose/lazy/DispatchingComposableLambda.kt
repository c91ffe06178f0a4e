/*
 * Captures up to four arguments plus a variant number so that one of 22 composable calls can be
 * rebuilt and replayed by `invoke`. Three constructors hard-code variants 11, 16 and 17. The other
 * three take the variant as a parameter and differ in which argument position lands in `third`,
 * the slot most targets read as their Modifier. `invoke` casts the fields back in the order each
 * target expects. The field a constructor writes must therefore match the field its variant's
 * branch reads, or the cast fails at runtime.
 */
package app.compose.lazy

import anchors.Anchor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import browse.BrowseViews
import cards.CardModel
import cards.CardViews
import app.chat2.ChatUtils
import collections.CollectionData
import common.CommonViews
import comparison.ComparisonItem
import controls.ButtonViews
import controls.PopupState
import controls.PopupViews
import conversation.ConversationViews
import details.DetailViews
import dialogs.DialogViews
import entries.EntryModel
import feed.FeedState
import filters.FilterState
import inputs.InputViews
import kotlin.jvm.internal.Lambda
import layout.LayoutState
import layout.Spacing
import lists.ItemList
import menus.MenuModel
import menus.MenuViews
import messages.Message
import messages.MessageStyle
import navigation.NavEntry
import overlays.OverlayHost
import panels.PanelState
import panels.PanelViews
import profile.ProfileData
import routes.NavViews
import screens.ScreenViews
import sections.SectionData
import sections.SectionViews
import settings.SettingsData
import shapes.RoundedShape
import sheets.SheetState
import sheets.SheetViews
import styles.ButtonStyle
import tabs.TabSet
import topics.TopicDetail
import topics.TopicSummary
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.SharedScope
import transitions.VisibilityScope
import widgets.ComposeUtils

// Restart lambda: re-invokes the composable chosen by `variant` with the captured arguments.
class DispatchingComposableLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField val variant: Int
    @JvmField val changedFlags: Int
    /**
     * The fields are untyped. `third` holds the Modifier for most variants, but variants 1, 5 and
     * 12, and the else branch, read it as another type.
     */
    @JvmField val first: Any?; @JvmField val second: Any?; @JvmField val third: Any?; @JvmField val fourth: Any?

    constructor(slot: SectionData, text: () -> Unit, modifier: Modifier, onAction: (Any?) -> Unit, changedFlags: Int) : super(2) {
        // Fixed variant 11 maps to the Section branch, which reads first, second, third and fourth
        // in that order.
        variant = 11
        first = slot;
        second = text;
        third = modifier;
        fourth = onAction; this.changedFlags = changedFlags
    }

    constructor(content: Modifier, state: EnterSpec, modifier: ExitSpec, iconContent: String, changedFlags: Int) : super(2) {
        // The Modifier is passed first but stored in `third`. This is the field the variant-16
        // branch reads as AnimatedVisibilityBlock's first argument.
        variant = 16
        third = content;
        first = state;
        second = modifier;
        fourth = iconContent; this.changedFlags = changedFlags
    }

    constructor(modifier: Modifier, state: PanelState, onChange: (Any?) -> Unit, content: ComposableLambda, changedFlags: Int) : super(2) {
        // Variant 17 follows the same pattern: the Modifier goes into `third`, and Panel takes it
        // as its first argument.
        variant = 17
        third = modifier;
        first = state;
        second = onChange;
        fourth = content; this.changedFlags = changedFlags
    }

    /**
     * The second parameter (the Modifier) goes into `third`, and the third parameter goes into
     * `second`. The callback lands in `fourth`, where variants 6, 10 and 11 read a function.
     */
    constructor(
        value: Any?,
        modifier: Modifier,
        other: Any?,
        callback: Function<*>,
        changedFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        first = value;
        third = modifier;
        second = other;
        fourth = callback; this.changedFlags = changedFlags
    }

    /**
     * The third parameter goes into `fourth` and the fourth (the Modifier) into `third`, so
     * arguments are swapped relative to their position. Kotlin prefers this overload over the
     * all-Any? one whenever the fourth argument is a Modifier.
     */
    constructor(
        value: Any?,
        other: Any?,
        extra: Any?,
        modifier: Modifier,
        changedFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        first = value;
        second = other;
        fourth = extra;
        third = modifier; this.changedFlags = changedFlags
    }

    /**
     * Stores arguments strictly by position with no swap. This suits branches that read fields in
     * order, such as 5, 12 and the else branch.
     */
    constructor(
        value: Any?,
        other: Any?,
        extra: Any?,
        last: Any?,
        changedFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        first = value;
        second = other;
        third = extra;
        fourth = last; this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Any variant outside 0 to 20 reaches the Popup call in the else branch.
        when (variant) {
            0 -> ComposeUtils.routedChildStack(
                first as List<Any?>,
                second as List<Any?>,
                third as Modifier,
                fourth as ChildStackConfig,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variant 1 calls the stored ComposableLambda itself, passing the other three fields
            // as its arguments. Here the low bit is set on the value returned by
            // updateChangedFlags rather than on its input.
            1 -> (first as ComposableLambda).invoke(
                second,
                third,
                fourth,
                p1,
                updateChangedFlags(changedFlags) or 1
            )
            // Variants 2, 3 and 15 share one shape: SharedScope from `first`, data from `second`,
            // VisibilityScope from `fourth`, and the Modifier from `third` in last place.
            2 -> DetailViews.ProfileDetails(
                first as SharedScope,
                second as ProfileData,
                fourth as VisibilityScope,
                third as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            3 -> ScreenViews.SettingsScreen(
                first as SharedScope,
                second as SettingsData,
                fourth as VisibilityScope,
                third as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variants 4, 8 and 9 read the () -> Unit from `fourth` before the Modifier from
            // `third`.
            4 -> InputViews.TextInputRow(
                first as String,
                second as (Any?) -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variant 5 has no Modifier; all three callbacks are read in field order.
            5 -> DialogViews.ListDialog(
                first as ItemList,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            6 -> CommonViews.ComparisonView(
                first as ComparisonItem,
                second as ComparisonItem,
                third as Modifier,
                fourth as (Any?) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variants 7 and 14 read `third` (the Modifier) ahead of `second` (the callback).
            7 -> CardViews.CardItem(
                first as CardModel,
                third as Modifier,
                second as (Any?) -> Unit,
                fourth as FeedState,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            8 -> BrowseViews.CollectionRow(
                first as CollectionData,
                second as (Any?) -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            9 -> BrowseViews.TopicRow(
                first as TopicSummary,
                second as (Any?) -> Unit,
                fourth as () -> Unit,
                third as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            10 -> BrowseViews.TopicDetails(
                first as TopicDetail,
                second as FilterState,
                third as Modifier,
                fourth as (Any?) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            11 -> SectionViews.Section(
                first as SectionData,
                second as () -> Unit,
                third as Modifier,
                fourth as (Any?) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variant 12 calls a member of the OverlayHost stored in `first`, passing the
            // remaining three fields.
            12 -> (first as OverlayHost).Overlay(
                second as LayoutState,
                third as Anchor,
                fourth as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variant 13 places the Modifier from `third` before the SheetState from `second`.
            13 -> SheetViews.SheetContent(
                first as TabSet,
                third as Modifier,
                second as SheetState,
                fourth as (Composer, Int) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            14 -> CommonViews.EntryRow(
                first as EntryModel,
                third as Modifier,
                second as (Any?) -> Unit,
                fourth as (Composer, Int) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            15 -> NavViews.NavScreen(
                first as SharedScope,
                second as NavEntry,
                fourth as VisibilityScope,
                third as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            16 -> ChatUtils.AnimatedVisibilityBlock(
                third as Modifier,
                first as EnterSpec,
                second as ExitSpec,
                fourth as String,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            17 -> PanelViews.Panel(
                third as Modifier,
                first as PanelState,
                second as (Any?) -> Unit,
                fourth as ComposableLambda,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variants 18 and 20 also read `third` as the second argument, ahead of `second`.
            18 -> MenuViews.MenuPanel(
                first as MenuModel,
                third as Modifier,
                second as Spacing,
                fourth as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            // Variant 19 reads the String from `fourth` and puts the Modifier last.
            19 -> ConversationViews.MessageBubble(
                first as Message,
                second as MessageStyle,
                fourth as String,
                third as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            20 -> ButtonViews.ClickableSurface(
                first as () -> Unit,
                third as Modifier,
                second as ButtonStyle,
                fourth as ComposableLambda,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            else -> PopupViews.Popup(
                first as () -> Unit,
                second as PopupState,
                third as RoundedShape,
                fourth as ComposableLambda,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
