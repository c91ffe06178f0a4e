// Stands for androidx.compose.ui:ui-text (android)'s Font(resId, weight, style), which Compose
// desktop lacks: a font file of the app's res/font, read from the running Application's resources
// (under Robolectric, the test's application) and handed to Skia as the font's bytes.
package androidx.compose.ui.text.font

import android.app.ActivityThread

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font {
    val bytes = ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
    return androidx.compose.ui.text.platform.Font("res-font-$resId", bytes, weight, style)
}
