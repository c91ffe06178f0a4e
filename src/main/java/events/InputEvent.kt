package events

/** An event of the input field that ValueCallbackAdapter (kind 5) passes on to its callback. */
interface InputEvent

/** The input event that only raises ValueCallbackAdapter's flag and is not passed on. */
object ToggleEvent : InputEvent
