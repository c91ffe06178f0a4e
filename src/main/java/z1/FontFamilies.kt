package z1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily

// Join: z1.E_2 is Compose's Font; the lowered `new q_2(fonts)` makes a FontListFontFamily, the
// family of a list of fonts, which is FontFamily(fonts) as the class's constructor is internal.
typealias E_2 = Font

/** FontFamily(fonts) */
fun q_2(fonts: List<Font>): FontListFontFamily = FontFamily(fonts) as FontListFontFamily
