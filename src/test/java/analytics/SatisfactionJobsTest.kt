/*
 * Drives the satisfaction survey from its score. The score is stored one point below the
 * threshold, and answering a question pushes it over. When the Play Store is installed, the rating
 * dialog appears; five stars log the rating and the "enjoy" event, then launch a review and mark
 * the survey as seen. Without the Play Store, the score still rises but no survey appears.
 */
package analytics

import ai.x.grok.R
import android.app.AlertDialog
import android.content.pm.PackageInfo
import android.widget.RatingBar
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.google.android.play.core.review.ReviewManager
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppJobs
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The satisfaction survey and the review prompt, run from the start with its steps. */
class SatisfactionJobsTest : AppJobs() {
    /**
     * The recorders are cleared before launch, so nothing left from another test counts in the
     * assertions.
     */
    override fun beforeLaunch() {
        Statsig.events.clear()
        ReviewManager.launched.clear()
    }

    /**
     * The manager comes from the activity's component graph and is cast to reach its store and
     * score methods.
     */
    private val manager get() = activity.activityComponent.satisfactionManager.get() as SatisfactionManager

    /** A user one point short of the survey (the threshold is 12 without a config). */
    private fun scoreElevenPoints() = runBlocking {
        // Writes straight into the manager's preferences store under the score key. The one
        // answered question then adds the last point: 11 becomes 12.
        manager.getSatisfactionStore2(manager.context).edit { it[intPreferencesKey("satisfaction_score")] = 11 }
    }

    /**
     * The extra waits let the work that follows the answer run, including any survey, before the
     * checks.
     */
    private fun askAQuestion() =
        steps.run("tap:Ask anything|type:Is this good|tap:Send|wait:2|wait:1|wait:1|wait:1|wait:1")

    @Test
    fun anAnswerThatReachesTheThresholdShowsTheRatingAndFiveStarsAreReportedAndAskForAReview() {
        // Installing the Play Store package is the only difference from the next test, and it is
        // what lets the survey and review appear.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = ReviewManager.PLAY_STORE })
        scoreElevenPoints()
        askAQuestion()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val stars = dialog.findViewById<RatingBar>(R.id.ratingBar)!!
        // The user's touch on the fifth star, as RatingBar reports it.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)

        // A rating given through the listener closes the dialog.
        assertFalse(dialog.isShowing)
        val rating = Statsig.events.single { it.eventName == VoiceModeEvent.FEEDBACK_RATING.eventName }
        // The rating is logged as the string "5", not as a number.
        assertEquals("5", rating.metadata!!["rating"])
        assertTrue(Statsig.events.any { it.eventName == VoiceModeEvent.FEEDBACK_ENJOY_YES.eventName })
        assertEquals(1, ReviewManager.launched.size)
        assertTrue(runBlocking { manager.hasSeenSurvey() })
    }

    @Test
    fun aUserPlayCannotAskForAReviewSeesNoSurvey() {
        scoreElevenPoints()
        askAQuestion()

        assertNull(ShadowDialog.getLatestDialog())
        // The answer still raised the score from 11 to 12, so what blocks the survey is the
        // missing Play Store, not the score.
        assertEquals(12, runBlocking { manager.getSatisfactionScore() })
        assertFalse(runBlocking { manager.hasSeenSurvey() })
        assertTrue(ReviewManager.launched.isEmpty())
    }
}
