/*
 * Draws the splash: the standby indicator on the theme's background. The background reaches under
 * the system bars, while the indicator is padded clear of them. Each composition that runs also
 * logs the state. It keeps its own change flags and restart group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.messaging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.standby.StandbyIndicator
import app.standby.StandbyState
import app.theme2.ThemeColors as AppColors
import app.theme2.ThemeUtils.primaryProvider as LocalAppColors
import logging.AppLogger as DebugLog

// The splash, moved here from BorderedSurface.kt's companion (which is not in the build yet: see
// left-out.txt) so that the root can draw it.

fun StandbyContent(state: StandbyState, modifier: Modifier, composer: Composer, i: Int) {
    composer.startRestartGroup(328162612)
    // Bits 1 and 2 of i give the state's change status. When they are unset, the composer compares
    // the state, with 4 meaning changed and 2 meaning unchanged.
    val h = if ((i and 6) == 0) {
        (if (if ((i and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or i
    } else {
        i
    }
    val k = if ((i and 0x30) == 0) {
        h or (if (composer.changed(modifier)) 32 else 16)
    } else {
        h
    }
    // 0x13 takes bit 0 and both arguments' statuses. A result of 18 means both arguments are
    // unchanged and bit 0 is clear, so the body can be skipped.
    if ((k and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val scaffoldContent = (composer.consume(LocalAppColors) as AppColors).background()
        val imagePrinterLogger = DebugLog.registry.entries
        val imageFlow = scaffoldContent.toString()
        // Logs the state and the background color on every composition that is not
        // skipped.
        DebugLog.log("StandbyContent: $state $imageFlow")
        StandbyIndicator(modifier.background(scaffoldContent, RectangleShape).statusBarsPadding().navigationBarsPadding(), composer, 0)
    }
    // On restart, the call repeats with i or 1, which sets bit 0, so that call never skips.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        StandbyContent(state, modifier, nextComposer, i or 1)
    }
}
