/*
 * A dialog button listener that only writes a debug log line naming the answer's kind, e.g.
 * "UserSatisfaction: Feedback declined (GOOD)".
 */
package analytics

import android.content.DialogInterface
import logging.AppLogger

/** The survey's "no" to giving feedback: the dialog closes and the answer's kind is only logged. */
class FeedbackKindClickListener(private val kind: Inputformat) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppLogger.d("UserSatisfaction: Feedback declined ($kind)")
    }
}
