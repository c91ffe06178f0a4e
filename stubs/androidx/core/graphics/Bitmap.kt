// Stand-in for androidx.core's Bitmap extension (androidx core is not served): scale is
// Bitmap.createScaledBitmap.
package androidx.core.graphics

import android.graphics.Bitmap

fun Bitmap.scale(width: Int, height: Int, filter: Boolean = true): Bitmap =
    Bitmap.createScaledBitmap(this, width, height, filter)
