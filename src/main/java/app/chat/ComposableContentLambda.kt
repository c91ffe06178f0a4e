/*
 * Lets one invokable class play the part of many composable lambdas. It holds a target, an int and
 * a case number, and each invoke casts target to the type for that case and calls its composable.
 * Most cases pass the stored int, with bit 0 set and normalized by updateChangedFlags, as the
 * callee's changed flags. The lazy item cases treat the stored int as an absolute item index
 * instead. They find the interval holding that index and call its item lambda with the index local
 * to that interval.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.auth.LoginComponent
import app.chat4.ChatController
import app.chat2.ChatUtils
import app.preview.CodeBlockScope
import app.ui.common.MenuComposables
import chatui.ChatComposables
import common.CommonUi
import hostview.ContentHostView
import lazygrid.GridInterval
import lazygrid.GridItemProvider
import lazygrid.GridItemScope
import lazylist.ListInterval
import lazylist.ListItemProvider
import login.LoginScreens
import mediashare.MediaShareComponent
import pager.PagerInterval
import pager.PagerItemProvider
import pager.PagerItemScope
import panel.PanelModel
import screens.ScreenComponent
import screens.ScreenComposables
import section.ContentSection
import sharing.SharingScreens
import staggeredgrid.StaggeredGridInterval
import staggeredgrid.StaggeredGridItemProvider
import staggeredgrid.StaggeredGridItemScope
import uistate.ScreenState
import voice.VoiceSessionControls
import voice.VoiceSessionUi
import widgets.WidgetComposables
import widgets.WidgetContent

/**
 * Composable content lambdas; caseId selects the body to run.
 * For the lazy item cases (4, 5, 7, 8) changedFlags holds the item index.
 */
class ComposableContentLambda(val target: Any, val changedFlags: Int, val caseId: Int) : (Composer, Int) -> Unit {
    /**
     * changed is the caller's flags, and only the lazy cases 4, 5, 7 and 8 read it. If target is
     * not the type a case expects, the cast throws ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            // Sets bit 0 of the stored flags before normalizing them. Every non-lazy case passes
            // its flags in this same form.
            0 -> MenuComposables.ConversationScreenView(target as ConversationScreen, composer, updateChangedFlags(changedFlags or 1))
            1 -> ChatUtils.DividerLine(target as CodeBlockScope, composer, updateChangedFlags(changedFlags or 1))
            2 -> (target as ContentSection).Content(composer, updateChangedFlags(changedFlags or 1))
            3 -> CommonUi.Panel(target as PanelModel, composer, updateChangedFlags(changedFlags or 1))
            4 -> {
                // Runs the item body unless the two low bits of changed equal 2, in which case the
                // group is skipped at the else branch. For example, changed = 2 skips, while 0, 1
                // or 3 run the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val provider = target as ListItemProvider
                    val intervals = provider.intervalContent.intervals
                    val index = changedFlags
                    // intervalAt returns the interval covering the absolute index. For an interval
                    // starting at 10 and an index of 13, localIndex is 3.
                    val interval = intervals.intervalAt(index)
                    val localIndex = index - interval.startIndex
                    val item = (interval.value as ListInterval).item
                    // The list case takes its scope from the provider instance and passes 0 as the
                    // flags.
                    item.invoke(provider.itemScope, localIndex, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The grid case uses the shared GridItemScope object rather than a provider
                    // field, and passes 6 as the flags where the list and pager cases pass 0.
                    val intervals = (target as GridItemProvider).intervalContent.intervals
                    val index = changedFlags
                    val interval = intervals.intervalAt(index)
                    val localIndex = index - interval.startIndex
                    (interval.value as GridInterval).item.invoke(GridItemScope, localIndex, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> LoginScreens.LoginScreen(target as LoginComponent, composer, updateChangedFlags(changedFlags or 1))
            7 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same index lookup as the grid case, with the staggered-grid scope object and
                    // flags of 6.
                    val intervals = (target as StaggeredGridItemProvider).intervalContent.intervals
                    val index = changedFlags
                    val interval = intervals.intervalAt(index)
                    val localIndex = index - interval.startIndex
                    (interval.value as StaggeredGridInterval).item.invoke(StaggeredGridItemScope, localIndex, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same index lookup as the list case, with the shared PagerItemScope object
                    // and flags of 0.
                    val intervals = (target as PagerItemProvider).intervalContent.intervals
                    val index = changedFlags
                    val interval = intervals.intervalAt(index)
                    val localIndex = index - interval.startIndex
                    val pagerInterval = interval.value as PagerInterval
                    pagerInterval.item.invoke(PagerItemScope, localIndex, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> WidgetComposables.StateContent(target as ScreenState, composer, updateChangedFlags(changedFlags or 1))
            10 -> (target as WidgetContent).Content(composer, updateChangedFlags(changedFlags or 1))
            11 -> SharingScreens.MediaShareScreen(target as MediaShareComponent, composer, updateChangedFlags(changedFlags or 1))
            12 -> ScreenComposables.Screen(target as ScreenComponent, composer, updateChangedFlags(changedFlags or 1))
            13 -> VoiceSessionUi.VoiceSessionPanel(target as VoiceSessionControls, composer, updateChangedFlags(changedFlags or 1))
            // Any caseId outside 0 to 14 falls to the ContentHostView branch below. A wrong id
            // therefore fails there with a cast error instead of being ignored.
            14 -> ChatComposables.ChatContent(target as ChatController, composer, updateChangedFlags(changedFlags or 1))
            else -> (target as ContentHostView).Content(composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
