// Join of the renamed Compose helper (GUIDE.md): passes straight on.
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** local provides color */
fun provideColor(color: Color, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides color
