/*
 * Reacts to a star rating the user picks in a dialog. It tracks the rating, sends a top rating to
 * the Play review flow and any lower one to the manager's feedback request, then closes the
 * dialog.
 */
package analytics

import android.app.AlertDialog
import android.widget.RatingBar
import listeners.TaskCompleteListener
import logging.AppLogger
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class RatingChangeListener(
    private val grokAnalyticsUser: SatisfactionManager,
    private val reviewInfo: Task<*>,
    private val shouldAskForFeedback: Boolean,
    private val dialog: AlertDialog
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(rating: RatingBar?, rating2: Float, fromUser: Boolean) {
        // Rating changes made in code are ignored, so they trigger no events and do not dismiss
        // the dialog.
        if (fromUser) {
            // toInt truncates, so 4.5 stars becomes 4 and takes the low-rating branch.
            val intRating = rating2.toInt()
            AppLogger.d("UserSatisfaction: User rated $intRating stars", null)
            grokAnalyticsUser.grokAnalytics.trackEvent(VoiceModeEvent.FEEDBACK_RATING, mapOf("rating" to intRating.toString()))
            // Only a full 5 counts as positive; anything below 5 goes to askForFeedback.
            if (intRating >= 5) {
                grokAnalyticsUser.grokAnalytics.trackEvent(VoiceModeEvent.FEEDBACK_ENJOY_YES, mapOf("rating" to intRating.toString()))
                if (reviewInfo.isSuccessful) {
                    val reviewInfoData = reviewInfo.result as ReviewInfo
                    grokAnalyticsUser.reviewManager.launchReviewFlow(reviewInfoData).addOnCompleteListener(TaskCompleteListener(21))
                }
            } else {
                AppLogger.d("UserSatisfaction: User rated low, asking for feedback", null)
                grokAnalyticsUser.grokAnalytics.trackEvent(VoiceModeEvent.FEEDBACK_ENJOY_NO, mapOf("rating" to intRating.toString()))
                grokAnalyticsUser.askForFeedback(shouldAskForFeedback)
            }
            // The dialog is dismissed after either branch, so every rating the user picks closes
            // it.
            dialog.dismiss()
        }
    }
}
