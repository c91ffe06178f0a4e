package app.theme.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.utils.selectColorByTheme

/** The colour of the current theme mode among the three (light, dark, mixed), as a Color. */
@Composable
fun themeColor(lightValue: Long, darkValue: Long, mixedValue: Long): Color =
    Color(selectColorByTheme(lightValue, darkValue, mixedValue, currentComposer).toULong())
