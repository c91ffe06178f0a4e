/*
 * Picks a bold text style from an integer code, stepping font size down 2sp per code from 20sp at
 * 0.
 */
package app.palette

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object HeadingStyleTransform {
    /**
     * Only codes 2, 4 and 5 keep the incoming color, code 5 leaves font size unspecified, and any
     * code outside 0 to 5 returns textStyle unchanged.
     */
    fun transform(currentTheme: Int, textStyle: TextStyle): TextStyle = when (currentTheme) {
        0 -> TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
        1 -> TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
        2 -> TextStyle(color = textStyle.color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        3 -> TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
        4 -> TextStyle(color = textStyle.color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        5 -> TextStyle(color = textStyle.color, fontWeight = FontWeight.Bold)
        else -> textStyle
    }
}
