// Stand-in for Play's in-app review manager (com.google.android.play.core.review, a closed SDK;
// in the shipped app R8 merged it into app/util2/MultiHelper). As the app reads it, the manager is
// bound to the activity it shows over: target (and activity) is that activity. This stand-in opens
// no review flow.
package com.google.android.play.core.review

class ReviewManager(var target: Any?) {
    val activity: Any? get() = target

    /** Opens no flow: the returned task is already complete. */
    fun launchReviewFlow(reviewInfo: ReviewInfo): com.google.android.gms.tasks.Task<Void?> =
        com.google.android.gms.tasks.Task(true, null)
}
