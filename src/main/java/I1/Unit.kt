// Join of the obfuscated unit names (I1.*) to androidx.compose.ui.unit (GUIDE.md): typealiases.
package I1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

typealias c_2 = Density
typealias f_2 = Dp
typealias m_2 = LayoutDirection
