package app.typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The text styles of the theme in effect (material3's typography). */
@Composable
@ReadOnlyComposable
fun appTypography(): Typography = MaterialTheme.typography
