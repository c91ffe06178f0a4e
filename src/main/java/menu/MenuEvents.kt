/*
 * Three stateless singletons, matched by identity, each standing for one menu event.
 */
package menu

/** The menu events ZeroArgCallback sends to its callback (kinds 1, 2 and 3). */
object MenuOpen

object MenuClose

object MenuReset
