package app.dispatch

import app.events.Event

class EventDispatchTask(
    val owner: EventOwner,
    val event: Event,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Both task kinds hand the event to the owner's callback the same way.
        when (kind) {
            // Kind 0 and every other kind end in the same onEvent call.
            0 -> owner.callback.onEvent(event)
            else -> owner.callback.onEvent(event)
        }
    }
}
