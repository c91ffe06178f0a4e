/*
 * Copies a code block's text to the system clipboard.
 */
package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * A code block's copy callback (BorderedSurface.renderNode remembers one per context): puts the
 * block's code on the clipboard. [mode] tells the block kinds apart (1 indented, 2 fenced); both
 * copy the same way.
 */
class CodeCopyCallback(private val context: Context, private val mode: Int) : (String) -> Unit {
    override fun invoke(code: String) {
        // The clipboard service is looked up from the given context on every call.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each copy replaces the current primary clip with a plain-text clip labelled "code".
        clipboard.setPrimaryClip(ClipData.newPlainText("code", code))
    }
}
