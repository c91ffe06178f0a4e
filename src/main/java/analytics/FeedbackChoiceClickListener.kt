/*
 * Handles a button click in the satisfaction dialogs, with the behaviour fixed by the constructor
 * that built the listener. One form records a negative answer and passes the flag on to the
 * manager's askForFeedback. The other form either opens the Intercom message composer with the
 * support message, or shows a text-input dialog whose Done button goes to
 * FeedbackDialogClickListener. Both forms read the manager's analytics. The input dialog also
 * needs the review manager's activity to be a GrokActivity.
 */
package analytics

import ai.x.grok.R
import ai.x.grok.main.GrokActivity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import io.intercom.android.sdk.Intercom
import logging.AppLogger

class FeedbackChoiceClickListener : DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick: 0 comes from the (owner, flag) constructor and 1 from the
     * (flag, owner) constructor, so the argument order alone decides the behaviour.
     */
    private val kind: Int
    private val grokAnalyticsUser: SatisfactionManager
    private val shouldAskForFeedback: Boolean

    constructor(owner: SatisfactionManager, askForFeedback: Boolean) {
        this.kind = 0
        this.grokAnalyticsUser = owner
        this.shouldAskForFeedback = askForFeedback
    }

    constructor(askForFeedback: Boolean, owner: SatisfactionManager) {
        this.kind = 1
        this.shouldAskForFeedback = askForFeedback
        this.grokAnalyticsUser = owner
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val owner = this.grokAnalyticsUser
        val askForFeedback = this.shouldAskForFeedback
        if (kind == 0) {
            owner.grokAnalytics.trackEvent(VoiceModeEvent.FEEDBACK_ENJOY_NO)
            AppLogger.d("UserSatisfaction: User rated bad", null)
            owner.askForFeedback(askForFeedback)
        } else {
            // When the flag is set, the user is sent to Intercom; otherwise the feedback is typed
            // into a local dialog and sent as an analytics event.
            if (askForFeedback) {
                AppLogger.d("UserSatisfaction: Open to share feedback, opening Intercom", null)
                // Fails if analytics has not been initialized yet
                owner.grokAnalytics
                val supportMessage = owner.appContext.getString(R.string.support_message)
                Intercom.Companion.client().displayMessageComposer(supportMessage)
            } else {
                AppLogger.d("UserSatisfaction: Displaying feedback input dialog", null)
                val reviewManager = owner.reviewManager
                // The cast throws ClassCastException if the review manager's activity is not a
                // GrokActivity.
                val grokActivity = reviewManager.activity as GrokActivity
                val themedInflater = LayoutInflater.from(grokActivity)
                // The layout is inflated with a null parent, and the dialog attaches the view
                // through setView.
                val dialogView = themedInflater.inflate(R.layout.dialog_simple, null)
                val editText = dialogView.findViewById<EditText>(R.id.et)

                val themedContext = owner.reviewManager.activity as GrokActivity
                // Done hands the EditText to FeedbackDialogClickListener, which reads the text
                // only when clicked; Cancel uses DialogCancelListener(0).
                AlertDialog.Builder(themedContext, R.style.AlertDialogTheme)
                    .setView(dialogView)
                    .setPositiveButton(R.string.done, FeedbackDialogClickListener(editText, owner))
                    .setNegativeButton(R.string.cancel, DialogCancelListener(0))
                    .show()
            }
        }
    }
}
