/*
 * Holds a function value that yields a destination's parent graph.
 */
package app.navigation

/** Steps from a destination to the graph that holds it (BorderedSurface.hierarchyOf walks it). */
object DestinationParents {
    /**
     * A null parent at the root graph ends a walk.
     */
    @JvmField
    val parentOf: (Destination) -> Destination? = { destination -> destination.parent }
}
