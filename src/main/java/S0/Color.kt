// Join of the obfuscated Color name (S0.s_2) to androidx.compose.ui.graphics.Color (GUIDE.md).
package S0

import androidx.compose.ui.graphics.Color

typealias s_2 = Color

/** Color.value, as the packed Long the lowered code passes around */
val Color.a_3: Long get() = value.toLong()
