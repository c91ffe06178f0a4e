package annotations

/** Marks the builder members of generated messages, which Kotlin callers don't use. */
@Retention(AnnotationRetention.BINARY)
annotation class BuilderDeprecated
