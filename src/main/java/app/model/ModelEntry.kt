package app.model

/** A model's key, its value and its kind (ComposeBaseItem.toModelList makes kind 1). */
data class ModelEntry(val key: String, val value: String, val kind: Int)
