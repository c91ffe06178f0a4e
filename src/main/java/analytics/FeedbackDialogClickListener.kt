/*
 * Handles dialog button clicks for feedback, with the branch fixed by the constructor. The
 * (EditText, owner) form reads the typed text on click, then logs it and tracks it as
 * FEEDBACK_TEXT. The (owner, Task) form records a positive answer and, if the review-info task
 * succeeded, launches the review flow with a TaskCompleteListener tagged 20.
 */
package analytics

import android.content.DialogInterface
import android.widget.EditText
import listeners.TaskCompleteListener
import logging.AppLogger
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class FeedbackDialogClickListener : DialogInterface.OnClickListener {

    private val kind: Int
    private val grokAnalyticsUser: SatisfactionManager
    /**
     * Holds an EditText when kind is 0 and a review-info Task when kind is 1; onClick casts it
     * back according to kind.
     */
    private val dialogInputEditText: Any?

    constructor(owner: SatisfactionManager, reviewInfo: Task<*>) {
        this.kind = 1
        this.grokAnalyticsUser = owner
        this.dialogInputEditText = reviewInfo
    }

    constructor(input: EditText?, owner: SatisfactionManager) {
        this.kind = 0
        this.dialogInputEditText = input
        this.grokAnalyticsUser = owner
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 0) {
            val inputText = (dialogInputEditText as EditText).text.toString()
            // Empty input sends no event, but text made only of spaces counts as non-empty and is
            // tracked.
            if (inputText.isNotEmpty()) {
                AppLogger.d("UserSatisfaction: Submitting feedback: $inputText", null)
                grokAnalyticsUser.grokAnalytics.trackEvent(
                    VoiceModeEvent.FEEDBACK_TEXT,
                    mapOf("feedback" to inputText),
                )
            } else {
                AppLogger.d("UserSatisfaction: Empty feedback submitted", null)
            }
        } else {
            val info = dialogInputEditText as Task<*>
            AppLogger.d("UserSatisfaction: User rated good", null)
            grokAnalyticsUser.grokAnalytics.trackEvent(VoiceModeEvent.FEEDBACK_ENJOY_YES)
            // If the task failed or has not finished, the review flow is skipped without notice,
            // though FEEDBACK_ENJOY_YES has already been tracked.
            if (info.isSuccessful) {
                val reviewInfo = info.result as ReviewInfo
                grokAnalyticsUser.reviewManager.launchReviewFlow(reviewInfo).addOnCompleteListener(TaskCompleteListener(20))
            }
        }
    }
}
