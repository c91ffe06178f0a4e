/*
 * A dialog button listener that cancels its dialog, skipping a null one, and records nothing.
 */
package analytics

import android.content.DialogInterface

/** A dialog's cancel button: closes the dialog and sends no event. */
class DialogCancelListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
