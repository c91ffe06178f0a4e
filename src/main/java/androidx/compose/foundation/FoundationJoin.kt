// Join of the obfuscated background and clickable names (androidx.compose.foundation.a_2) to
// androidx.compose.foundation (GUIDE.md): members that pass straight on. Colors arrive packed
// (Long); bit i of `default` gives parameter i (after the modifier) its default.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** BackgroundKt and ClickableKt */
object a_2 {
    /** Modifier.background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?, default: Int): Modifier =
        modifier.clickable(
            enabled = if (default and 1 != 0) true else enabled,
            onClickLabel = if (default and 2 != 0) null else onClickLabel,
            role = if (default and 4 != 0) null else role,
        ) { onClick() }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) */
    @JvmStatic
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Any?, default: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource, indication,
            enabled = if (default and 4 != 0) true else enabled,
            onClickLabel = if (default and 8 != 0) null else onClickLabel,
            role = if (default and 16 != 0) null else role,
        ) { onClick() }
}
