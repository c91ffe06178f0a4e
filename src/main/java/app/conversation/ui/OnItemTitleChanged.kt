/*
 * A chat event that carries the new title text; two events with the same title are equal.
 */
package app.conversation.ui

data class OnItemTitleChanged(val title: String) : ChatEvent
