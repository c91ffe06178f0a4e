// Stands for androidx.core's ContextCompat.getColor (androidx core is not served): passes straight
// on to the platform Context.
package androidx.core.content

import android.content.Context

fun ContextCompat.getColor(context: Context, id: Int): Int = context.getColor(id)
