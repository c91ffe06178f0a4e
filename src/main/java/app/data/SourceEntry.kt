package app.data

/** A key and its value, as ComposeBaseItem.toModelList turns a set of them into model entries. */
data class SourceEntry(val key: String, val value: String)
