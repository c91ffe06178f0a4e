/*
 * Receives the completion of Play's in-app review request and always hands the finished task,
 * successful or not, to the satisfaction survey gate, which runs as a coroutine in the manager's
 * scope. A failed request is only logged before that.
 */
package review

import analytics.SatisfactionManager
import analytics.SatisfactionSurveyGate
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Gets Play's answer to the in-app review request; [kind] is the path that asked (24 the review
 * prompt). The survey gate runs with the answer in the manager's scope; a failed request only logs
 * (the gate then finds the user not eligible).
 */
class ReviewRequestListener(private val kind: Int, private val manager: SatisfactionManager) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) {
            AppLogger.warn("UserSatisfaction: Review request failed", task.exception)
        }
        // onComplete does not wait for the gate, because launch returns once the coroutine is
        // started or scheduled.
        manager.coroutineScope.launch { SatisfactionSurveyGate(task, manager).run() }
    }
}
