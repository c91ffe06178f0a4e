/*
 * Draws the trailing control of the search field as one of three icon buttons, chosen from a pair
 * of booleans. A true first value shows an accent button wired to onPrimaryClick. Otherwise,
 * showClearButton with a false second value shows a glowing action button wired to
 * onTertiaryClick. Every other case shows a button that calls onSecondaryClick and is clickable
 * only when the second value is true.
 */
package app.ui.search

import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import effects.ActiveIndicator
import effects.AnimatedGlow
import extensions.applyIf
import icons.AppIcons
import app.ui.common.IconPainter as IconSource
import palette.glowColors
import palette.inactiveColor
import app.theme2.ThemeUtils.primaryProvider as LocalAppColors
import app.ui.common.ComposeBaseItem.Companion.IconWithLabel as AppIcon
import androidx.compose.ui.graphics.Color

class TrailingIconContent(
    val onPrimaryClick: () -> Unit,
    val showClearButton: Boolean,
    val onSecondaryClick: () -> Unit,
    val isEnabled: Boolean,
    val onTertiaryClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: Pair<Boolean, Boolean>) {
        // TextFieldContent passes Pair(isActive, hasContent), so hasText holds isActive and
        // hasFocus holds whether text or attachments exist.
        val (hasText, hasFocus) = state
        if (hasText) {
            val tint = LocalAppColors.current.accent.value as Color
            val label = stringResource(R.string.trailing_icon_content_label_2)
            // Remembered per callback, so clickable keeps the same lambda until onPrimaryClick
            // changes; because clickable comes before padding, the touch area is 20.dp plus 8.dp
            // on each side, a 36.dp square.
            val onClick = remember(onPrimaryClick) { { onPrimaryClick() } }
            AppIcon(
                IconSource(R.drawable.ic_trailing_icon_content_2, false),
                label,
                Modifier.clickable(onClick = onClick)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .background(LocalAppColors.current.container.value as Color, MaterialTheme.shapes.extraLarge)
                    .padding(8.dp)
                    .size(20.dp),
                tint
            )
        } else if (showClearButton && !hasFocus) {
            // Each glow layer starts from its own random palette color.
            val firstColor = remember { Animatable(glowColors.random()) }
            // The three colors survive recomposition but are drawn again if this branch leaves
            // composition and comes back; they may repeat, since each pick is independent.
            val secondColor = remember { Animatable(glowColors.random()) }
            val thirdColor = remember { Animatable(glowColors.random()) }
            Box {
                // isEnabled goes straight to ActiveIndicator, and the glow is emitted first inside
                // the Box, so the icon is drawn on top of it.
                ActiveIndicator(isEnabled) {
                    AnimatedGlow(firstColor, secondColor, thirdColor)
                }
                val tint = LocalAppColors.current.accent.value as Color
                val label = stringResource(R.string.trailing_icon_content_label_3)
                val onClick = remember(onTertiaryClick) { { onTertiaryClick() } }
                // Here clip comes before clickable, so the click indication is clipped to the
                // extraLarge shape, unlike in the other two buttons.
                AppIcon(
                    AppIcons.Action,
                    label,
                    Modifier.align(Alignment.Center)
                        .clip(MaterialTheme.shapes.extraLarge)
                        .clickable(onClick = onClick)
                        .background(LocalAppColors.current.container.value as Color, MaterialTheme.shapes.extraLarge)
                        .padding(8.dp)
                        .size(20.dp),
                    tint
                )
            }
        } else {
            // With a false second value the icon is tinted with the container color and drawn on
            // inactiveColor(), and its click is disabled.
            val tint = if (hasFocus) {
                LocalAppColors.current.accent.value as Color
            } else {
                LocalAppColors.current.container.value as Color
            }
            val background = if (hasFocus) {
                LocalAppColors.current.container.value as Color
            } else {
                inactiveColor()
            }
            val label = stringResource(R.string.trailing_icon_content_label)
            val onClick = remember(onSecondaryClick) { { onSecondaryClick() } }
            AppIcon(
                IconSource(R.drawable.ic_trailing_icon_content, false),
                label,
                Modifier.clickable(enabled = hasFocus, onClick = onClick)
                    .clip(MaterialTheme.shapes.extraLarge)
                    .background(background, MaterialTheme.shapes.extraLarge)
                    .padding(8.dp)
                    .size(20.dp)
                    .applyIf(!hasFocus, disabledStyle),
                tint
            )
        }
    }
}
