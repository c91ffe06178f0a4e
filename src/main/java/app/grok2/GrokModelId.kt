package app.grok2

/** A model's id (analytics.GrokModel's id), as the model picker's entries and clicks carry it. */
@JvmInline
value class GrokModelId(val value: String)
