package analytics

import ai.x.grok.main.GrokActivity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.api.Status
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import review.ReviewRequestListener
import util.AppLogger

class ShowReviewPromptCoroutine(
    private val grokAnalyticsUser: SatisfactionManager,
    private val satisfactionPoints: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The new total is the stored score plus this increment, for example 7 + 3 = 10, and it is
        // written to the store before any threshold check.
        val currentPoints = grokAnalyticsUser.getSatisfactionScore() + satisfactionPoints
        AppLogger.d("UserSatisfaction: Increment user satisfaction points by $satisfactionPoints, total: $currentPoints", null)
        val context = grokAnalyticsUser.context
        val store = grokAnalyticsUser.getSatisfactionStore2(context)
        MessageUtils.collectOn(store, ItemsUiState(grokAnalyticsUser, currentPoints, null))
        // A zero or negative increment is still saved but never leads to the survey.
        if (satisfactionPoints > 0) {
            val hasSeen = grokAnalyticsUser.hasSeenSurvey()
            val requiredPoints = grokAnalyticsUser.getSatisfactionThreshold()
            // The survey becomes eligible once the total reaches the threshold, so 10 current
            // against 10 required passes.
            if (requiredPoints <= currentPoints) {
                AppLogger.d("UserSatisfaction: Enough points to show survey, current: $currentPoints, required: $requiredPoints, hasSeenSurvey: $hasSeen", null)
                // Users who have already seen the survey stop here, even with enough points.
                if (hasSeen) {
                    return
                }
                // Waits two seconds before requesting the review, which suspends this coroutine.
                delay(2.seconds)
                AppLogger.d("UserSatisfaction: Display survey started", null)
                val grokActivity = grokAnalyticsUser.reviewManager.activity as GrokActivity
                // Falls back to the activity itself when applicationContext is null.
                val appContext: Context = grokActivity.applicationContext ?: grokActivity
                // Requests the in-app review flow through Play Core
                val playReviewManager = f7.e_2(appContext)
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper)
                val playCoreLogger = f7.e_2.c
                playCoreLogger.b("requestInAppReview (%s)", arrayOf<Any?>(playReviewManager.b))
                val reviewService = playReviewManager.a
                val request: E6.q_2
                // Without a review service, the request is built as already failed with code -1.
                // The listener below still gets exactly one result.
                if (reviewService == null) {
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e(
                            "PlayCore",
                            J2.p_2.e(playCoreLogger.m, "Play Store app is either not installed or not the official version", arrayOf<Any?>())
                        )
                    }
                    val errorMessages = h7.a_2.a
                    val message = String.format(
                        Locale.getDefault(),
                        "Review Error(%d): %s",
                        -1,
                        if (!errorMessages.containsKey(-1)) ""
                        else (errorMessages[-1] as String?) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (h7.a_2.b[-1] as String?) + ")"
                    )
                    request = E4.f_2.w(e6.j_2(Status(-1, message, null, null)))
                } else {
                    val completionSource = E6.i()
                    val onRequest = f7.c_2(playReviewManager, completionSource, completionSource)
                    reviewService.a().post(g7.g_2(reviewService, completionSource, completionSource, onRequest))
                    request = completionSource.a
                }
                // Both branches reach this listener, so it handles the -1 failure as well as a
                // completed request.
                request.b(ReviewRequestListener(24, grokAnalyticsUser))
            } else {
                AppLogger.d("UserSatisfaction: Not enough points to show survey, current: $currentPoints, required: $requiredPoints", null)
            }
        }
    }
}
