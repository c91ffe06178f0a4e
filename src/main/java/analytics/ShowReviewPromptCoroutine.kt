/*
 * Adds satisfactionPoints to the current satisfaction score and may start an in-app review
 * request. The new total is handed to the satisfaction store through MessageUtils.collectOn with
 * an ItemsUiState before any check, so it is stored even when no prompt follows. Only a positive
 * increment can lead to the prompt. The prompt also needs the total to reach the manager's
 * threshold and the survey to be unseen; it then waits two seconds and passes the review request
 * result to ReviewRequestListener.
 */
package analytics

import ai.x.grok.main.GrokActivity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import review.ReviewRequestListener
import logging.AppLogger

class ShowReviewPromptCoroutine(
    private val grokAnalyticsUser: SatisfactionManager,
    private val satisfactionPoints: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, a score of 3 plus 2 points gives 5; a negative satisfactionPoints lowers
        // the total.
        val currentPoints = grokAnalyticsUser.getSatisfactionScore() + satisfactionPoints
        AppLogger.d("UserSatisfaction: Increment user satisfaction points by $satisfactionPoints, total: $currentPoints", null)
        val context = grokAnalyticsUser.context
        val store = grokAnalyticsUser.getSatisfactionStore2(context)
        MessageUtils.collectOn(store, ItemsUiState(grokAnalyticsUser, currentPoints, null))
        // Zero or negative increments still update the total, but they never reach the threshold
        // check or the prompt.
        if (satisfactionPoints > 0) {
            val hasSeen = grokAnalyticsUser.hasSeenSurvey()
            val requiredPoints = grokAnalyticsUser.getSatisfactionThreshold()
            // The threshold is inclusive: with a required value of 5, a total of exactly 5 goes
            // on.
            if (requiredPoints <= currentPoints) {
                AppLogger.d("UserSatisfaction: Enough points to show survey, current: $currentPoints, required: $requiredPoints, hasSeenSurvey: $hasSeen", null)
                // The return comes after the log, so a user who has already seen the survey
                // produces the log line but no prompt.
                if (hasSeen) {
                    return
                }
                // The wait suspends without blocking the thread; if the scope is cancelled during
                // it, no review is requested.
                delay(2.seconds)
                AppLogger.d("UserSatisfaction: Display survey started", null)
                val grokActivity = grokAnalyticsUser.reviewManager.activity as GrokActivity
                // Uses the application context when there is one, and falls back to the activity
                // itself.
                val appContext: Context = grokActivity.applicationContext ?: grokActivity
                // Requests the in-app review flow through Play Core
                val playReviewManager = ReviewManagerFactory.create(appContext)
                // Without the Play Store the request comes back already failed (error -1). The
                // listener below still gets exactly one result.
                val request = playReviewManager.requestReviewFlow()
                // Tag 24 and the manager go to ReviewRequestListener, which handles the result of
                // the request.
                request.addOnCompleteListener(ReviewRequestListener(24, grokAnalyticsUser))
            } else {
                AppLogger.d("UserSatisfaction: Not enough points to show survey, current: $currentPoints, required: $requiredPoints", null)
            }
        }
    }
}
