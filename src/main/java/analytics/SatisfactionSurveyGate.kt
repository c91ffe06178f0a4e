/*
 * Shows the satisfaction survey only when three checks pass in order: the request is eligible, the
 * seen flag is unset and the score has reached the threshold. The first check that fails ends the
 * call with a debug log. Otherwise the code reads two feature gates on the main dispatcher and
 * builds either a yes/no dialog or a star-rating dialog. It then marks the survey as seen in the
 * manager's DataStore.
 */
package analytics

import ai.x.grok.R
import ai.x.grok.main.GrokActivity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

internal class SatisfactionSurveyGate(
    private val request: SurveyRequest,
    private val manager: SatisfactionManager,
) {
    suspend fun run() {
        if (!request.isEligible()) {
            AppLogger.debug("UserSatisfaction: Display survey failed")
            return
        }
        // Ensure survey is only shown once
        if (manager.hasSeenSurvey()) {
            AppLogger.debug("UserSatisfaction: Display survey failed")
            return
        }

        val score = manager.getSatisfactionScore()
        val threshold = manager.getSatisfactionThreshold()

        // With a threshold of 12, a score of 12 shows the survey and 11 does not.
        if (score < threshold) {
            AppLogger.debug("UserSatisfaction: Display survey failed")
            return
        }

        // Only the dialog work and the gate reads switch to the main dispatcher; the store reads
        // and the final write stay on the caller's context.
        withContext(manager.mainCoroutineContext) {
            val iosMemoriesCard =
                manager.grokConfig.checkFeatureGate(ImageProcessingFlag.ANDROID_FEEDBACK_UI_TO_INTERCOM_CHAT)
            val useRetroRatingSystem =
                manager.grokConfig.checkFeatureGate(ImageProcessingFlag.ANDROID_FEEDBACK_UI_WITH_STAR_RATING)

            if (useRetroRatingSystem) {
                AppLogger.debug("UserSatisfaction: Display survey success")
                AlertDialog.Builder(manager.reviewManager.target as GrokActivity, R.style.GrokDialogTheme)
                    .setMessage(manager.appContext.getString(R.string.satisfaction_survey_message))
                    .setPositiveButton(
                        manager.appContext.getString(R.string.feedback_yes),
                        FeedbackDialogClickListener(manager, request)
                    ).setNegativeButton(
                        manager.appContext.getString(R.string.feedback_no),
                        FeedbackChoiceClickListener(manager, iosMemoriesCard)
                    ).show()
            } else {
                AppLogger.debug("UserSatisfaction: Display survey success")
                // The nullable cast lets a null target fall back to appContext; a target of
                // another type still throws.
                val view = LayoutInflater.from(manager.reviewManager.target as GrokActivity? ?: manager.appContext).inflate(R.layout.satisfaction_dialog, null)

                val ratingBar = view.requireViewById<RatingBar>(R.id.ratingBar)

                val ratingAlertBuilder = AlertDialog.Builder(manager.reviewManager.target as GrokActivity? ?: manager.appContext, R.style.GrokDialogTheme).apply {
                    setView(view)
                    // The dialog gets no buttons; ratings go to RatingChangeListener, which is
                    // handed the dialog itself.
                    setPositiveButton(null, null)
                    setNegativeButton(null, null)
                }
                val dialog = ratingAlertBuilder.create()

                ratingBar.onRatingBarChangeListener =
                    RatingChangeListener(manager, request, iosMemoriesCard, dialog)

                val activity = manager.reviewManager.target as GrokActivity?

                if (activity != null && !activity.isFinishing) {
                    dialog.show()
                    // This return leaves only the withContext block, so the seen flag is still
                    // written afterwards.
                    return@withContext
                } else {
                    // The dialog is not shown here; CheckSatisfactionCoroutine runs unawaited, and
                    // the seen flag is still set below.
                    manager.coroutineScope.launch {
                        CheckSatisfactionCoroutine(manager).invoke(this)
                    }
                }
            }
        }

        // Mark the survey as seen
        with(manager) { appContext.satisfactionStore }.edit { preferences ->
            preferences[manager.seenSurveyKey] = true
        }
    }
}
