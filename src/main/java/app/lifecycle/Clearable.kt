package app.lifecycle

/** An object that holds work or resources until its owner is done with it (GrokChatController). */
interface Clearable {
    /** Called once when the owner goes away; stops what the object started. */
    fun onCleared()
}
