// Stand-in for androidx.core's Uri extension (androidx core is not served): String.toUri is Uri.parse.
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
