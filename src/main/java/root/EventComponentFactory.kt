package root

import host.EventSource

/** Builds the event layer of the root, around the stack layer. */
class EventComponentFactory(@JvmField val dependencies: EventSource)
