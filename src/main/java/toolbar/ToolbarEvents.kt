/*
 * Stateless singleton markers, which a receiver tells apart by identity or type.
 */
package toolbar

/** The toolbar events ZeroArgCallback sends to its callback (kinds 5 and 6, 7, 8). */
object ToolbarBack

object ToolbarNext

object ToolbarDone
