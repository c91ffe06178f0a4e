package analytics

import ai.x.grok.R
import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import android.app.AlertDialog
import android.content.pm.PackageInfo
import android.widget.RatingBar
import androidx.compose.ui.ImageComposeScene
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.network.BackendJobs
import com.google.android.play.core.review.ReviewManager
import com.statsig.androidsdk.Statsig
import compose.ComposeHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import start.Steps

/** The satisfaction survey and the review prompt, run from the start with its steps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class SatisfactionJobsTest : BackendJobs() {
    private lateinit var activity: GrokActivity
    private lateinit var scene: ImageComposeScene
    private lateinit var steps: Steps

    @Before
    fun launch() {
        Statsig.events.clear()
        ReviewManager.launched.clear()
        activity = StartApp.launch(null) as GrokActivity
        scene = ComposeHost.scene(activity)!!
        steps = Steps(scene, activity, backend)
        steps.settle(java.time.Duration.ZERO)
    }

    @After
    fun close() = scene.close()

    private val manager get() = activity.activityComponent.satisfactionManager.get() as SatisfactionManager

    /** A user one point short of the survey (the threshold is 12 without a config). */
    private fun scoreElevenPoints() = runBlocking {
        manager.getSatisfactionStore2(manager.context).edit { it[intPreferencesKey("satisfaction_score")] = 11 }
    }

    private fun askAQuestion() =
        steps.run("tap:Ask anything|type:Is this good|tap:Send|wait:2|wait:1|wait:1|wait:1|wait:1")

    @Test
    fun anAnswerThatReachesTheThresholdShowsTheRatingAndFiveStarsAreReportedAndAskForAReview() {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = ReviewManager.PLAY_STORE })
        scoreElevenPoints()
        askAQuestion()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val stars = dialog.findViewById<RatingBar>(R.id.ratingBar)!!
        // The user's touch on the fifth star, as RatingBar reports it.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)

        assertFalse(dialog.isShowing)
        val rating = Statsig.events.single { it.eventName == VoiceModeEvent.FEEDBACK_RATING.eventName }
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
        assertEquals(12, runBlocking { manager.getSatisfactionScore() })
        assertFalse(runBlocking { manager.hasSeenSurvey() })
        assertTrue(ReviewManager.launched.isEmpty())
    }
}
