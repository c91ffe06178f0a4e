// Stands for the Android-only composition locals of androidx.compose.ui:ui (android), which
// Compose desktop lacks: LocalContext and LocalConfiguration. They default to the running
// Application (under Robolectric, the test's application) and its configuration, so content drawn
// by ImageComposeScene reads the app's resources; a host may provide its activity instead.
package androidx.compose.ui.platform

import android.app.ActivityThread
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * When nothing provides it, this gives the Application. Compose for Android throws
 * IllegalStateException when it is read unprovided.
 */
val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { ActivityThread.currentApplication() }

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    staticCompositionLocalOf { ActivityThread.currentApplication().resources.configuration }
