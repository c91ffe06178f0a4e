/*
 * Adapts a one-argument callback to a ConversationScreen action, chosen by kind and fed from the
 * current value of source.
 */
package app.chat

import android.net.Uri
import model.LocalContentUri
import z0.Y_2

internal class UriStateCallback(
    private val target: ConversationScreen,
    private val source: Y_2<*>,
    private val kind: Int
) : (Any?) -> Unit {
    // kind 0 takes a Boolean and attaches the current Uri; any other kind takes an index
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // False does nothing; true attaches the Uri's string form as a one-element
                // AttachmentSet.
                if (arg as Boolean) {
                    val uriString = (source.value as Uri).toString()
                    val attachment = LocalContentUri(uriString)
                    target.onAttachmentAdded(AttachmentSet(setOf(attachment)))
                }
            }

            else -> {
                // Any Number is accepted and truncated, so 2.7 becomes index 2.
                val index = (arg as Number).toInt()
                val selected = source.value as SelectedItem
                target.onItemSelected(index, selected)
            }
        }
    }
}
