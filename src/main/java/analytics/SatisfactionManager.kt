/*
 * Keeps a satisfaction score and a seen-survey flag in a preferences DataStore and feeds chat
 * events into it. eventReceived turns three event names into point changes and hands each to a
 * coroutine on the injected scope. SatisfactionSurveyGate reads the score, the flag and a config
 * threshold from here. The lateinit grokConfig and reviewManager must be set before the threshold
 * is first read or a dialog is built.
 */
package analytics

import ai.x.grok.R
import ai.x.grok.main.GrokActivity
import logging.AppLogger
import android.app.AlertDialog
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.android.play.core.review.ReviewManager as MultiHelper

class SatisfactionManager(
    val appContext: Context,
    val coroutineScope: CoroutineScope,
    val mainCoroutineContext: MainCoroutineDispatcher,
) : Satisfaction {
    lateinit var grokAnalytics: GrokAnalyticsImpl
    lateinit var grokConfig: GrokAnalyticsImpl
    /**
     * Declared as a member extension, so the score and the seen flag both live in the preferences
     * file satisfaction_prefs, reached through appContext.
     */
    val Context.satisfactionStore: DataStore<Preferences> by preferencesDataStore(
        name = "satisfaction_prefs"
    )
    private val scoreKey = intPreferencesKey("satisfaction_score")
    val seenSurveyKey = booleanPreferencesKey("has_seen_survey")

    /**
     * Computed on first access and then cached. A missing config value gives 12, and later config
     * changes do not reach this instance.
     */
    private val threshold: Lazy<Int> =
        lazy { grokConfig.getFeatureValueInt(DynamicConfig.ANDROID_MIN_SATISFICATION) ?: 12 }

    /** The context the satisfaction store is read through (the app's). */
    val context: Context get() = appContext

    fun getSatisfactionStore2(context: Context): DataStore<Preferences> = context.satisfactionStore

    /** Writes [points] as the stored score. */
    internal fun setScore(preferences: MutablePreferences, points: Int) {
        // Persists only when called on the MutablePreferences of an edit transaction.
        preferences[scoreKey] = points
    }

    /**
     * A score that was never written reads as 0.
     */
    internal fun storedScore(preferences: Preferences): Int = preferences[scoreKey] ?: 0

    /**
     * GrokAnalyticsImpl hands each event here. The chat's events count towards the survey: a
     * completed answer adds a point, a "good" rating three, a "bad" one takes three away
     * (ShowReviewPromptCoroutine adds them up and asks for the survey at the threshold).
     */
    override fun eventReceived(analytics: GrokAnalyticsImpl, conversation: chat.Message, event: String) {
        AppLogger.debug("UserSatisfaction: event $event")
        // For example, a negative feedback press gives -3. Any other event returns here before
        // anything is launched.
        val points = when (event) {
            VoiceModeEvent.CHAT_MESSAGE_COMPLETE.eventName -> 1
            VoiceModeEvent.CHAT_POSITIVE_FEEDBACK_PRESSED.eventName -> 3
            VoiceModeEvent.CHAT_NEGATIVE_FEEDBACK_PRESSED.eventName -> -3
            else -> return
        }
        // Launched on coroutineScope, so eventReceived returns without waiting for the score
        // update.
        coroutineScope.launch { ShowReviewPromptCoroutine(this@SatisfactionManager, points).invoke(this) }
    }

    lateinit var reviewManager: MultiHelper

    suspend fun hasSeenSurvey(): Boolean =
        appContext.satisfactionStore.data.first()[seenSurveyKey] ?: false

    fun getSatisfactionThreshold(): Int = threshold.value

    suspend fun getSatisfactionScore(): Int =
        appContext.satisfactionStore.data.first()[scoreKey] ?: 0

    fun askForFeedback(iosMemoriesCard: Boolean) {
        AppLogger.debug("UserSatisfaction: Ask for feedback")
        // The cast throws if the target is null or not a GrokActivity.
        AlertDialog.Builder(reviewManager.target as GrokActivity, R.style.GrokDialogTheme)
            .setMessage(appContext.getString(R.string.satisfaction_ask_for_feedback))
            .setPositiveButton(
                appContext.getString(R.string.feedback_yes),
                FeedbackChoiceClickListener(iosMemoriesCard, this)
            ).setNegativeButton(
                appContext.getString(R.string.feedback_no),
                FeedbackKindClickListener(Inputformat.GOOD)
            ).show()
    }
}
