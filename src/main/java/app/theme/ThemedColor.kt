package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.utils.selectColorByTheme

/** The colour of the current theme mode among the three (light, dark, mixed), as a Color. */
fun themedColor(lightValue: Long, darkValue: Long, mixedValue: Long, composer: Composer): Color =
    Color(selectColorByTheme(lightValue, darkValue, mixedValue, composer).toULong())
