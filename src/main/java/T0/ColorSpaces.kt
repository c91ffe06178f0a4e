// Join of the obfuscated ColorSpaces name (T0.e_2) to androidx.compose.ui.graphics.colorspace
// (GUIDE.md): e is sRGB, the space a Color(r, g, b, a) is made in when none is given.
package T0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

typealias e_2 = ColorSpaces

val ColorSpaces.e: ColorSpace get() = ColorSpaces.Srgb
