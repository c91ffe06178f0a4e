// Stand-in for androidx.core's ContextCompat (androidx core is not served): both calls pass
// straight on to the platform Context.
package androidx.core.content

import android.content.Context

object ContextCompat {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)
}
