package component

/** The one value a provider was created with, as livekit.room.ComponentFactory reads it. */
open class ComponentOptions(@JvmField val value: Any)
