package palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme2.currentTheme
import theme.Palette

/** The hues the voice button's glow (effects.AnimatedGlow) starts from and moves between. */
val glowColors: List<Color> = listOf(
    Color(Palette.ramp7Step7.toULong()),
    Color(Palette.ramp8Step7.toULong()),
    Color(Palette.ramp9Step7.toULong()),
    Color(Palette.ramp10Step7.toULong()),
)

/** The muted colour of a control that can't be used yet: the theme's tertiary colour. */
@Composable
@ReadOnlyComposable
fun inactiveColor(): Color = currentTheme.tertiary.value as Color
