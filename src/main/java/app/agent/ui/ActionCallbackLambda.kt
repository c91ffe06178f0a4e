/*
 * Adapts a message action into a no-argument callback: serial 0 calls onEdit, serial 1 calls
 * onDelete, and any other serial falls back to onEdit.
 */
package app.agent.ui

import app.chat4.ChatUIItem

class ActionCallbackLambda(private val callbacks: MessageCallbacks, private val item: ChatUIItem, private val _serial: Int) : Function0<Unit> {
    override operator fun invoke() {
        return when (_serial) {
            0 -> callbacks.onEdit(item)
            1 -> callbacks.onDelete(item)
            else -> callbacks.onEdit(item)
        }
    }
}
