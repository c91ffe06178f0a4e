// Stand-in for androidx.core's ActivityCompat (androidx core is not served): the call passes
// straight on to the platform Activity.
package androidx.core.app

import android.app.Activity

object ActivityCompat {
    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
