/*
 * Implemented by the chat screen. Each call receives the row the action was taken on.
 */
package app.agent.ui

import app.chat4.ChatUIItem

/**
 * What the chat screen does when a row's action is taken: edit the row's message (its text goes
 * back to the input) or delete the row.
 */
interface MessageCallbacks {
    fun onEdit(item: ChatUIItem)

    fun onDelete(item: ChatUIItem)
}
