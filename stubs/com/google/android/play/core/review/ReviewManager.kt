// Stand-in for Play's in-app review manager (com.google.android.play.core.review, a closed SDK;
// in the shipped app R8 merged it into app/util2/MultiHelper). As the app reads it, the manager is
// bound to the activity it shows over: target (and activity) is that activity. A review can be
// asked only through the Play Store app: without it installed requestReviewFlow fails with
// Play's error -1, as the SDK does. The flow it launches shows nothing and ends at once; the
// launches are kept in [launched] for the tests.
package com.google.android.play.core.review

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.tasks.Task

class ReviewManager(var target: Any?) {
    val activity: Any? get() = target

    /** The review info when the Play Store is installed, else a failed task (error -1). */
    fun requestReviewFlow(): Task<ReviewInfo> {
        val context = target as Context
        val installed = try {
            context.packageManager.getPackageInfo(PLAY_STORE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return if (installed) Task(true, ReviewInfo())
        else Task(false, null, IllegalStateException("Review Error(-1): Play Store app is either not installed or not the official version"))
    }

    /** Launches the flow (it shows nothing here) and hands back a task that is already complete. */
    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Void?> {
        launched.add(reviewInfo)
        return Task(true, null)
    }

    companion object {
        const val PLAY_STORE = "com.android.vending"
        @JvmField val launched: MutableList<ReviewInfo> = java.util.Collections.synchronizedList(ArrayList())
    }
}

/** Play's ReviewManagerFactory: a manager for the given context. */
object ReviewManagerFactory {
    @JvmStatic fun create(context: Context): ReviewManager = ReviewManager(context)
}
