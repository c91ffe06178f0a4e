package store

/** A store whose pending actions are written out by [flush] (app.conversation.ui.ActionCollector runs one flush as a job). */
interface ActionStore {
    suspend fun flush()
}
