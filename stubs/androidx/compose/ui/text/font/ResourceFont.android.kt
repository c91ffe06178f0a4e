// Stands for Compose's Android-only Font(resId, weight, style) (androidx.compose.ui:ui-text
// android), which Compose desktop lacks: the font file of an Android font resource, read from the
// application's resources (as LocalContext's default does) and handed to Compose desktop's
// Font(identity, data, weight, style).
package androidx.compose.ui.text.font

import android.app.ActivityThread

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font {
    val bytes = ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
    return androidx.compose.ui.text.platform.Font("res:$resId", bytes, weight, style)
}
