// Stands for androidx.compose.ui:ui (android)'s LocalView, which Compose desktop lacks: the View
// that hosts the composition. Content drawn by ImageComposeScene has no host view, so it defaults
// to a plain View on the running Application (under Robolectric, the test's application), whose
// context leads to no activity or window; a host may provide its own view.
package androidx.compose.ui.platform

import android.app.ActivityThread
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * When nothing provides it, this gives a new View on the Application, whereas Compose for Android
 * throws.
 */
val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { View(ActivityThread.currentApplication()) }
