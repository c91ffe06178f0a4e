/*
 * Turns a copy button tap into a call to the copy callback.
 */
package app.chat

/**
 * A code block's copy button action; [mode] picks the variant. Mode 12 hands the block's [text]
 * to [onCopy].
 */
class CopyCodeAction(private val mode: Int, private val onCopy: (String) -> Unit, private val text: String) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Any mode other than 12 makes the tap do nothing.
            12 -> onCopy(text)
            else -> Unit
        }
    }
}
